package app.core;

import kotlinx.serialization.encoding.Decoder;

public final class SerializationUtils {
    private SerializationUtils() {
    }

    public static String decoderNotSupportedMessage(String serialName, Decoder decoder) {
        return BundleCodecErrorsKt.decoderMismatchMessage(serialName, decoder);
    }
}
