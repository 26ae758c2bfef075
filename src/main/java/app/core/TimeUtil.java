package app.core;

import android.util.Log;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import java.util.Locale;

/**
 * Statics merged under one name: a painter from a drawable resource, a null check with a message,
 * and a formatted log line at a level (1 debug, otherwise info).
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static Painter rememberPainter(Composer composer, int id) {
        return PainterResources.painterResource(composer, id);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void log(int level, String tag, String format, Object... args) {
        int priority = level == 1 ? Log.DEBUG : Log.INFO;
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, String.format(Locale.US, format, args));
        }
    }
}
