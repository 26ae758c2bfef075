package app.core;

/**
 * Holds the field Duration2 reads only so that this class is initialized first.
 */
public final class PQ {
    public static int a;
}
