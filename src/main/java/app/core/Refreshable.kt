package app.core

/** Something refreshed a moment after it is asked to (runDelayedRefresh). */
interface Refreshable {
    suspend fun refresh()
}
