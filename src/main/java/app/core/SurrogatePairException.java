package app.core;

/** A string holds a surrogate with no partner, which has no UTF-8 form. */
public final class SurrogatePairException extends IllegalArgumentException {
    public SurrogatePairException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
