package app.core

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The plan's purchase, started by BinaryLambda kind 9 once the user is signed in, billing is ready and the user is
// not Pro yet: the billing flow for the base plan opens on the activity (showActivityAction).
class StartPurchaseLambda(
    private val viewModel: AuthViewModel,
    private val activity: Activity,
    private val basePlanId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showActivityAction(activity, basePlanId)
}
