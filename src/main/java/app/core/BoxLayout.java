/*
 * Gives Box's measure policy and the content-less Box several call names. Each name forwards to
 * Compose's BoxKt, so they all behave alike. The measure-policy names all reach boxMeasurePolicy,
 * and the four empty-box names all call BoxKt.Box with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.PlaylistAddKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box layout helpers under the names the callers use: Box's measure policy and the empty Box. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box's measure policy for this content alignment; propagateMinConstraints as in Box(). */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Compose may return a shared cached policy for common alignments rather than a new
        // object, so callers must not rely on getting a distinct instance.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Alias of boxMeasurePolicy, so both names return the same result for the same alignment and
     * flag.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberBox(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box: only its modifier draws (a background, a border, a divider). */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        // The changed bits go to Compose untouched, so the caller's skip flags decide whether this
        // Box recomposes.
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * Same call as Box; the name is the only difference.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void filler(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * The auto-mirrored icon flips horizontally in right-to-left layouts.
     */
    public static ImageVector addPlaylistIcon() {
        return PlaylistAddKt.getPlaylistAdd(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
