/*
 * Drives the store's animation state to 0f through the progress channel, suspending while that
 * call runs.
 */
package app.core

class ZeroProgressEmitter(private val store: ProgressStore, private val progressChannel: ProgressChannel) {
    suspend fun emit() {
        AnimationState.animateTo(store.animationState, 0f, progressChannel)
    }
}
