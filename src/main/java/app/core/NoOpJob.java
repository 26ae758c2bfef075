/*
 * A job that is its own key, always reports itself active and always yields false as its value.
 */
package app.core;

public final class NoOpJob extends JobBase implements Payload {
    @Override
    public final NoOpJob getKey() {
        return this;
    }

    @Override
    public final boolean getValue() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
