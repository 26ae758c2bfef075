package app.core;

import kotlinx.serialization.KSerializer;

/** StalkerChannel's companion: hands out its serializer. */
public final class StalkerChannelCompanion {
    public final KSerializer serializer() {
        return StalkerChannelSerializer.INSTANCE;
    }
}
