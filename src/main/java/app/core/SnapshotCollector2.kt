/*
 * Feeds each new value of state to a SnapshotValueCollector, which also gets the holder, manager,
 * receiver and store, until collection stops, then releases holder through HolderCleanup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.foundation.text.LegacyTextFieldState as LayoutResultHolder
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SnapshotManager
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions as SnapshotStore
import androidx.compose.ui.text.input.TextInputService as SnapshotReceiver

class SnapshotCollector2(
    private val holder: LayoutResultHolder,
    private val state: State<Any?>,
    private val manager: SnapshotManager,
    private val receiver: SnapshotReceiver,
    private val store: SnapshotStore
) {
    suspend fun run() {
        try {
            // snapshotFlow emits only when the read value differs from the last one.
            snapshotFlow { state.value }.collect(
                SnapshotValueCollector(holder, manager, receiver, store, 0)
            )
        } finally {
            // In finally, so release also happens on cancellation and errors.
            HolderCleanup.release(holder)
        }
    }
}
