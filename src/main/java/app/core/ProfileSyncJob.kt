package app.core

import com.dramerix.iptvverse.viewmodel.FirebaseUserProfile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Takes the user's profile document into the state (the account and its pro flag) and listens to
 * the user's recently watched channels.
 */
class ProfileSyncJob(
    private val viewModel: AuthViewModel,
    private val userId: String,
    private val profile: FirebaseUserProfile,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend fun run() {
        viewModel.uiState.update {
            it.copy(googleUser = GoogleUser(profile.uid, profile.email, profile.displayName), isPro = profile.isProUser)
        }
        viewModel.observeRecentChannels(userId)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
