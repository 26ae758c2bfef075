package app.core;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;

/** The keys of the text field's own context menu entries: Foundation's TextContextMenuKeys. */
public final class StreamCopier {
    public static final Object CUT = TextContextMenuKeys.INSTANCE.getCutKey();
    public static final Object COPY = TextContextMenuKeys.INSTANCE.getCopyKey();
    public static final Object PASTE = TextContextMenuKeys.INSTANCE.getPasteKey();
    public static final Object SELECT_ALL = TextContextMenuKeys.INSTANCE.getSelectAllKey();

    private StreamCopier() {
    }
}
