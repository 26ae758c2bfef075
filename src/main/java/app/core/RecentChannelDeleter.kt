/*
 * Deletes one recent-item document under users/{userId} in the view model's recents collection in
 * Firestore, building the document id from the stored channel's fields. A failed delete is not
 * thrown; it is reported through the auth view model's UI state error message, while cancellation
 * is still rethrown.
 */
package app.core

import com.google.android.gms.tasks.Task
import com.dramerix.iptvverse.data.local.StoredRecentChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

class RecentChannelDeleter(
    private val storedRecentChannel: StoredRecentChannel,
    private val authViewModel: AuthViewModel,
    private val userId: String,
) {
    suspend operator fun invoke() {
        try {
            // M3U channel ids are stored hashed
            val channelKey = if (storedRecentChannel.playlistTypeString == "M3U") {
                authViewModel.sha256Hex(storedRecentChannel.channelId)
            } else {
                storedRecentChannel.channelId
            }
            val parentSeriesId = storedRecentChannel.parentSeriesId
            // The id is playlistId#channelKey#itemType#parentSeriesId, with "none" when there is
            // no parent series; for example playlist p1, key abc and type T give p1#abc#T#none.
            val documentId = storedRecentChannel.playlistId + "#" + channelKey + "#" +
                storedRecentChannel.itemTypeString + "#" + (parentSeriesId ?: "none")
            val task: Task<Void> = authViewModel.firestore.collection("users").document(userId)
                .collection(authViewModel.recentsCollection).document(documentId).delete()
            task.await()
            authViewModel.TAG
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            authViewModel.TAG
            authViewModel.uiState.update {
                it.copy(errorMessage = "Failed to delete recent item: ${e.message}")
            }
        }
    }
}
