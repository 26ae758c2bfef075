/*
 * Toggles a genre in the user's favorites collection under users, deleting its document when it is
 * currently a favorite and merging a new record otherwise. Each Firestore task is awaited, so
 * write failures reach the catch block. On failure, favoriteItemIds, the genre's isFavorite flag
 * and lastFavoritesUpdate are set in one state update, and the error message is set in a second.
 */
package app.core

import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

object GenreFavoriteWriter {
    suspend fun updateGenreFavorite(viewModel: PlayerViewModel, firebaseUserId: String, isCurrentlyFavorite: Boolean, firestoreDocId: String, itemName: String, itemId: String, typeEnum: ContentType, playlistId: String, playlistType: PlaylistType) {
        try {
            val favoritesRef = viewModel.firestore.collection("users").document(firebaseUserId).collection("favorites")
            if (isCurrentlyFavorite) {
                favoritesRef.document(firestoreDocId).delete().await()
            } else {
                // The type field adds a GENRE_ prefix to the content type, so MOVIES gives
                // GENRE_MOVIES; the server fills in addedAt.
                val data = hashMapOf("id" to itemId, "type" to "GENRE_${typeEnum.name}", "name" to itemName, "contentType" to typeEnum.name, "addedAt" to FieldValue.serverTimestamp(), "sourcePlaylistId" to playlistId, "sourcePlaylistType" to playlistType.name)
                // Merge keeps any fields of an existing document that this map does not set.
                favoritesRef.document(firestoreDocId).set(data, com.google.firebase.firestore.SetOptions.merge()).await()
            }
        } catch (e: Exception) {
            // Put the favorite state back to what it was before the failed write, then report the error
            viewModel.state.update { current ->
                val st = current.copy(favoriteItemIds = if (isCurrentlyFavorite) current.favoriteItemIds + firestoreDocId else current.favoriteItemIds - firestoreDocId, lastFavoritesUpdate = System.currentTimeMillis())
                // Only the list for this content type changes, and only genres whose id equals
                // itemId get the old flag.
                when (typeEnum) {
                    ContentType.TV -> st.copy(tvGenres = st.tvGenres.map { if (it.id == itemId) it.copy(isFavorite = isCurrentlyFavorite) else it })
                    ContentType.MOVIES -> st.copy(movieGenres = st.movieGenres.map { if (it.id == itemId) it.copy(isFavorite = isCurrentlyFavorite) else it })
                    ContentType.SERIES -> st.copy(seriesGenres = st.seriesGenres.map { if (it.id == itemId) it.copy(isFavorite = isCurrentlyFavorite) else it })
                }
            }
            viewModel.state.update { it.copy(error = "Failed to update genre favorite: ${e.message}") }
        }
    }
}
