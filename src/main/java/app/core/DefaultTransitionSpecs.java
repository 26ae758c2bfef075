/*
 * Builds, once at class load, a shared map from each AsyncImageView type constant to a float. The
 * three integer kinds get 1.0, FLOAT gets 0.01, rect, size and offset get 0.5, and the two Dp
 * kinds get 0.1.
 */
package app.core;

public abstract class DefaultTransitionSpecs {
    static {
        specs = MapUtils.fromPairs(new ValuePair[] {
                new ValuePair(AsyncImageView.INT, Float.valueOf(1.0f)),
                new ValuePair(AsyncImageView.INT_SIZE, Float.valueOf(1.0f)),
                new ValuePair(AsyncImageView.INT_OFFSET, Float.valueOf(1.0f)),
                new ValuePair(AsyncImageView.FLOAT, Float.valueOf(0.01f)),
                new ValuePair(AsyncImageView.RECT, Float.valueOf(0.5f)),
                new ValuePair(AsyncImageView.SIZE, Float.valueOf(0.5f)),
                new ValuePair(AsyncImageView.OFFSET, Float.valueOf(0.5f)),
                new ValuePair(AsyncImageView.DP, Float.valueOf(0.1f)),
                new ValuePair(AsyncImageView.DP_OFFSET, Float.valueOf(0.1f))});
    }

    public static final Object specs;
}
