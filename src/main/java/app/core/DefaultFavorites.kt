package app.core

import com.dramerix.iptvverse.data.local.StoredFavorite

// The stored favorites as PreferencesStore last read or saved them.
object DefaultFavorites {
    @JvmField var LIST: List<StoredFavorite> = emptyList()
}
