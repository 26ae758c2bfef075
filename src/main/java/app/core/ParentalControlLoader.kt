/*
 * Loads the authentication portal for a saved credential into shared Compose state, but only while
 * authentication is on and no portal is held yet. isLoading is raised around the load, and a null
 * result shows a toast and calls onDismissOrCancel.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dramerix.iptvverse.R

suspend fun parentalControlLoader(
    authViewModel: AuthViewModel,
    savedCredential: CredentialSelection,
    context: Context,
    onDismissOrCancel: () -> Unit,
    authenticationState: MutableState<Boolean>,
    authenticationPortal: MutableState<ActivationRequest?>,
    isLoading: MutableState<Boolean>
) {
    // 只有启用了家长控制且认证门户尚未加载时才继续
    if (!authenticationState.value || authenticationPortal.value != null) return

    isLoading.value = true

    // 加载认证门户
    val portal = authViewModel.loadPortal(savedCredential)
    if (portal != null) {
        authenticationPortal.value = portal
    } else {
        Toast.makeText(
            context,
            R.string.parental_control_toast_load_failed,
            Toast.LENGTH_SHORT
        ).show()
        onDismissOrCancel()
    }

    // Reset on both branches, after the dismiss callback has already run.
    isLoading.value = false
}
