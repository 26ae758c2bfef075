package app.core;

/**
 * Tiny, small and medium spacing all equal 4. Only large differs, at 48.
 */
public abstract class Spacing {
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float tinySpacing;
    public static final float smallSpacing;

    static {
        tinySpacing = (float) 4.0;
        smallSpacing = tinySpacing;
        mediumSpacing = smallSpacing;
        largeSpacing = (float) 48.0;
    }
}
