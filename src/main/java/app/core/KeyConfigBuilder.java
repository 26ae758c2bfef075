package app.core;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link KeyConfig}, started from its default instance. */
public final class KeyConfigBuilder extends GeneratedMessageLite.Builder<KeyConfig, KeyConfigBuilder> {
    public KeyConfigBuilder(KeyConfig defaultInstance) {
        super(defaultInstance);
    }
}
