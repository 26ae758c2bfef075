/*
 * Edit command holding two non-negative lengths. apply moves the selection edges outward by those
 * lengths, keeping each edge inside the text, and equality and hashing use only the two lengths.
 */
package app.core;

/**
 * Applying this command deletes lengthBeforeCursor chars before the selection and
 * lengthAfterCursor chars after it, clamped to the text.
 */
public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            // Negative lengths are reported through Assertions.fail after both fields have already
            // been assigned.
            Assertions.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override // app.core.EditCommand
    public void apply(EditingBuffer editingBuffer) {
        // The after-cursor edge is worked out first from selectionEnd. The before-cursor edge then
        // reads selectionStart as left by the first setSelection call, so the two steps must stay
        // in this order.
        int afterCursor = editingBuffer.selectionEnd;
        int end = afterCursor + this.lengthAfterCursor;
        TextBuffer text = (TextBuffer) editingBuffer.text;
        // On integer overflow the range is clamped to the text length.
        int deleteEnd = ((afterCursor ^ end) & (this.lengthAfterCursor ^ end)) < 0 ? text.length() : end;
        editingBuffer.setSelection(editingBuffer.selectionEnd, Math.min(deleteEnd, text.length()));
        int beforeCursor = editingBuffer.selectionStart;
        int start = beforeCursor - this.lengthBeforeCursor;
        // On integer overflow the range starts at 0.
        editingBuffer.setSelection(Math.max(0, ((beforeCursor ^ start) & (this.lengthBeforeCursor ^ beforeCursor)) < 0 ? 0 : start), editingBuffer.selectionStart);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    public int hashCode() {
        // For example, lengths (2, 3) hash to 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        builder.append(this.lengthBeforeCursor);
        builder.append(", lengthAfterCursor=");
        return StringConcat.appendFieldAndClose(builder, this.lengthAfterCursor, ')');
    }
}
