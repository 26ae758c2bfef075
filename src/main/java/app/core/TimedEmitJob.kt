/*
 * Dispatches an EmitAction carrying the delay to the owner's session store as user input.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.timedEmitJob(
    owner: TimedSource,
    delayMillis: Long
) {
    owner.sessionStore.dispatch(
        InputSource.UserInput,
        EmitAction(delayMillis)
    )
}
