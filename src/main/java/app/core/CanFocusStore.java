/*
 * Keeps one Boolean flag behind the TransitionListener interface. setCancelled writes it to a
 * static field, so every instance sees the same value. isCancelled reads it back and throws until
 * the first write.
 */
package app.core;

public final class CanFocusStore implements TransitionListener {
    public static Boolean canFocusValue;
    public static final CanFocusStore INSTANCE = new CanFocusStore();

    @Override
    public final boolean isCancelled() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw StringConcat.illegalState("canFocus is read before it is written");
    }

    @Override
    public final void setCancelled(boolean value) {
        canFocusValue = Boolean.valueOf(value);
    }
}
