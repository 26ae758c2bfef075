package app.core;

import java.io.IOException;

/** Thrown by the bundled protobuf copy when a message's bytes can't be read (invalid UTF-8, for one). */
public class InvalidUtf8Exception extends IOException {
    public InvalidUtf8Exception(String message) {
        super(message);
    }

    public static InvalidUtf8Exception invalidWireType() {
        return new InvalidUtf8Exception("Protocol message tag had invalid wire type.");
    }

    public static InvalidUtf8Exception invalidEndTag() {
        return new InvalidUtf8Exception("Protocol message end-group tag did not match expected tag.");
    }
}
