package app.core

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// The M3U form's Next key on the URL (0) and name (1) fields: focus moves to the field below.
class FocusMoveAction(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
