package app.core;

import kotlinx.serialization.KSerializer;

/** TmdbEpisodeDetails' companion: the serializer the TMDB client decodes an episode with. */
public final class TmdbEpisodeDetailsCompanion {
    public final KSerializer<TmdbEpisodeDetails> serializer() {
        return TmdbEpisodeDetailsSerializer.INSTANCE;
    }
}
