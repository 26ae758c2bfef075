/*
 * Encodes values according to kind. Kind 1 writes a Map.Entry into an EncoderContext as two
 * fields, the key first and then the value. Every other kind throws EncodingException naming the
 * value's class.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.util.Map;

public final class FallbackEncoder implements ValueEncoder {
    public final int kind;

    public FallbackEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        Map.Entry entry;
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // Both casts assume value is a Map.Entry and output is an EncoderContext; any
                // other types fail with ClassCastException.
                entry = (Map.Entry) value;
                EncoderContext encoderContext = (EncoderContext) output;
                Object key = entry.getKey();
                encoderContext.add(MapEntryFields.key, key);
                encoderContext.add(MapEntryFields.value, entry.getValue());
                break;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
