package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built on first use and kept for the later ones. */
public final class IconCache {
    public static ImageVector cast;
    public static ImageVector pause;
    public static ImageVector vpnKey;
    public static ImageVector volumeOff;
    public static ImageVector volumeDown;
    public static ImageVector volumeUp;

    private IconCache() {
    }
}
