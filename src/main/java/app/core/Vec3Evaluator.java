/*
 * Linearly interpolates three offsets between two Vector3 values for an Android animator.
 */
package app.core;

import android.animation.TypeEvaluator;

public final class Vec3Evaluator implements TypeEvaluator {
    public static final Vec3Evaluator INSTANCE = new Vec3Evaluator();
    /**
     * Every call overwrites and returns this one shared result, so callers must copy it before the
     * next evaluate.
     */
    public final Vector3 result = new Vector3();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Vector3 start = (Vector3) startValue;
        Vector3 end = (Vector3) endValue;
        float startX = start.offsetX;
        float endX = end.offsetX;
        float startY = start.offsetY;
        float endY = end.offsetY;
        float startZ = start.offsetZ;
        float endZ = end.offsetZ;
        Vector3 vector = this.result;
        // E.g. fraction 0.25 from x 0 to x 8 gives 0 * 0.75 + 8 * 0.25 = 2.
        vector.offsetX = (startX * (1.0f - fraction)) + (endX * fraction);
        vector.offsetY = (startY * (1.0f - fraction)) + (endY * fraction);
        vector.offsetZ = (startZ * (1.0f - fraction)) + (endZ * fraction);
        return vector;
    }
}
