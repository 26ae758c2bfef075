package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The Stalker form's Connect (kind 7): while another Stalker portal is active the user is asked first (the form's
// "Change portal?" dialog, whose Proceed adds it); otherwise the portal is added.
class LoginClickHandler(
    private val viewModel: AuthViewModel,
    private val state: State<AuthUiState>,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val form = state.value
        val active = form.activeStalkerPortalInfo
        if (active != null && !active.portalUrl.trim().equals(form.portalUrl.trim(), ignoreCase = true)) {
            showDialog.value = true
        } else {
            viewModel.addStalkerPortal()
        }
    }
}
