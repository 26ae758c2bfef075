/*
 * Mutable builder entry for one annotated-text range. It holds an item, start, end and tag, and
 * build turns it into an AnnotatedString.Range once an end is known. Integer.MIN_VALUE in end
 * means the end is still unset.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(androidx.compose.ui.text.SpanStyle colorProvider, int start, int end, int defaultsMask) {
        // When bit 4 of defaultsMask is set, the given end is ignored and stored as
        // Integer.MIN_VALUE, so an end must come later. The tag is always empty on this path.
        this(colorProvider, start, (defaultsMask & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public final androidx.compose.ui.text.AnnotatedString.Range build(int defaultEnd) {
        // An unset end falls back to defaultEnd. For example, with end MIN_VALUE, build(12) yields
        // Range(item, start, 12, tag). If defaultEnd is also MIN_VALUE, the helper reports that
        // the end must be set first.
        int resolvedEnd = this.end;
        if (resolvedEnd == Integer.MIN_VALUE) {
            resolvedEnd = defaultEnd;
        }
        if (!(resolvedEnd != Integer.MIN_VALUE)) {
            androidx.compose.ui.text.internal.InlineClassHelperKt.throwIllegalStateException("Item.end should be set first");
        }
        return new androidx.compose.ui.text.AnnotatedString.Range(this.item, this.start, resolvedEnd, this.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        return Intrinsics.areEqual(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && Intrinsics.areEqual(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        return this.tag.hashCode() + StringFormatter.hashCombine(this.end, StringFormatter.hashCombine(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return StringFormatter.appendEnd(sb, this.tag, ')');
    }
}
