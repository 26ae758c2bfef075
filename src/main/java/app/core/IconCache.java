package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built on first use and kept for the later ones. */
public final class IconCache {
    public static ImageVector cast;
    public static ImageVector pause;
    public static ImageVector vpnKey;

    private IconCache() {
    }
}
