/*
 * Exposes one constant scale factor of 1.0 as a float.
 */
package app.core;

public abstract class DisplayScale {

    public static final float unitScale = (float) 1.0;
}
