/*
 * Waits on the given scope for a result, then for the first ready value in Initial mode.
 */
package app.core

class SessionStarter(
    private val action: StateAction
) {
    suspend fun invoke(startedFuture: FlowCollectorScope) {
        val startMode = PathMetadata.Initial
        val firstEvent = awaitResult(startedFuture)
        val ready = awaitFirstReady(startedFuture, startMode)
        // A null value means no ready state arrived, so the action is skipped.
        if (ready != null) {
            action.invoke()
        }
    }
}
