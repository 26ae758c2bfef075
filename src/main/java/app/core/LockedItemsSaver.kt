/*
 * Writes the locked item ids as a list to the user's parental_controls document in Firestore,
 * merging with any fields already there, and puts any failure into the UI state's error message.
 */
package app.core

import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

internal suspend fun AuthViewModel.saveLockedItems(uid: String, items: Set<String>) {
    try {
        firestore.collection("users").document(uid)
            .collection("security").document("parental_controls")
            .set(mapOf("lockedItems" to items.toList()), SetOptions.merge())
            .await()
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled coroutine ends normally and isn't reported as a failed
        // save.
        throw e
    } catch (e: Exception) {
        uiState.update { it.copy(errorMessage = "Failed to save locked items: ${e.message}") }
    }
}
