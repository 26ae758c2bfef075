/*
 * Value type for one tab, holding its left edge, width and content width, and comparing these
 * field by field through DpUtils.areEqual.
 */
package app.core;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float f, float f2, float f3) {
        this.left = f;
        this.width = f2;
        this.contentWidth = f3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition tabPosition = (TabPosition) obj;
        return DpUtils.areEqual(this.left, tabPosition.left) && DpUtils.areEqual(this.width, tabPosition.width) && DpUtils.areEqual(this.contentWidth, tabPosition.contentWidth);
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, folding in left, then width, then
        // contentWidth with factor 31.
        return Float.hashCode(this.contentWidth) + ComposeTextUtil.hashFloat(this.width, Float.hashCode(this.left) * 31, 31);
    }

    /**
     * The text also shows a right edge derived as left + width; for example, left 16 and width 90
     * give right 106.
     */
    public final String toString() {
        float f = this.left;
        String dpString = String.valueOf(DpUtils.toDpString(f));
        float f2 = this.width;
        return "TabPosition(left=" + dpString + ", right=" + DpUtils.toDpString(f + f2) + ", width=" + DpUtils.toDpString(f2) + ", contentWidth=" + DpUtils.toDpString(this.contentWidth) + ')';
    }
}
