/*
 * Exception whose message StringFormatter.buildMessage builds from the given index, the total
 * length and two fixed text fragments.
 */
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(StringFormatter.buildMessage(index, length, "Unpaired surrogate at index ", " of "));
    }
}
