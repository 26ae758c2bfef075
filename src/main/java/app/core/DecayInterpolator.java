/*
 * Moves the current offset back by a decay that is normally 30 percent of maxOffset, but smaller
 * when the delta's size comes close to maxOffset.
 */
package app.core;

public final class DecayInterpolator implements ScrollConsumer {
    @Override
    public final float consumeDelta(float currentOffset, float totalDelta, float maxOffset) {
        float overscrollDistance = Math.abs((totalDelta + currentOffset) - currentOffset);
        float decay = 0.3f * maxOffset - 0.0f * overscrollDistance;
        // Example with maxOffset 100: the default decay is 30, but a distance of 80 lies above 70
        // and at most 100, so decay becomes 20.
        if (overscrollDistance <= maxOffset && maxOffset - decay < overscrollDistance) {
            decay = maxOffset - overscrollDistance;
        }
        return currentOffset - decay;
    }
}
