/*
 * Orders FocusItems into reading order by their bounds: the smaller top comes first, then the left
 * edge (right-most first under RTL), then the smaller bottom, then the right edge, again reversed
 * under RTL. Two scratch Rects are refilled on every compare, so one instance must not serve
 * overlapping compare calls.
 */
package app.core;

import android.graphics.Rect;

import java.util.Comparator;

public final class FocusOrderComparator implements Comparator {
    public final Rect  firstRect  = new Rect();
    public final Rect  secondRect = new Rect();
    public final boolean isRtl;
    public final SettingsFactoryV1 owner;

    public FocusOrderComparator(boolean isRtl, SettingsFactoryV1 owner) {
        this.isRtl = isRtl;
        this.owner = owner;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Its only effect is a null check: a null owner throws here.
        this.owner.getClass();
        FocusItem firstItem = (FocusItem) first;
        Rect firstBounds = this.firstRect;
        firstItem.fillBounds(firstBounds);
        FocusItem secondItem = (FocusItem) second;
        Rect secondBounds = this.secondRect;
        secondItem.fillBounds(secondBounds);
        int top = firstBounds.top;
        int otherTop = secondBounds.top;
        // A higher top on the first item falls through to the final 1, and a lower top returns -1.
        if (top >= otherTop) {
            if (top <= otherTop) {
                int left = firstBounds.left;
                int otherLeft = secondBounds.left;
                boolean rtl = this.isRtl;
                // Example: equal tops with lefts 10 and 20 return -1 under LTR, so the first item
                // leads. Under RTL the call falls through to 1.
                if (left < otherLeft) {
                    if (!rtl) {
                        return -1;
                    }
                } else if (left > otherLeft) {
                    if (rtl) {
                        return -1;
                    }
                } else {
                    int bottom = firstBounds.bottom;
                    int otherBottom = secondBounds.bottom;
                    if (bottom < otherBottom) {
                        return -1;
                    }
                    if (bottom <= otherBottom) {
                        int right = firstBounds.right;
                        int otherRight = secondBounds.right;
                        if (right < otherRight) {
                            if (!rtl) {
                                return -1;
                            }
                        } else {
                            if (right <= otherRight) {
                                // All four edges being equal is the only way to get 0.
                                return 0;
                            }
                            if (rtl) {
                                return -1;
                            }
                        }
                    }
                }
            }
            // Every path that did not return -1 or 0 ends here.
            return 1;
        }
        return -1;
    }
}
