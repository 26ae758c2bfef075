package app.core

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// The Done key on the Xtream form's last field (2): the keyboard closes and the account connects,
// as its Connect button does.
class ActionsCallback(private val focusManager: FocusManager, private val viewModel: AuthViewModel, private val kind: Int) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        viewModel.loginXtream(false)
    }
}
