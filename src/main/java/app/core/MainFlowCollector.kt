package app.core

import com.dramerix.iptvverse.MainActivity
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class MainFlowCollector(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val stateHandler: SnackbarHostState
) {
    suspend fun run(): Nothing {
        // collect never completes normally, so this suspends indefinitely.
        activity.downloadViewModel.events.collect(DispatchingCollector(2, scope, stateHandler))
    }
}
