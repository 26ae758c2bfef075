package app.core;

/** An edit applied to a text field's buffer (DeleteSurroundingTextCommand). */
public interface EditCommand {
    void apply(EditingBuffer buffer);
}
