package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

private suspend fun AuthViewModel.refreshTokenJob(token: String) {
    try {
        auth.currentUser?.getIdToken(true)?.await()
        kotlinx.coroutines.delay(3000)
        // Channels are observed only after the token refresh completes and a three-second pause.
        observeRecentChannels(token)
    } catch (e: Exception) {
        // Failures of the background refresh are ignored
    }
}

// The refresh above as the coroutine body UserStateCallback launches when reading the recents was denied.
class RefreshTokenJob(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val token: String
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private suspend fun run() = viewModel.refreshTokenJob(token)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)
}
