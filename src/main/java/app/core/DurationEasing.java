/*
 * Eases a float from start to end over a fixed duration that begins after a fixed delay. valueAt
 * maps play time to an eased fraction and interpolates between the two values. velocityAt
 * differentiates valueAt numerically. The total length is delay plus duration, whatever values are
 * animated.
 */
package app.core;

import androidx.compose.animation.core.Easing;

public final class DurationEasing implements PathEasing {
    public final int durationMillis;
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;

    public DurationEasing(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // Multiplying by a long literal widens before multiplying, so large millisecond counts
        // cannot overflow int; 300 ms becomes 300,000,000 ns.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    // Velocity per second, taken from the value change over the last millisecond.
    @Override
    public final float velocityAt(long playTimeNanos, float start, float end, float startVelocity) {
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0L) {
            playTime = 0L;
        }
        long clamped = this.durationNanos;
        if (playTime <= clamped) {
            clamped = playTime;
        }
        if (clamped == 0L) {
            return startVelocity;
        }
        float previous = valueAt(clamped - 1000000L, start, end, startVelocity);
        return (valueAt(clamped, start, end, startVelocity) - previous) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float start, float end, float startVelocity) {
        // Start, end and start velocity do not affect the length.
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float valueAt(long playTimeNanos, float start, float end, float startVelocity) {
        long playTime = playTimeNanos - this.delayNanos;
        if (playTime < 0L) {
            playTime = 0L;
        }
        long duration = this.durationNanos;
        long clamped = playTime > duration ? duration : playTime;
        // A zero duration jumps straight to fraction 1 and avoids a division by zero; otherwise
        // 150 ms into a 300 ms run gives 0.5.
        float fraction = this.durationMillis == 0 ? 1.0f : (float) clamped / duration;
        float eased = this.easing.transform(fraction);
        // Blends start and end by the eased fraction: start 0, end 100 and eased 0.25 give 25.
        return end * eased + (1 - eased) * start;
    }
}
