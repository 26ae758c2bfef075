package app.core;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A drop-down list popup (AppCompat's ListPopupWindow) as PopupRunnable reads it: the shown list
 * (null while hidden), the popup window itself, and the most laid-out rows for which a list that
 * holds more items is re-shown.
 */
public class AutoCompletePopup extends ListPopupWindow {
    public DropDownList dropDownList;
    public final AutoCompletePopup popup = this;
    public int itemExpandMaximum = Integer.MAX_VALUE;

    public AutoCompletePopup(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        ListView list = getListView();
        dropDownList = list != null ? new DropDownList(this, list) : null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dropDownList = null;
    }
}
