/*
 * Adds or removes a favorite in the user data store, keyed by id and content type name, then saves
 * the whole list. When typeHeader is true, a matching entry is dropped. Otherwise a missing entry
 * is inserted at the front, filled from the movie or series already held in the UI state, and
 * ActivityLaunch is started in the view model scope.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.dramerix.iptvverse.data.local.StoredFavorite
import kotlinx.coroutines.launch

internal suspend fun toggleFavorite(
    cache: PlayerViewModel,
    contentTypeEnum: ContentType2,
    typeHeader: Boolean,
    artifactId: String?,
    header: String,
    _user: String,
    _pass: String,
    playlistType: PlaylistType
) {
    val dataStore = cache.userDataStore
    val favorites = dataStore.getFavorites().toMutableList()
    val typeStr = contentTypeEnum.name

    val index = favorites.indexOfFirst { it.id == header && it.type == typeStr }

    if (typeHeader) {
        if (index != -1) {
            favorites.removeAt(index)
        }
    } else {
        if (index == -1) {
            val currentState = cache.uiState.value
            val foundItem = when (contentTypeEnum) {
                ContentType2.MOVIES -> currentState.moviesByGenre.values.flatten().find { it.id == header }
                    ?: currentState.selectedMovie?.takeIf { it.id == header }
                ContentType2.SERIES -> currentState.seriesByGenre.values.flatten().find { it.id == header }
                    ?: currentState.selectedSeries?.takeIf { it.id == header }
                else -> null
            }
            
            val title = artifactId ?: "Unknown"
            // imageUrl prefers icon over cover; rating, genres and image stay null when the item
            // is in neither the genre lists nor the selected item.
            favorites.add(0, StoredFavorite(
                id = header,
                name = title,
                type = typeStr,
                addedAt = System.currentTimeMillis(),
                imageUrl = foundItem?.icon ?: foundItem?.cover,
                rating = foundItem?.rating,
                genres = foundItem?.genreIds,
                sourcePlaylistId = _user,
                sourcePlaylistType = playlistType.name
            ))
            
            val activity = cache.activityRef.get()
            if (activity != null) {
                // The launched coroutine isn't awaited, so it may run before or after the save
                // below.
                cache.viewModelScope.launch {
                    ActivityLaunch(
                        dataStore,
                        activity
                    )
                }
            }
        }
    }

    // Runs on every path, even when the list didn't change.
    dataStore.saveFavorites(favorites)
}
