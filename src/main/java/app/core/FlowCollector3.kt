/*
 * Wraps FloatStateUpdates(flow) in coroutineScope, so collect suspends until everything launched
 * there finishes.
 */
package app.core

import kotlinx.coroutines.coroutineScope

private class FlowCollector3(
    private val flow: FloatStateHolder,
) {

    suspend fun collect() {
        coroutineScope {
            FloatStateUpdates(flow)
        }
    }
}
