/*
 * Holds ZERO; class setup also builds an IntWrapper(0) and throws it away.
 */
package app.core;

public abstract class IntConstants {
    public static final int ZERO = 0;

    static {
        new IntWrapper(0);
    }
}
