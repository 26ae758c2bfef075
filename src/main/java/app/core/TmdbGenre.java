package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A TMDB genre (serial name com.dramerix.iptvverse.data.remote.TmdbGenre); both fields are required.
 */
public final class TmdbGenre {
    public final int id;
    public final String name;

    public TmdbGenre(int seenMask, int id, String name) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TmdbGenreSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
    }
}
