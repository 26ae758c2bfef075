/*
 * InsetDrawable that keeps its insets for drawing but reports no padding and no minimum size to
 * whatever lays it out.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetDrawableNoPadding extends InsetDrawable {
    public InsetDrawableNoPadding(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        // Returning false tells callers the drawable has no padding, so the insets are not added
        // to the view's padding.
        return false;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return -1;
    }
}
