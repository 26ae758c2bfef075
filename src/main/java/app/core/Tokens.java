/*
 * Holds a fixed set of long key values. Each is computed once, when the class initializes, by
 * passing an integer code to ComposeHelpers.keyOf.
 */
package app.core;

/**
 * Android key codes wrapped as key values.
 */
public abstract class Tokens {
    /**
     * Each field name ends in the code it was built from, so token29 holds keyOf(29). The
     * declarations are not in numeric order, so find a key by its name rather than by its
     * position.
     */
    public static final long token29 = ComposeHelpers.keyOf(29);
    public static final long token31 = ComposeHelpers.keyOf(31);
    public static final long token36 = ComposeHelpers.keyOf(36);
    public static final long token50 = ComposeHelpers.keyOf(50);
    public static final long token53 = ComposeHelpers.keyOf(53);
    public static final long token52 = ComposeHelpers.keyOf(52);
    public static final long token54 = ComposeHelpers.keyOf(54);
    public static final long token73 = ComposeHelpers.keyOf(73);
    public static final long token21 = ComposeHelpers.keyOf(21);
    public static final long token22 = ComposeHelpers.keyOf(22);
    public static final long token19 = ComposeHelpers.keyOf(19);
    public static final long token20 = ComposeHelpers.keyOf(20);
    public static final long token23 = ComposeHelpers.keyOf(23);
    public static final long token92 = ComposeHelpers.keyOf(92);
    public static final long token93 = ComposeHelpers.keyOf(93);
    public static final long token122 = ComposeHelpers.keyOf(122);
    public static final long token123 = ComposeHelpers.keyOf(123);
    public static final long token124 = ComposeHelpers.keyOf(124);
    public static final long token66 = ComposeHelpers.keyOf(66);
    public static final long token160 = ComposeHelpers.keyOf(160);
    public static final long token67 = ComposeHelpers.keyOf(67);
    public static final long token112 = ComposeHelpers.keyOf(112);
    /**
     * Codes 277 to 279 go through the same keyOf call as the smaller codes.
     */
    public static final long token279 = ComposeHelpers.keyOf(279);
    public static final long token277 = ComposeHelpers.keyOf(277);
    public static final long token278 = ComposeHelpers.keyOf(278);
    public static final long token61 = ComposeHelpers.keyOf(61);
}
