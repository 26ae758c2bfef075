package app.core;

import kotlinx.serialization.KSerializer;

/** XtreamVodInfoResponse's companion: hands out its serializer. */
public final class XtreamVodInfoResponseCompanion {
    public final KSerializer serializer() {
        return XtreamVodInfoResponseSerializer.INSTANCE;
    }
}
