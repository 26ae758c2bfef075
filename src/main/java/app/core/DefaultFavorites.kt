package app.core

import com.dramerix.iptvverse.data.local.StoredFavorite

// The stored favorites as PreferencesStore last read or saved them: the list FavoriteToggle edits.
object DefaultFavorites {
    @JvmField var LIST: List<StoredFavorite> = emptyList()
}
