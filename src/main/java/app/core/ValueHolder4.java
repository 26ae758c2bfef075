/*
 * Abstract base that keeps one value, fixed at construction, for subclasses to read.
 */
package app.core;

public abstract class ValueHolder4 {
    public final Object value;

    public ValueHolder4(Object value) {
        this.value = value;
    }
}
