package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Sube el mapa de canales visibles a Firestore.
 * Emite logoutEvents solo en caso de éxito.
 */
internal suspend fun AuthViewModel.uploadVisibleChannels(
    userId: String,
    collection: String,
    deviceId: String,
    visibleChannelsMap: Map<String, Any>
) {
    try {
        // The update writes only this field and throws if the device document does not exist.
        firestore.collection("users")
            .document(userId)
            .collection(collection)
            .document(deviceId)
            .update("visibleChannelsMap", visibleChannelsMap)
            .await()
        // Reached only after the write completes, so a failure never emits.
        logoutEvents.emit(Unit)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            reportUploadError()
        }
    }
}
