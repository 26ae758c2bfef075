package app.core;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument checks: requireNonNull throws a NullPointerException with the message when the value is null
 * (basement's Preconditions.checkNotNull, as d20.W).
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object requireNonNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
