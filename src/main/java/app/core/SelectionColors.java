/*
 * An immutable pair of packed colour values for a selection handle and its background, with value
 * equality, hashing and a readable text form.
 */
package app.core;

public final class SelectionColors {

    public final long handleColor;

    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Both colours are compared through ColorValue.areEqual, and both must match.
        return ColorValue.areEqual(this.handleColor, selectionColors.handleColor) && ColorValue.areEqual(this.backgroundColor, selectionColors.backgroundColor);
    }

    public final int hashCode() {
        int marker = ColorValue.initMarker;
        // Combines the two hashes as the handle hash times 31 plus the background hash, so
        // swapping the colours usually changes the result.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        BuilderText.appendLong(this.handleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) ColorValue.describe(this.backgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
