package app.core;

import java.io.IOException;

/** Thrown by the bundled protobuf copy when a message's bytes can't be read (invalid UTF-8, for one). */
public class InvalidUtf8Exception extends IOException {
    public InvalidUtf8Exception(String message) {
        super(message);
    }
}
