package app.core;

import com.google.android.material.shape.ShapePath;

/** The Material ShapePath a corner is drawn on (CurvedShape's path). */
public final class CornerPath {
    public final ShapePath shapePath;

    public CornerPath(ShapePath shapePath) {
        this.shapePath = shapePath;
    }

    /** Starts the path at (0, y), heading at startAngle and turning by sweepAngle. */
    public void resetAt(float y, float startAngle, float sweepAngle) {
        shapePath.reset(0.0f, y, startAngle, sweepAngle);
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        shapePath.addArc(left, top, right, bottom, startAngle, sweepAngle);
    }
}
