package app.core;

import androidx.compose.ui.geometry.Rect;

public final class ClampedRange {
    public final Axis bounds;
    public Anchor primary;
    public Anchor secondary;

    public ClampedRange(Axis axis, Anchor anchor) {
        this.bounds = axis;
        this.primary = null;
        this.secondary = anchor;
    }

    /**
     * The point packs x in the high 32 bits and y in the low 32 bits, each as raw float bits. The
     * bounds stay Rect.Zero unless primary is valid and secondary resolves to a non-null shape.
     */
    public final long clampToBounds(long j) {
        Anchor anchor = this.primary;
        Rect shape = Rect.Companion.getZero();
        if (anchor != null) {
            Rect resolved = anchor.isValid() ? null : shape;
            Anchor anchor2 = this.secondary;
            if (resolved == null && anchor2 != null) {
                resolved = anchor2.resolve(anchor, true);
            }
            if (resolved != null) {
                shape = resolved;
            }
        }
        // Clamp the packed x/y point into the resolved bounds.
        int i = (int) (j >> 32);
        float x = Float.intBitsToFloat(i);
        float f = shape.getLeft();
        // A NaN coordinate fails both comparisons, so it passes through unclamped.
        if (!(x < f)) {
            f = shape.getRight();
            if (!(Float.intBitsToFloat(i) > f)) {
                f = Float.intBitsToFloat(i);
            }
        }
        int i2 = (int) (4294967295L & j);
        float y = Float.intBitsToFloat(i2);
        float f2 = shape.getTop();
        if (!(y < f2)) {
            f2 = shape.getBottom();
            if (!(Float.intBitsToFloat(i2) > f2)) {
                f2 = Float.intBitsToFloat(i2);
            }
        }
        // Masking y is needed: without it, a negative y would sign-extend and overwrite the x
        // bits.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    /**
     * Clamping is optional here. The point is mapped through applyStart before the lookup.
     */
    public final int toIndex(long j, boolean z) {
        if (z) {
            j = clampToBounds(j);
        }
        return this.bounds.scale.indexOf(applyStart(j));
    }

    /**
     * This always clamps first. It then checks x against the row limits found for y.
     */
    public final boolean isWithin(long j) {
        long point = applyStart(clampToBounds(j));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        Axis axis = this.bounds;
        int index = axis.scale.indexOfValue(y);
        return Float.intBitsToFloat((int) (point >> 32)) >= axis.minAt(index) && Float.intBitsToFloat((int) (point >> 32)) <= axis.maxAt(index);
    }

    /**
     * This returns j unchanged unless both anchors are non-null and valid. applyStart is the same
     * with the transform arguments swapped.
     */
    public final long applyEnd(long j) {
        Anchor anchor = this.primary;
        if (anchor != null) {
            if (anchor.isValid()) {
                Anchor anchor2 = anchor;
                Anchor anchor3 = this.secondary;
                if (anchor3 != null) {
                    if (anchor3.isValid()) {
                        anchor = anchor3;
                    } else {
                        anchor = null;
                    }
                    if (anchor != null) {
                        j = anchor.transform(anchor2, j);
                    }
                }
            }
        }
        return j;
    }

    public final long applyStart(long j) {
        Anchor anchor = this.primary;
        if (anchor != null) {
            if (anchor.isValid()) {
                Anchor anchor2 = anchor;
                Anchor anchor3 = this.secondary;
                if (anchor3 != null) {
                    if (anchor3.isValid()) {
                        anchor = anchor3;
                    } else {
                        anchor = null;
                    }
                    if (anchor != null) {
                        j = anchor2.transform(anchor, j);
                    }
                }
            }
        }
        return j;
    }
}
