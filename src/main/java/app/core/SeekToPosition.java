/*
 * Zero-argument callback that asks the controller's player for its chunk source and requests the
 * chunk at the captured position, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SeekToPosition extends Lambda implements Function0 {
    public final PlaybackController $player;
    public final long $position;

    public SeekToPosition(PlaybackController playbackController, long l) {
        super(0);
        this.$player = playbackController;
        this.$position = l;
    }

    @Override
    public final Object invoke() {
        ChunkSource chunkSource = this.$player.player.get().getChunkSource();
        // Throws NullPointerException if the player has no chunk source.
        Intrinsics.checkNotNull((Object)chunkSource);
        chunkSource.getChunk(this.$position);
        return Unit.INSTANCE;
    }
}
