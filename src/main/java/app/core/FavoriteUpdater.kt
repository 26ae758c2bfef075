/*
 * Adds or removes one favorite document at users/{userId}/favorites/{streamId} in Firestore. An
 * add builds a field map, fills in metadata from the view model's current UI state when the item
 * is loaded there, merges it into the document, then starts onFavoriteAdded on viewModelScope. If
 * an add is refused with PERMISSION_DENIED, the ID token is force-refreshed and the whole call is
 * repeated once after a pause. Every other failure goes to showFavoriteError and sets the uiState
 * error text.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Extension function to update favorite operations.
 * Handles adding/removing items from Firestore favorites collection.
 */
private suspend fun PlayerViewModel.updateFavorite(
    userId: String, isRemoving: Boolean, 
    streamId: String, name: String?, 
    docId: String, type: ContentType, 
    sourceId: String, sourceType: PlaylistType, 
    imageUrl: String?, retryCount: Int = 0
) {
    try {
        val favoritesRef = firestore.collection("users").document(userId).collection("favorites")
        if (isRemoving) {
            favoritesRef.document(streamId).delete().await()
        } else {
            // Assemble favorite data map
            val data = mapOf(
                "id" to docId, "type" to type.name, 
                "name" to (name ?: "Unknown"), "addedAt" to FieldValue.serverTimestamp(),
                "sourcePlaylistId" to sourceId, "sourcePlaylistType" to sourceType.name
            ).toMutableMap()
            
            if (!imageUrl.isNullOrBlank()) {
                data["imageUrl"] = imageUrl
            }
            
            // Copy metadata (description, year, rating, genres) from the loaded movies/series
            if (type == ContentType.MOVIES || type == ContentType.SERIES) {
                val currentState = _uiState.value
                // Items loaded in the genre lists are searched first, and the selected movie or
                // series counts only if its id equals docId; if neither matches, no metadata
                // fields are added.
                val contentItem = if (type == ContentType.MOVIES) {
                    currentState.moviesByGenre.values.flatten().find { it.id == docId } 
                    ?: currentState.selectedMovie?.takeIf { it.id == docId }
                } else {
                    currentState.seriesByGenre.values.flatten().find { it.id == docId }
                    ?: currentState.selectedSeries?.takeIf { it.id == docId }
                }
                if (contentItem != null) {
                    if (!contentItem.description.isNullOrBlank()) {
                        data["description"] = contentItem.description
                    }
                    if (!contentItem.year.isNullOrBlank()) {
                        data["year"] = contentItem.year
                    }
                    // A rating of "0" or "0.0" is treated as having no rating, so the field is
                    // left out.
                    if (!contentItem.rating.isNullOrBlank() && contentItem.rating != "0" && contentItem.rating != "0.0") {
                        data["rating"] = contentItem.rating
                    }
                    if (contentItem.genres.isNotEmpty()) {
                        data["genres"] = contentItem.genres
                    }
                }
            }

            for ((k, v) in data) {
                v.toString()
            }
            // The merge option keeps any stored fields that are absent from this map, such as
            // metadata written by an earlier add.
            favoritesRef.document(streamId).set(data, SetOptions.merge()).await()

            // Follow-up work after a successful add runs on the view model scope
            val activity = activityRef.get() ?: return
            // The store is read here so the launched coroutine gets the value from this moment.
            val dataStore = userDataStore
            viewModelScope.launch { onFavoriteAdded(dataStore, activity) }
        }
    } catch (e: Exception) {
        val isPermissionException = e is FirebaseFirestoreException &&
            e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED
        // The retry happens only when retryCount is 0: the repeated call passes 1, so a second
        // denial goes to the else branch.
        if (isPermissionException && !isRemoving && retryCount < 1) {
            try {
                // Refresh the ID token, wait, then retry once
                FirebaseAuth.getInstance().currentUser?.getIdToken(true)?.await()
                delay(2500L)
                // An error in the repeated call is handled by that call's own catch block, not by
                // the tokenError handler below.
                updateFavorite(userId, isRemoving, streamId, name, docId, type, sourceId, sourceType, imageUrl, retryCount + 1)
            } catch (tokenError: Exception) {
                showFavoriteError(streamId, isRemoving)
                _uiState.update { it.copy(
                    error = "Failed to update favorite (token error): ${tokenError.message}"
                ) }
            }
        } else {
            showFavoriteError(streamId, isRemoving)
            _uiState.update { it.copy(
                error = "Failed to update favorite: ${e.message}"
            ) }
        }
    }
}
