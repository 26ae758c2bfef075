/*
 * Returns RemoteService.fetch for the stored source; a non-RemoteService service throws.
 */
package app.core

class SyncCoroutine(val service: Any, val sourceId: String, val sourceName: String) {
    suspend fun run(): Any? {
        return (service as RemoteService).fetch(sourceId, sourceName)
    }
}
