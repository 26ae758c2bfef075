package app.core

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The category route's effect when its arguments are missing (ComposeLambda6 kind 0): nothing can be shown, so
// the route is left.
class RefreshEffect(
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navController.popBackStack()
    }
}
