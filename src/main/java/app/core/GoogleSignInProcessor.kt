package app.core

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Finishes a Google sign-in: the account the sign-in screen returned signs in to Firebase with its
 * ID token, and the signed-in user goes into the state. A failed task or sign-in only ends the
 * signing-in state with an error message.
 */
class GoogleSignInProcessor(
    private val signInTask: Task<*>,
    private val viewModel: AuthViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val account = signInTask.await() as GoogleSignInAccount
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            val user = FirebaseAuth.getInstance().signInWithCredential(credential).await().user
                ?: throw IllegalStateException("No user after sign-in.")
            viewModel.uiState.update {
                it.copy(
                    isSigningIn = false,
                    googleUser = GoogleUser(user.uid, user.email, user.displayName),
                    isGoogleAuthenticated = true,
                    errorMessage = null,
                )
            }
            viewModel.startCloudSync(user.uid)
        } catch (e: Exception) {
            viewModel.uiState.update { it.copy(isSigningIn = false, errorMessage = "Google sign-in failed: ${e.message}") }
        }
    }
}
