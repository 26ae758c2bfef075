package app.core

/** What CollectCoroutine runs in its coroutine: one suspending collect of the repository's source. */
fun interface RemoteSeriesRepository {
    suspend fun collectRepository()
}
