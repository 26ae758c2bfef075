/*
 * Emits a download-start message with the URL to the controller's events.
 */
package app.core

class DownloadStartNotifier(
    private val controller: AuthViewModel,
    private val url: String,
) {
    suspend fun run() {
        controller.mutableEvents.emit("Starting download: $url")
    }
}
