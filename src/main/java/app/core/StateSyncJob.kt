/*
 * Runs gesture detection with callbacks, four of them built around the given Boolean holder; the
 * call returns only when detectGestures returns.
 */
package app.core

import app.core.DragObserver as StateHolder

private suspend fun DensityHolder.stateSyncJob(composeCoroutineScope: StateHolder<Boolean>) {
    detectGestures(
        GestureCallbacks(
            DefaultValueHolder2(21),
            GestureState(),
            null,
            ActionFunction3(CallbackAdapter(composeCoroutineScope, 0), 2),
            BinaryLambda(composeCoroutineScope, 2),
            CancelOrDismissAction(composeCoroutineScope, 1),
            MultiLambda(CancelOrDismissAction(composeCoroutineScope, 0), 16),
            null
        )
    )
}
