package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;
import kotlin.jvm.functions.Function0;

/**
 * A deferred decode call. Kind 0 decodes a nullable value and any other kind a value, each with the
 * same decoder and strategy, through the decoder's public decodeNullableSerializableValue and
 * decodeSerializableValue (the previous value is not read by either).
 */
public final class DecodeInvoker implements Function0 {
    public final int kind$;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy strategy;
    public final Object value;

    public DecodeInvoker(TaggedDecoder binaryDecoder, DeserializationStrategy deserializationStrategy, Object obj, int i) {
        this.kind$ = i;
        this.decoder = binaryDecoder;
        this.strategy = deserializationStrategy;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind$) {
            case 0:
                return this.decoder.decodeNullableSerializableValue(this.strategy);
            default:
                return this.decoder.decodeSerializableValue(this.strategy);
        }
    }
}
