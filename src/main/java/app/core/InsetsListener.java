/*
 * Window insets animation callback whose behaviour depends on variant. Variant 0 hands progress
 * insets to a HostViewGroup. At animation start it shrinks the animation bounds by the gaps
 * between the host's layout node and the root's edges. Any other variant works on a DialogLayout
 * that does not fit system windows. It reduces both the progress insets and the start bounds by
 * the margins around the dialog's first child. Bounds are returned unchanged whenever all four
 * computed amounts are zero.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener extends InsetsAnimationCallback {
    public final int variant;
    /**
     * Its runtime type must match variant, HostViewGroup for 0 and DialogLayout otherwise, or the
     * casts below throw.
     */
    public final ViewGroup $view;

    public InsetsListener(ViewGroup viewGroup, int i) {
        super(1);
        this.variant = i;
        this.$view = viewGroup;
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insets, List list) {
        switch (this.variant) {
            case 0:
                return ((HostViewGroup) this.$view).dispatchInsets(insets);
            default:
                DialogLayout dialogLayout = (DialogLayout) this.$view;
                if (!dialogLayout.decorFitsSystemWindows) {
                    View childAt = dialogLayout.getChildAt(0);
                    // Each margin is clamped to zero, so a child that overhangs an edge adds no
                    // inset on that side.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, dialogLayout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, dialogLayout.getHeight() - childAt.getBottom());
                    // ORing the four non-negative margins is zero only when all are zero, which
                    // skips needless inset work. Example: child at left 10 and top 20 in a 300 by
                    // 500 dialog, with right 290 and bottom 480, gives inset(10,20,10,20).
                    if ((max | max2 | max3 | max4) != 0) {
                        insets = insets.impl.inset(max, max2, max3, max4);
                    }
                }
                return insets;
        }
    }

    @Override
    public final BoundsHolder onStart(InsetsAnimation animation, BoundsHolder bounds) {
        switch (this.variant) {
            case 0:
                NodeCoordinator coordinator = (NodeCoordinator) ((HostViewGroup) this.$view).layoutNode.nodes.outerCoordinator;
                // A node whose tail is not attached has no usable root coordinates, so the bounds
                // are returned unchanged.
                if (!coordinator.tail.isAttached) {
                    return bounds;
                }
                // Offset 0 in local coordinates is the node's top-left corner. After rounding, x
                // sits in the high 32 bits and y in the low 32 bits.
                long topLeft = CoordinateUtil.round(coordinator.localToRoot(0L));
                int left = (int) (topLeft >> 32);
                int bottom = 0;
                if (left < 0) {
                    left = 0;
                }
                int top = (int) (topLeft & 4294967295L);
                if (top < 0) {
                    top = 0;
                }
                long rootSize = CoordinateUtil.findRoot(coordinator).size();
                int rootHeight = (int) (rootSize & 4294967295L);
                long measuredSize = coordinator.measuredSize;
                // The measured integer width and height are widened to floats and packed as an
                // offset. That offset is the bottom-right corner, which is then mapped into root
                // coordinates.
                long bottomRight = CoordinateUtil.round(coordinator.localToRoot((long) Float.floatToRawIntBits((int) (measuredSize >> 32)) << 32
                        | Float.floatToRawIntBits((int) (measuredSize & 4294967295L)) & 4294967295L));
                // Right gap is root width minus the corner's x, clamped at zero. Example: in a
                // 1080 by 1920 root, a node at (0,100) sized 1080 by 1700 has its corner at
                // (1080,1800). That gives left 0, top 100, right 0, bottom 120.
                int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                if (right < 0) {
                    right = 0;
                }
                int bottomGap = rootHeight - (int) (4294967295L & bottomRight);
                if (bottomGap >= 0) {
                    bottom = bottomGap;
                }
                if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                    return bounds;
                }
                // The same four gaps are applied to both the lower and the upper bound.
                return new BoundsHolder(18, PaddingUtil.offsetPadding((Insets) bounds.lower, left, top, right, bottom), false,
                        PaddingUtil.offsetPadding((Insets) bounds.upper, left, top, right, bottom));
            default:
                DialogLayout dialogLayout = (DialogLayout) this.$view;
                if (!dialogLayout.decorFitsSystemWindows) {
                    View childAt = dialogLayout.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, dialogLayout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, dialogLayout.getHeight() - childAt.getBottom());
                    if ((max | max2 | max3 | max4) != 0) {
                        // Packs the margins into one Insets, whose fields are then applied to the
                        // lower and the upper bound alike.
                        Insets insets = Insets.of(max, max2, max3, max4);
                        return new BoundsHolder(18, InsetsCompat.insetInsets((Insets) bounds.lower, insets.left, insets.top, insets.right, insets.bottom), false,
                                InsetsCompat.insetInsets((Insets) bounds.upper, insets.left, insets.top, insets.right, insets.bottom));
                    }
                    return bounds;
                }
                // When the dialog fits system windows it leaves the bounds alone, matching
                // onProgress for the same case.
                return bounds;
        }
    }
}
