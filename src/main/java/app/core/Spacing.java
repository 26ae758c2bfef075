/*
 * Holds shared Compose layout constants and helpers: spacing floats, the default column and row
 * arrangements, icon fields that start null, a spacedBy arrangement helper and a spacer helper.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class Spacing {
    public static final float largeSpacing;
    public static final float mediumSpacing;
    public static final float tinySpacing;
    public static final float smallSpacing;

    static {
        // Tiny, small and medium all equal 4 because each copies the one before; large is 48.
        tinySpacing = (float) 4.0;
        smallSpacing = tinySpacing;
        mediumSpacing = smallSpacing;
        largeSpacing = (float) 48.0;
    }

    public static final Arrangement defaults = Arrangement.INSTANCE;

    /* Arrangement.Top for columns, Arrangement.Start for rows. */
    public static final Arrangement.Vertical defaultVertical = Arrangement.INSTANCE.getTop();
    /**
     * This is the same object as defaultVertical, not a separate arrangement.
     */
    public static final Arrangement.Vertical DEFAULT_ARRANGEMENT = defaultVertical;
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getStart();

    /** The cast, picture-in-picture, block, cloud and security icons, built on first use and kept. */
    public static ImageVector cast;
    public static ImageVector cloudQueue;
    public static ImageVector security;
    public static ImageVector pictureInPicture;
    public static ImageVector block;

    public static Arrangement.HorizontalOrVertical spacedBy(int space) {
        // Delegates to Arrangements.spacedBy with the given space.
        return Arrangements.spacedBy(space);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        // Masking with 14 keeps only bits 1 to 3 of the caller's flags before they reach Spacer.
        SpacerKt.Spacer(modifier, composer, changed & 14);
    }
}
