package app.core;

/**
 * The motion a keyframe is placed relative to: its position (and velocity) at a point of progress.
 */
public interface RelativeTarget {
    void getPos(double progress, float[] pos, float[] vel);
}
