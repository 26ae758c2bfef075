package app.core;

/** A text field's text and selection, as edit commands change them. */
public final class EditingBuffer {
    public final TextBuffer text;
    public int selectionStart;
    public int selectionEnd;

    public EditingBuffer(TextBuffer text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /**
     * Deletes the text from start to end (DeleteSurroundingTextCommand calls it under this name where ui-text's
     * buffer deletes) and moves the selection over what is left.
     */
    public void setSelection(int start, int end) {
        text.chars.delete(start, end);
        selectionStart = afterDelete(selectionStart, start, end);
        selectionEnd = afterDelete(selectionEnd, start, end);
    }

    /** An offset before the deleted range stays, one inside it goes to its start, one after it moves back. */
    private static int afterDelete(int offset, int start, int end) {
        return offset <= start ? offset : offset >= end ? offset - (end - start) : start;
    }
}
