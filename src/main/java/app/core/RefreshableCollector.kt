package app.core

import androidx.navigation.NavHostController
import com.dramerix.iptvverse.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

// The content root's effect (ComposeContentLambda2) on its navigation host: a stream that starts from a screen
// that shows no player (a recent, a favorite channel), or a playlist opened from a main tab (PlayerViewModel.selectTab:
// a Home card, a favorite channel or genre), opens the player route; on the player routes it plays where it is.
class RefreshableCollector(
    private val activity: MainActivity,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val streams = activity.playerViewModel.uiState.map { it.currentStreamUrl }.distinctUntilChanged().filterNotNull()
        merge(streams, activity.playerViewModel.openPlayerRequests).collect {
            val route = navController.currentDestination?.route
            if (route != "player" && route != "mini_player") navController.navigate("player") { launchSingleTop = true }
        }
    }
}
