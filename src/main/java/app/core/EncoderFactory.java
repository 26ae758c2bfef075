/*
 * Builds ApiClient2 instances for a fixed set of encodings; every client gets this factory's log
 * event and response factory, plus the caller's path, encoding and options.
 */
package app.core;

import java.util.Set;

public final class EncoderFactory implements OperationMarker {

    public final Set supportedEncodings;
    public final LogEvent logEvent;
    public final ResponseFactory gson;

    public EncoderFactory(Set supportedEncodings, LogEvent logEvent, ResponseFactory gson) {
        this.supportedEncodings = supportedEncodings;
        this.logEvent = logEvent;
        this.gson = gson;
    }

    public final ApiClient2 create(String path, Encoding encoding, EncodeOptions annotations) {
        // Membership uses the set's equality check; an encoding outside the set throws
        // IllegalArgumentException naming both the encoding and the supported set, and no client
        // is built.
        if (!this.supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding, this.supportedEncodings));
        }

        return new ApiClient2(
                this.logEvent,
                path,
                encoding,
                annotations,
                this.gson,
                18
        );
    }
}
