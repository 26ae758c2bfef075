/*
 * Mutable text in a StringBuilder copied from the given sequence; length and toString read its
 * current contents.
 */
package app.core;

/** The text an EditingBuffer holds. */
public final class TextBuffer {
    public final StringBuilder chars;

    public TextBuffer(CharSequence text) {
        this.chars = new StringBuilder(text);
    }

    public int length() {
        return chars.length();
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
