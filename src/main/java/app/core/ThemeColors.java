/*
 * Holds five theme colors as packed longs. The constructor takes nine, and the fourth, seventh,
 * eighth and ninth are not stored.
 */
package app.core;

public final class ThemeColors {
    public final long background;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    public ThemeColors(long primary, long secondary, long tertiary, long unusedColor1, long background, long surface, long unusedColor2, long unusedColor3, long unusedColor4) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
    }
}
