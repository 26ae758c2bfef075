package app.core

/** A repository of streams that can be refreshed (RefreshCall). */
interface StreamPlayer {
    suspend fun refresh()
}
