/*
 * Saves the given value as the last selected home panel in the local store.
 */
package app.core

class SuspendStringCall(private val app: AuthViewModel, private val value: String) {
    suspend fun run() {
        app.localStore.saveLastSelectedHomePanel(value)
    }
}
