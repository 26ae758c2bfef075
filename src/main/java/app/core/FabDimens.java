/*
 * Re-exposes the spacing values from Spacing, plus startIndex and endIndex, which are both 1.
 */
package app.core;

public abstract class FabDimens {
    public static final int endIndex = 1;
    public static final float mediumSpacing = Spacing.mediumSpacing;
    public static final float smallSpacing;
    public static final int startIndex = 1;
    public static final float tinySpacing;

    static {
        smallSpacing = Spacing.smallSpacing;
        tinySpacing = Spacing.tinySpacing;
    }
}
