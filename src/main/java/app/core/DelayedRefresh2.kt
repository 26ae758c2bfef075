/*
 * Clears the stored settings through the view model's localStore.
 */
package app.core

private suspend fun AuthViewModel.delayedRefresh2() {
    localStore.clearSettings()
    localStore.clearSettings()
    localStore.clearSettings()
}
