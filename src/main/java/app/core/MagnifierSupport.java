/*
 * Holds a semantics key for a magnifier position in root coordinates, whose merge keeps the
 * parent's value, and a check for API level 28 or higher.
 */
package app.core;

import android.os.Build;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class MagnifierSupport {
    public static final SemanticsPropertyKey magnifierPositionKey = new SemanticsPropertyKey("MagnifierPositionInRoot", (parent, child) -> parent);

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
