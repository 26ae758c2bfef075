/*
 * Emits a fixed local-playlist-file error message on the view model's event stream.
 */
package app.core

class PlaylistErrorEmitter(private val authViewModel: AuthViewModel) {
    suspend fun run() {
        authViewModel._events.emit("Error accessing local playlist file.")
    }
}
