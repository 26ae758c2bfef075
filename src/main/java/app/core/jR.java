package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/* Summary: Alignment constants under the callers' short names, and MaterialTheme's colour scheme
 * (w) and typography (z) as read in a composition. */
public final class jR {
    public static final Alignment b = Alignment.Companion.getTopStart();
    public static final Alignment f = Alignment.Companion.getCenter();
    public static final Alignment.Vertical v = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal x = Alignment.Companion.getStart();

    private jR() {
    }

    public static ColorScheme w(Composer composer) {
        return Alignment2.colorScheme(composer);
    }

    public static Typography z(Composer composer) {
        return Alignment2.typography(composer);
    }
}
