/*
 * Holds two shared static defaults, created once when the class loads.
 */
package app.core;

public final class Defaults2 {
    public static final SharedHelper2 DEFAULT_SPEC = new SharedHelper2(0);
    public static final ClockSource NO_OP = new ClockSource();
}
