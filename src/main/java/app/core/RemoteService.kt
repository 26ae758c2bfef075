package app.core

/** A remote service that fetches a source by its id and name (SyncCoroutine). */
interface RemoteService {
    suspend fun fetch(sourceId: String, sourceName: String): Any?
}
