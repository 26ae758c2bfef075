/*
 * Runs a remove chip's click from the keyboard or D-pad. Nothing happens unless the chip holds
 * focus.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// D-pad confirm on ComposeSlot's focused chip: Enter or centre released runs the chip's click (ChipClickHandler).
class ChipKeyHandler(
    private val focused: State<Boolean>,
    showDialog: MutableState<Any?>,
    viewModel: PlayerViewModel,
    itemToRemove: MutableState<Any?>,
    mode: Int,
) : (KeyEvent) -> Boolean {
    private val click = ChipClickHandler(showDialog, viewModel, itemToRemove, mode)

    override fun invoke(event: KeyEvent): Boolean {
        // Key-down events and other keys return false so they reach other handlers. Acting on
        // key-up gives one click per press.
        if (!focused.value || event.type != KeyEventType.KeyUp || (event.key != Key.Enter && event.key != Key.DirectionCenter)) return false
        click()
        return true
    }
}
