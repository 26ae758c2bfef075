package app.core

import kotlinx.coroutines.tasks.await

/** Updates the `lastUsed` timestamp on one of the user's Stalker portal documents. */
class LastUsedUpdater(
    private val app: AuthViewModel,
    private val portal: GoogleUser,
    private val portalId: String,
    private val timestamp: Long
) {
    suspend fun run() {
        try {
            // Writes to users/{userId}/stalker_portals/{portalId}. The await suspends until the
            // task finishes, and only the lastUsed field is changed.
            app.firestore.collection("users").document(portal.userId)
                .collection("stalker_portals").document(portalId)
                .update("lastUsed", timestamp)
                .await()
        } catch (e: Exception) {
            // A failed update is ignored
        }
    }
}
