package app.core;

import android.widget.PopupWindow;

/** Tells a PopupMenuHelper that its popup closed, so the next show builds a fresh one. */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupMenuHelper helper;

    public DismissListener(PopupMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        this.helper.dismiss();
    }
}
