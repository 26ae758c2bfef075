package app.core

class SessionStarter(
    private val action: StateAction
) {
    suspend fun invoke(startedFuture: FlowCollectorScope<Inbox?>) {
        val startMode = StartMode.Initial
        // The cast throws if the first awaited result is not a ScopeRef.
        val firstEvent = SyncUtils.awaitResultDefault(startedFuture, 1) as ScopeRef
        val ready = SyncUtils.awaitFirstReady(startedFuture, startMode) as ScopeRef?
        if (ready != null) {
            action.invoke()
        }
    }
}
