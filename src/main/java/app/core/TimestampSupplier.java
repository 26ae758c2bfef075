package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Each call returns the same constant integer decoded to a colour and boxed as a ColorValue.
 */
public final class TimestampSupplier implements Function0 {
    public static final TimestampSupplier INSTANCE = new TimestampSupplier();

    @Override
    public final Object invoke() {
        return ColorValue.box(SerializationUtils.decodeColor(1308617531));
    }
}
