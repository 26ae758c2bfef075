package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.encoding.Decoder;

/**
 * Statics merged under one name: a decoder message, packed colours from ARGB values, text-size
 * rounding, trace sections, the loaded icon and a state flow collected as compose State.
 */
public final class SerializationUtils {
    /* The preference KeyWriteLambda writes its key string under (a string key named as the field). */
    public static final Preferences.Key<String> KEY = PreferencesKeys.stringKey("key");

    private SerializationUtils() {
    }

    public static String decoderNotSupportedMessage(String serialName, Decoder decoder) {
        return BundleCodecErrorsKt.decoderMismatchMessage(serialName, decoder);
    }

    /* Color(argb): the packed colour of a 32-bit ARGB value. */
    public static long toColor(long argb) {
        return ColorKt.Color(argb);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long decodeColor(int argb) {
        return ColorKt.Color(argb);
    }

    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /* A laid-out text size in whole pixels, rounded up. */
    public static int toInt(float size) {
        return (int) Math.ceil(size);
    }

    public static boolean isTraceEnabled() {
        return android.os.Trace.isEnabled();
    }

    /* Trace section names are limited to 127 characters. */
    public static String sectionName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    public static ImageVector loadedIcon() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
