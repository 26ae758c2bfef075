package app.core;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link AnyMessage}, started from its default instance. */
public final class AnyMessageBuilder extends GeneratedMessageLite.Builder<AnyMessage, AnyMessageBuilder> {
    public AnyMessageBuilder(AnyMessage defaultInstance) {
        super(defaultInstance);
    }
}
