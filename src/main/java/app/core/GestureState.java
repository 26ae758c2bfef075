package app.core;

import java.io.Serializable;

/**
 * A mutable float holder whose text form is only the number.
 */
public final class GestureState implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
