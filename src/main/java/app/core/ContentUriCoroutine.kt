/*
 * Registers the held URI as a trigger through the store's measurement client.
 */
package app.core

import android.net.Uri

internal class ContentUriCoroutine(
    private val store: ContentStore,
    private val uri: Uri,
) {
    suspend fun run() {
        store.measurementClient.registerTrigger(uri)
    }
}
