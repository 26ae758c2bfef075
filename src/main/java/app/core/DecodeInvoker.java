package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;
import kotlin.jvm.functions.Function0;

/**
 * A deferred decode call. Kind 0 calls TaggedDecoder.b and any other kind calls TaggedDecoder.a,
 * each with the same decoder, strategy and value.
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
                return TaggedDecoder.b(this.decoder, this.strategy, this.value);
            default:
                return TaggedDecoder.a(this.decoder, this.strategy, this.value);
        }
    }
}
