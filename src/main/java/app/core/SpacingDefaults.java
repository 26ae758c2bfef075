/*
 * Supplies two Material icons, the auto-mirrored outlined PlaylistAdd and the filled Favorite,
 * each fetched from Compose's icon sets on every call; the single instance holds no state of its
 * own.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.PlaylistAddKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons of the main rail's Add playlist (outlined) and Favorites (selected) items. */
public final class SpacingDefaults {
    private static final SpacingDefaults INSTANCE = new SpacingDefaults();

    private SpacingDefaults() {
    }

    public static SpacingDefaults getInstance() {
        return INSTANCE;
    }

    public static ImageVector addPlaylistOutlinedIcon() {
        return PlaylistAddKt.getPlaylistAdd(Icons.AutoMirrored.Outlined.INSTANCE);
    }

    public static ImageVector favoritesIcon() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }
}
