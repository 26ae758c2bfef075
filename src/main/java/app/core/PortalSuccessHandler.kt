package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * StalkerLoader's step after a Stalker portal is deleted from the account, on the main dispatcher: the portal
 * list is read again, the portal's session ends when [active] says it was the open one, and cached pages go.
 */
class PortalSuccessHandler(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val portalId: String,
    private val active: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.auth.currentUser?.uid?.let { viewModel.observeStalkerPortals(it) }
        if (active) viewModel.clearStalkerSession()
        clearPlaylistCache(viewModel)
    }
}
