/*
 * Returns the one TmdbVideosSerializer instance, reached through
 * TmdbVideos.Companion.serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class TmdbVideosCompanion {
    public final KSerializer<TmdbVideos> serializer() {
        return TmdbVideosSerializer.INSTANCE;
    }
}
