package app.core;

import kotlinx.serialization.KSerializer;

/** StalkerJsResponse's companion: hands out its serializer for a payload serializer. */
public final class StalkerJsResponseCompanion {
    public final KSerializer serializer(KSerializer typeSerial0) {
        return new StalkerJsResponseSerializer(typeSerial0);
    }
}
