/*
 * Forwards each cast-connected value to CastStateUpdater, cancelling any unfinished update when a
 * newer value arrives.
 */
package app.core

import kotlinx.coroutines.flow.collectLatest

class ProfileObserverJob(
    val stateFlow: PlayerViewModel
) {
    suspend fun run() {
        val stateFlow = stateFlow.playerHolder!!.castConnected
        stateFlow.collectLatest(CastStateUpdater(this.stateFlow, null) as suspend (Boolean) -> Unit)
    }
}
