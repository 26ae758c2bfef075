package app.core;

import kotlinx.serialization.KSerializer;

/** TmdbCredits' companion; the HTTP client's body decoding asks it for the serializer. */
public final class CompanionSerializer {
    public final KSerializer<TmdbCredits> serializer() {
        return TmdbCreditsSerializer.INSTANCE;
    }
}
