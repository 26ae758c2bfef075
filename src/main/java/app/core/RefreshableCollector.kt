package app.core

import androidx.navigation.NavHostController
import com.dramerix.iptvverse.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// The content root's effect (ComposeContentLambda2) on its navigation host: a stream that starts from a screen
// that shows no player (a recent, a favorite channel) opens the player route; on the player routes it plays
// where it is.
class RefreshableCollector(
    private val activity: MainActivity,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.playerViewModel.uiState.map { it.currentStreamUrl }.distinctUntilChanged().collect { url ->
            val route = navController.currentDestination?.route
            if (url != null && route != "player" && route != "mini_player") navController.navigate("player") { launchSingleTop = true }
        }
    }
}
