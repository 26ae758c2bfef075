package app.core

import com.dramerix.iptvverse.MainActivity
import kotlin.coroutines.Continuation

// Joins the account state and the chosen playlist's id into the request PortalActivationJob takes:
// (account state, playlist id, that playlist's type, null when it is not listed).
class ActivityCombiner(private val activity: MainActivity, continuation: Continuation<*>?) :
    suspend (Any?, Any?) -> Triple<AuthUiState, String, PlaylistType?> {
    override suspend fun invoke(state: Any?, playlistId: Any?): Triple<AuthUiState, String, PlaylistType?> {
        val id = playlistId as String
        val type = activity.iptvViewModel.state.value.items.firstOrNull { it.playlist.id == id }?.playlist?.type
        return Triple(state as AuthUiState, id, type)
    }
}
