/*
 * Holds a mutable time unit, null until set, next to a shared default of seconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    public TimeUnit unit;

    public static final TimeUnit DEFAULT_UNIT = TimeUnit.SECONDS;
}
