package app.core

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// The Done key on the M3U form's last field (0): the keyboard closes and, with a URL typed, the
// playlist is added as its Add button does.
class DoneAction(private val focusManager: FocusManager, private val viewModel: AuthViewModel, private val kind: Int) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        if (viewModel.uiState.value.m3uUrlInput.isNotBlank()) viewModel.launchSync(false)
    }
}
