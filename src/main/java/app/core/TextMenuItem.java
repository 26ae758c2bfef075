package app.core;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;

/** The text field's own context menu entries (Foundation's TextContextMenuItems): key, label string, icon attribute. */
public enum TextMenuItem {
    Autofill(TextContextMenuKeys.INSTANCE.getAutofillKey(), android.R.string.autofill, 0);

    public final Object key;
    public final int labelRes;
    public final int iconAttr;

    TextMenuItem(Object key, int labelRes, int iconAttr) {
        this.key = key;
        this.labelRes = labelRes;
        this.iconAttr = iconAttr;
    }
}
