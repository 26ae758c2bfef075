/*
 * Loads full details for the requested media item and writes them into the UI state, but only
 * while the item matched by sourceId is still the selected movie.
 */
package app.core

class StateFlowUpdater(
    private val owner: PlayerViewModel,
    private val request: LoginRequest,
    private val sourceId: String,
) {
    suspend fun run() {
        try {
            val item = request.value as MediaItem2
            val loaded = owner.loadDetails(item, true)
            // Put the loaded item into the state while it is still the selected one
            val sf = owner.uiState
            while (true) {
                val current = sf.value
                val isCurrent = current.selectedMovie?.id == sourceId
                val updated = if (isCurrent) {
                    loaded.cast?.size
                    loaded.trailers?.size
                    current.copy(selectedMovie = loaded)
                } else {
                    current
                }
                // compareAndSet retries when another update lands between the read and the write,
                // so concurrent changes are not overwritten.
                if (sf.compareAndSet(current, updated)) break
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
