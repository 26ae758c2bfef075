package app.core;

/**
 * Base of the relative path segments (RelativeCurveTo, RelativeReflectiveQuadTo): each passes its kind of
 * curve as flags, 2 for a cubic curve and 1 for a reflective quadratic one.
 */
public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
