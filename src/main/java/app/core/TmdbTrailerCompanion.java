/*
 * Companion accessor that returns the shared TmdbTrailer serializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class TmdbTrailerCompanion {
    public final KSerializer<TmdbTrailer> serializer() {
        return TmdbTrailerSerializer.INSTANCE;
    }
}
