/*
 * Emits a fixed please-wait message to the view model's dialog events and ignores the given scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RefreshCooldownNotifier(
    private val viewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._dialogEvents.emit("Please wait a moment before refreshing again.")
    }
}
