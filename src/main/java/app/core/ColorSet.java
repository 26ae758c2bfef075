/*
 * Holds five packed color values as an immutable set, with copy for partial updates and equality
 * judged per color through ColorValue.colorEquals.
 */
package app.core;

public final class ColorSet {
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorSurface;
    public final long colorTertiary;

    public ColorSet(long j, long j2, long j3, long j4, long j5) {
        this.colorPrimary = j;
        this.colorSecondary = j2;
        this.colorTertiary = j3;
        this.colorSurface = j4;
        this.colorOnSurface = j5;
    }

    // A value of 16 keeps the current color.
    public final ColorSet copy(long j, long j2, long j3, long j4, long j5) {
        // Example: copy(16, x, 16, 16, 16) returns a set equal to this one except for the
        // secondary color, which becomes x.
        long primary = j != 16 ? j : this.colorPrimary;
        long secondary = j2 != 16 ? j2 : this.colorSecondary;
        long tertiary = j3 != 16 ? j3 : this.colorTertiary;
        long surface = j4 != 16 ? j4 : this.colorSurface;
        long onSurface = j5 != 16 ? j5 : this.colorOnSurface;
        return new ColorSet(primary, secondary, tertiary, surface, onSurface);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // All five colors must match; the first mismatch ends the check.
        if (!ColorValue.colorEquals(this.colorPrimary, colorSet.colorPrimary) || !ColorValue.colorEquals(this.colorSecondary, colorSet.colorSecondary) || !ColorValue.colorEquals(this.colorTertiary, colorSet.colorTertiary) || !ColorValue.colorEquals(this.colorSurface, colorSet.colorSurface) || !ColorValue.colorEquals(this.colorOnSurface, colorSet.colorOnSurface)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds primary, secondary, tertiary and surface in that order with multiplier 31 through
        // MiscUtils.hashLong, then adds onSurface's hash; reordering the fields changes the
        // hashes.
        return Long.hashCode(this.colorOnSurface) + MiscUtils.hashLong(MiscUtils.hashLong(MiscUtils.hashLong(Long.hashCode(this.colorPrimary) * 31, 31, this.colorSecondary), 31, this.colorTertiary), 31, this.colorSurface);
    }
}
