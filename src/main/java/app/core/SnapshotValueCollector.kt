@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.flow.FlowCollector

/**
 * The legacy text field's input-session collector (SnapshotCollector2 hands it each writeable value):
 * a writeable field with focus starts an input session on [service]; otherwise the session ends.
 */
class SnapshotValueCollector(
    private val holder: LegacyTextFieldState,
    private val manager: TextFieldSelectionManager,
    private val service: TextInputService,
    private val imeOptions: ImeOptions,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && holder.hasFocus) {
            holder.inputSession = TextFieldDelegate.onFocus(
                service, manager.value, holder.processor, imeOptions, holder.onValueChange, holder.onImeActionPerformed
            )
        } else {
            HolderCleanup.release(holder)
        }
    }
}

/** Ends the legacy text field's input session, if one is open, and forgets it. */
object HolderCleanup {
    fun release(holder: LegacyTextFieldState) {
        holder.inputSession?.let { TextFieldDelegate.onBlur(it, holder.processor, holder.onValueChange) }
        holder.inputSession = null
    }
}
