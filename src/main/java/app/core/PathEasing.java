package app.core;

/**
 * A float animation: its value and velocity at a play time, and its whole duration, in
 * nanoseconds.
 */
public interface PathEasing {
    float valueAt(long playTimeNanos, float start, float end, float startVelocity);

    float velocityAt(long playTimeNanos, float start, float end, float startVelocity);

    long getDurationNanos(float start, float end, float startVelocity);
}
