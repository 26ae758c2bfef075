package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazily supplies the list serializer for one list field of a TMDB model, chosen by id:
 * 12 and 15 are cast lists (TmdbCredits.cast, TmdbEpisodeDetails.guestStars), 13 and 14 crew lists
 * (TmdbCredits.crew, TmdbEpisodeDetails.crew).
 */
public final class SerializerProvider implements Function0<Object> {
    private final int id;

    public SerializerProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 13:
            case 14:
                return BuiltinSerializersKt.ListSerializer(TmdbCrewSerializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(TmdbCastMemberSerializer.INSTANCE);
        }
    }
}
