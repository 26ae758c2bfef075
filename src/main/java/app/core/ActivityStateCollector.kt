package app.core

import com.dramerix.iptvverse.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The content root's effect (ComposeContentLambda2): the account state's full-screen flag shows or hides the
// system bars (ActivityStateCollector3).
class ActivityStateCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ActivityStateCollector3(activity).run()
}
