/*
 * Pairs a popup window with the ListView it shows, so that count, child count, attachment and
 * layout calls go straight to the list and selection changes go to the popup.
 */
package app.core;

import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

/** The list a shown AutoCompletePopup holds; hiding its selection goes through the popup's clearListSelection. */
public final class DropDownList {
    public final ListPopupWindow owner;
    public final ListView list;

    public DropDownList(ListPopupWindow owner, ListView list) {
        this.owner = owner;
        this.list = list;
    }

    public void setListSelectionHidden(boolean hidden) {
        // Passing false does nothing, so a cleared selection is not brought back here.
        if (hidden) {
            owner.clearListSelection();
        }
    }

    public void requestLayout() {
        list.requestLayout();
    }

    public boolean isAttachedToWindow() {
        return list.isAttachedToWindow();
    }

    public int getCount() {
        return list.getCount();
    }

    public int getChildCount() {
        return list.getChildCount();
    }
}
