package app.core;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final AutoCompletePopup owner;

    public PopupRunnable(AutoCompletePopup al, int i) {
        mode = i;
        owner = al;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Hides the list selection and relayouts the list.
                DropDownList list = owner.dropDownList;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            // Every mode other than 0 takes this branch.
            default: {
                // Re-shows the popup without input method when the attached list shows fewer items than it holds.
                AutoCompletePopup target = owner;
                DropDownList list = target.dropDownList;
                // A count above the child count means some items are not laid out; re-showing
                // happens only while the laid-out rows stay within itemExpandMaximum.
                if (list != null && list.isAttachedToWindow() && target.dropDownList.getCount() > target.dropDownList.getChildCount()
                        && target.dropDownList.getChildCount() <= target.itemExpandMaximum) {
                    target.popup.setInputMethodMode(2);
                    target.show();
                }
                return;
            }
        }
    }
}
