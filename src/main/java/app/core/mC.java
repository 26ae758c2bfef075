package app.core;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The bring-into-view state of a scrolling node (Foundation's ContentInViewNode) that ActionRunner kind 2 updates
 * after each scroll frame: its queued requests (C), its viewport size (G, an IntSize: width in the high and height
 * in the low 32 bits) and whether it keeps the focused child in view (E). ScrollerHolder is this node.
 */
public abstract class mC {
    public final Ro C = new Ro();
    public long G;
    public boolean E;
    /** The node's own spec; null means the phones' default (PhoneLocals). */
    public cp spec;

    /** Whether the node scrolls vertically. */
    protected abstract boolean isVertical();

    /** The focused child's bounds; no focused child is reported to the node, so there are none. */
    public DX0 P0() {
        return null;
    }

    /** Whether rect lies as far in a viewport of the given size as the node's spec asks (within half a pixel). */
    public boolean Q0(DX0 rect, long size) {
        cp own = spec != null ? spec : PhoneLocals.INSTANCE;
        return Math.abs(distance(this, own, rect, size)) <= 0.5f;
    }

    /**
     * The scroll still needed for the smallest queued request that fits the viewport (or the largest one when
     * none fits, or the focused child when tracked); 0 with no viewport or nothing to show.
     */
    public static float O0(mC node, cp spec) {
        if (node.G == 0L) {
            return 0.0f;
        }
        DX0 rect = null;
        MutableVector requests = node.C.a_3;
        for (int i = requests.getSize() - 1; i >= 0; i--) {
            DX0 bounds = (DX0) ((jC) requests.get(i)).a_3.invoke();
            if (bounds == null) {
                continue;
            }
            if (extent(node, bounds) <= viewportExtent(node, node.G)) {
                rect = bounds;
            } else {
                if (rect == null) {
                    rect = bounds;
                }
                break;
            }
        }
        if (rect == null && node.E) {
            rect = node.P0();
        }
        return rect == null ? 0.0f : distance(node, spec, rect, node.G);
    }

    private static float extent(mC node, DX0 rect) {
        return node.isVertical() ? rect.bottom - rect.top : rect.right - rect.left;
    }

    private static float viewportExtent(mC node, long size) {
        return node.isVertical() ? (float) (int) size : (float) (int) (size >> 32);
    }

    private static float distance(mC node, cp spec, DX0 rect, long size) {
        float start = node.isVertical() ? rect.top : rect.left;
        return spec.consumeDelta(start, extent(node, rect), viewportExtent(node, size));
    }
}
