/*
 * Mutable holder for the density, layout direction, canvas and packed long size of a draw pass.
 * Its equals, hashCode and toString all work by value over the four fields.
 */
package app.core;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    /**
     * Needs a DrawParams by instanceof, then fails on the first field that differs.
     * layoutDirection is compared by identity, since enum constants are single instances.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        if (!ComposeHelpers.areEqual(this.density, drawParams.density) || this.layoutDirection != drawParams.layoutDirection || !ComposeHelpers.areEqual(this.canvas, drawParams.canvas) || !PackedSize.sameSize(this.size, drawParams.size)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31: ((density·31 + layoutDirection)·31 + canvas)·31 + hash
     * of size. A null density, layoutDirection or canvas throws here.
     */
    public final int hashCode() {
        int hashCode = this.canvas.hashCode();
        return Long.hashCode(this.size) + ((hashCode + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        String sizeText = PackedSize.toDisplayString(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", size=");
        sb.append((Object) sizeText);
        sb.append(')');
        return sb.toString();
    }
}
