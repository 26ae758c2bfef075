package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Spacers of the login status overlay, and its cloud icon, built once on first use. */
public final class LayoutSpacers {
    public static ImageVector cloudUploadIcon;

    private LayoutSpacers() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(modifier, composer, changed);
    }
}
