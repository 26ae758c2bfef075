package app.core

import com.dramerix.iptvverse.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The content root's effect (ComposeContentLambda2): the account view model's messages reach the activity
// (MainActivityFlowCollector), which shows each one.
class ActivityEventHandler(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MainActivityFlowCollector(activity).run()
}
