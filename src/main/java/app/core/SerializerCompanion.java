/*
 * Returns the shared TmdbMovieDetailsSerializer instance as the TmdbMovieDetails serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer<TmdbMovieDetails> serializer() {
        return TmdbMovieDetailsSerializer.INSTANCE;
    }
}
