package app.core;

import androidx.compose.foundation.gestures.ScrollScope;
import java.io.Serializable;

/**
 * A mutable float holder whose text form is only the number.
 */
public final class GestureState implements Serializable {
    public float value;

    /** Scrolls by the distance from the last applied value to {@code target} and adds what was consumed. */
    public final void applyProgress(float target, ScrollScope scope) {
        value += scope.scrollBy(target - value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
