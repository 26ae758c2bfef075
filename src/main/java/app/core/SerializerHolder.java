/*
 * Returns the TmdbVideoSerializer singleton as the KSerializer for KeyPayload.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer<KeyPayload> serializer() {
        return TmdbVideoSerializer.INSTANCE;
    }
}
