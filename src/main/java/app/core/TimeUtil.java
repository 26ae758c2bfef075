package app.core;

import android.util.Log;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.emoji2.text.EmojiCompat;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * Statics merged under one name: a painter from a drawable resource, a null check with a message,
 * a formatted log line at a level (1 debug, otherwise info), and a pinnable lazy layout item.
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

    /** A lazy layout item that stays composed while pinned (Foundation's LazyLayoutPinnableItem). */
    public static void pinnableItem(Object key, int index, LazyLayoutPinnedItemList pinnedItems, Function2 content, Composer composer, int changed) {
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems, content, composer, changed);
    }

    /** EmojiCompat once it is configured and loaded, else null (the text field's delete steps back a code point). */
    public static EmojiCompat wordBreaker() {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? emojiCompat : null;
    }

    /** The next character break after offset in text, or -1 (Foundation's findFollowingBreak). */
    public static int findNextWordBoundary(int offset, String text) {
        return StringHelpers_androidKt.findFollowingBreak(text, offset);
    }
}
