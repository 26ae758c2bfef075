package app.core

class ScopedCollector(
    private val flow: EventKey,
    private val session: PlayerSession
) {
    suspend fun collect(scope: CollectorScope) {
        // Suspends for as long as flow runs with this handler.
        val handler = ResultHandler2(9, scope, session)
        flow(handler)
    }
}
