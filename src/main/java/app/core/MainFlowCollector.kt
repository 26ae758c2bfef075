/*
 * Collects the download view model's event flow for as long as the effect runs, passing each
 * event, with the constructor's scope and snackbar state, to a DispatchingCollector.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainFlowCollector(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val stateHandler: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    // The content root's effect (ComposeContentLambda2): the player's messages show in its snackbar.
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Typed Nothing because the collect call never returns normally; it ends only by cancellation
     * or an exception.
     */
    suspend fun run(): Nothing {
        activity.downloadViewModel.events.collect(DispatchingCollector(2, scope, stateHandler))
    }
}
