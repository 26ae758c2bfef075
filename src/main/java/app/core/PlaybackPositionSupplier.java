/*
 * Adapts one long to two media3 callbacks. As a PositionSupplier it always reports that long as
 * the position. As a bandwidth-sample eviction function it applies the library's max-count rule,
 * using the same long as the count.
 */
package app.core;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PlaybackPositionSupplier implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long position;

    public PlaybackPositionSupplier(long position) {
        this.position = position;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public long get() {
        return SimpleBasePlayer.PositionSupplier.getConstant(this.position).get();
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.getMaxCountEvictionFunction(this.position).shouldEvictSample(deque);
    }
}
