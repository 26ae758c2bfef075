package app.core;

import kotlin.collections.CharIterator;

/**
 * The characters of a string, in order (IterableAdapter's default kind).
 */
public final class StringIterator extends CharIterator {
    private final String text;
    private int index;

    public StringIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public char nextChar() {
        return text.charAt(index++);
    }
}
