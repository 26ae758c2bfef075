/*
 * Returns how much of a scroll delta is left over at maxOffset; for a positive delta this is zero
 * unless offset plus delta passes maxOffset.
 */
package app.core;

public interface ScrollConsumer extends cp {
    public static final ScrollPolicy policy = ScrollPolicy.INSTANCE;

    default float consumeDelta(float delta, float offset, float maxOffset) {
        policy.getClass();
        float end = offset + delta;
        if (delta >= 0.0f && end <= maxOffset || delta < 0.0f && end > maxOffset) {
            return 0.0f;
        }
        // Example: offset 8, delta 5, maxOffset 10 gives end 13 and excess 3, so 3 is returned.
        float excess = end - maxOffset;
        return Math.abs(delta) < Math.abs(excess) ? delta : excess;
    }
}
