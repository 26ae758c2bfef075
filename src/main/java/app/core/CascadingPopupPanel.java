package app.core;

import android.content.Context;
import android.view.View;

/** The popup PopupMenuHelper builds on a wide screen; its menu comes through addMenu. */
public final class CascadingPopupPanel extends PopupPanel {
    public CascadingPopupPanel(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
        super(context, anchor, popupStyleAttr, overflowOnly);
    }
}
