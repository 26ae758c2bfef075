/*
 * Hands callers the single shared TmdbCastMemberSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class TmdbCastMemberCompanion {
    public final KSerializer<TmdbCastMember> serializer() {
        return TmdbCastMemberSerializer.INSTANCE;
    }
}
