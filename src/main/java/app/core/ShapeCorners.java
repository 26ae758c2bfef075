/*
 * Immutable set of four Compose CornerSize values, one per corner, with Zero as a shared zero-size
 * corner.
 */
package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

public final class ShapeCorners {
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public static final CornerSize Zero = CornerSizeKt.CornerSize(0.0F);
    public final CornerSize topLeft;
    public final CornerSize topRight;

    /**
     * Arguments run clockwise from top-left, which differs from the field declaration order.
     */
    public ShapeCorners(CornerSize topLeft, CornerSize topRight, CornerSize bottomRight, CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
