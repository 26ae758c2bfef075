/*
 * Collects the controller's state into a PlayerStateCollector for the host, dropping any value
 * equal to the one just before.
 */
package app.core

import kotlinx.coroutines.flow.distinctUntilChanged

class StateObserver(private val host: PlayerViewModel) {

    suspend fun observe() {

        val flow = FlowAdapter(host.controller.state, 5)
            .distinctUntilChanged()

        flow
            .collect(PlayerStateCollector(host,2))
    }
}
