/*
 * An immutable path segment holding six float offsets as three (dx, dy) pairs. It has value-based
 * equals, hashCode and a readable toString.
 */
package app.core;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Every instance passes the fixed value 2 to PathSegment.
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches how Float.hashCode treats those values, so equal objects hash alike.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from Float.hashCode(dx1) * 31. It passes the running value with dy1, dx2, dy2 and
        // dx3 to ComposeTextUtil.hashStep, then adds Float.hashCode(dy3). All six fields that
        // equals compares go into the hash.
        return Float.hashCode(this.dy3) + ComposeTextUtil.hashStep(this.dx3, ComposeTextUtil.hashStep(this.dy2, ComposeTextUtil.hashStep(this.dx2, ComposeTextUtil.hashStep(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        // StringConcat.finish gets the last value and ')', giving text like
        // RelativeCurveTo(dx1=1.0, ..., dy3=6.0).
        return StringConcat.finish(sb, this.dy3, ')');
    }
}
