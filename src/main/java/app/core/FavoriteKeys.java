package app.core;

import java.util.Set;

/* The favorite check of the M3U list loads (ListUpdateAction): an item is a favorite when its type
 * prefix ("tv_", "movie_", "series_") and id are among the stored favorite ids. */
public final class FavoriteKeys {
    private FavoriteKeys() {
    }

    public static boolean isFavorite(String prefix, String id, Set favoriteIds) {
        return favoriteIds.contains(prefix + id);
    }
}
