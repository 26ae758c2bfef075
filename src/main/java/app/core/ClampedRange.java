/*
 * Maps pointer positions onto a text layout. clampToBounds pins a packed point inside the box that
 * secondary reports for primary. applyStart and applyEnd move points between the two coordinate
 * spaces. toIndex and isWithin hand the result to the stored TextLayoutResult. primary starts
 * null; while it is null or detached, clamping collapses points onto the zero rectangle and both
 * conversions return points unchanged.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class ClampedRange {
    public final TextLayoutResult bounds;
    public LayoutCoordinates primary;
    /**
     * Measures primary's box for clamping and is the other end of each conversion; when null,
     * clamping uses the zero rectangle and the conversions return the point unchanged.
     */
    public LayoutCoordinates secondary;

    public ClampedRange(TextLayoutResult axis, LayoutCoordinates anchor) {
        this.bounds = axis;
        this.primary = null;
        this.secondary = anchor;
    }

    /**
     * The point packs x in the high 32 bits and y in the low 32 bits, each as raw float bits. The
     * bounds stay Rect.Zero unless primary is valid and secondary resolves to a non-null shape.
     */
    public final long clampToBounds(long j) {
        LayoutCoordinates anchor = this.primary;
        Rect shape = Rect.Companion.getZero();
        if (anchor != null) {
            Rect resolved = anchor.isAttached() ? null : shape;
            LayoutCoordinates anchor2 = this.secondary;
            if (resolved == null && anchor2 != null) {
                resolved = anchor2.localBoundingBoxOf(anchor, true);
            }
            if (resolved != null) {
                shape = resolved;
            }
        }
        // Clamp the packed x/y point into the resolved bounds.
        int i = (int) (j >> 32);
        float x = Float.intBitsToFloat(i);
        float f = shape.getLeft();
        // Example: with left 0 and right 100, x = -5 becomes 0, x = 150 becomes 100 and x = 40
        // stays; a NaN x fails both tests and passes through unchanged.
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
        // Repacks in the same layout, masking y's bits so a negative int does not spill into the x
        // half.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    public final int toIndex(long j, boolean z) {
        if (z) {
            j = clampToBounds(j);
        }
        return ComposeBridges.offsetForPosition(this.bounds, applyStart(j));
    }

    /**
     * Clamps first, so an outside point is judged at the nearest edge, then checks x against the
     * left and right ends of the line holding y.
     */
    public final boolean isWithin(long j) {
        long point = applyStart(clampToBounds(j));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        TextLayoutResult axis = this.bounds;
        int index = axis.getLineForVerticalPosition(y);
        return Float.intBitsToFloat((int) (point >> 32)) >= axis.getLineLeft(index) && Float.intBitsToFloat((int) (point >> 32)) <= axis.getLineRight(index);
    }

    /**
     * Guarded like applyStart, but passes the two coordinates to ComposeBridges.localPositionOf in
     * the opposite order.
     */
    public final long applyEnd(long j) {
        LayoutCoordinates anchor = this.primary;
        if (anchor != null) {
            if (anchor.isAttached()) {
                LayoutCoordinates anchor2 = anchor;
                LayoutCoordinates anchor3 = this.secondary;
                if (anchor3 != null) {
                    if (anchor3.isAttached()) {
                        anchor = anchor3;
                    } else {
                        anchor = null;
                    }
                    if (anchor != null) {
                        j = ComposeBridges.localPositionOf(anchor, anchor2, j);
                    }
                }
            }
        }
        return j;
    }

    public final long applyStart(long j) {
        LayoutCoordinates anchor = this.primary;
        if (anchor != null) {
            if (anchor.isAttached()) {
                LayoutCoordinates anchor2 = anchor;
                LayoutCoordinates anchor3 = this.secondary;
                if (anchor3 != null) {
                    if (anchor3.isAttached()) {
                        anchor = anchor3;
                    } else {
                        anchor = null;
                    }
                    if (anchor != null) {
                        j = ComposeBridges.localPositionOf(anchor2, anchor, j);
                    }
                }
            }
        }
        return j;
    }
}
