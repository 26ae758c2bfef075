package app.core

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// The Next key on the Stalker form's name (2), portal URL (3), MAC (4) and EPG URL (5) fields and the
// Xtream form's name (6), server URL (7), username (8) and password (9) fields: focus moves to the
// field below.
class FormActionsHandler(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
