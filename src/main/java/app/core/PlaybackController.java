package app.core;

import java.util.function.Supplier;

/**
 * Holds the player that SeekToPosition asks for its chunk source.
 */
public final class PlaybackController {
    public final Supplier<Player> player;

    public PlaybackController(Supplier<Player> player) {
        this.player = player;
    }

    /** The player's side that hands out its chunk source (null when it has none). */
    public interface Player {
        ChunkSource getChunkSource();
    }
}
