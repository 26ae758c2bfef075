/*
 * Forwards the given action to the session store, tagged as user input.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.userInputJob(repository: SessionStore, action: InputAction) {
    repository.dispatch(InputSource.UserInput, action)
}
