package app.core;

/** Which handle of a text selection: the cursor, the start or the end. */
public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
