/*
 * Immutable integer insets for four sides that convert to and from android.graphics.Insets, with
 * value equality. All-zero values built through the factories share one EMPTY instance, and max
 * combines two insets side by side.
 */
package app.core;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
        // Each side takes the larger value: max of (1,5,0,2) and (3,2,0,2) gives (3,5,0,2), and
        // two zero insets give EMPTY through of.
        EdgeInsets result = of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));

        return result;
    }


    public static EdgeInsets of(int l, int t, int r, int b) {
        // The shared EMPTY avoids an allocation, but the public constructor can still create other
        // zero instances, so compare with equals and not with ==.
        if (l == 0 && t == 0 && r == 0 && b == 0) {
            return EMPTY;
        }
        EdgeInsets edgeInsets = new EdgeInsets(l, t, r, b);

        return edgeInsets;
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        Insets result = Insets.of(this.left, this.top, this.right, this.bottom);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }

        EdgeInsets other = (EdgeInsets) obj;
        EdgeInsets edgeInsets = other;
        if (this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Sides are combined with multiplier 31 in the order left, top, right, bottom, wrapping on
        // overflow. For (1,2,3,4): 1*31+2=33, 33*31+3=1026, 1026*31+4=31810.
        int hashCode = (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);

        // The builder already holds everything up to "bottom=". The bottom value and the closing
        // brace are passed to StringConcat.finish.
        String result = StringConcat.finish(sb.append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, '}');
        return result;
    }
}
