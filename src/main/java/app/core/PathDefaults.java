package app.core;

/**
 * The vector path defaults the icon builders read, as raw values: the default fill type
 * (PathFillType.NonZero) and the default stroke line join (StrokeJoin.Miter).
 */
public final class PathDefaults {
    public static final int fillType = 0;
    public static final int defaultJoin = 0;

    private PathDefaults() {
    }
}
