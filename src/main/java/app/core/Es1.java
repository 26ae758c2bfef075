package app.core;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Statics merged under one name: the cached filter icon (j), material3's IconButton (b) and Rect(offset, size) (c).
 */
public final class Es1 {
    /** The filter icon, built on first use by the genre filter chip and kept. */
    public static ImageVector j;

    private Es1() {
    }

    /*
     * IconButton(onClick, modifier, enabled, colors) { content }. The default mask counts
     * IconButton's own parameters; the interaction source always keeps its default.
     */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults | 16);
    }

    /** Rect(offset, size) on packed values: the rectangle at that offset with that size. */
    public static androidx.compose.ui.geometry.Rect c(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new androidx.compose.ui.geometry.Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
