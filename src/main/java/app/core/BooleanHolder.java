/*
 * Wraps one Boolean, which may be null, in an immutable holder.
 */
package app.core;

public final class BooleanHolder {
    public final Boolean value;

    public BooleanHolder(Boolean bool) {
        this.value = bool;
    }
}
