/*
 * Passes the URI and input event to the store's measurementClient.registerSource and suspends
 * until that call returns.
 */
package app.core

import android.net.Uri
import android.view.InputEvent

class UriEventHandler(
    private val handler: ContentStore,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun run() {
        handler.measurementClient.registerSource(uri, event)
    }
}
