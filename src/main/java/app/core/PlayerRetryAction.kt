/*
 * Suspends until the held ObjectHolder's waitForAdDelay returns.
 */
package app.core

internal class PlayerRetryAction(private val wrapper: ObjectHolder) {
    suspend fun run() {
        wrapper.waitForAdDelay()
    }
}
