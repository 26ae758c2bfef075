package app.core;

import java.io.IOException;

/**
 * Receives the named fields of the value being encoded.
 */
public interface EncoderContext {
    EncoderContext add(EncodedField field, Object value) throws IOException;
}
