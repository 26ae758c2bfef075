package app.core;

import java.io.IOException;

/**
 * Thrown when text handed to a decoder is not a valid encoding.
 */
public final class InvalidEncodingException extends IOException {
    public InvalidEncodingException(String message) {
        super(message);
    }
}
