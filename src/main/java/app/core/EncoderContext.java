/*
 * Takes one field's value per call and returns the context, so calls can be chained. Each typed
 * add boxes its primitive and passes it to add, so an implementer only needs to write add.
 */
package app.core;

import java.io.IOException;

/**
 * Receives the named fields of the value being encoded.
 */
public interface EncoderContext {
    EncoderContext add(EncodedField field, Object value) throws IOException;

    default EncoderContext addLong(EncodedField field, long value) throws IOException {
        return add(field, value);
    }

    default EncoderContext addInt(EncodedField field, int value) throws IOException {
        return add(field, value);
    }

    default EncoderContext addBoolean(EncodedField field, boolean value) throws IOException {
        return add(field, value);
    }
}
