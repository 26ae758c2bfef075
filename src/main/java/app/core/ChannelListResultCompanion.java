package app.core;

import kotlinx.serialization.KSerializer;

/** ChannelListResult's companion: hands out its serializer. */
public final class ChannelListResultCompanion {
    public final KSerializer serializer() {
        return ChannelListResultSerializer.INSTANCE;
    }
}
