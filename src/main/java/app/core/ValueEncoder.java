package app.core;

import java.io.IOException;

/**
 * Writes the fields of a value into an encoder context.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
