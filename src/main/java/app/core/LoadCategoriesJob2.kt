/*
 * Loads the category list for one saved playlist and publishes it to Compose state. The playlist
 * is first matched against the current auth UI state to build a CredentialSelection, and that
 * selection is passed to loader.loadPortal. On success, both the categories and the selected
 * playlist are set. On a null result, a toast is shown instead. The loading flag is raised first
 * and lowered on each normal return.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

data class LoadCategoriesJob2(
    private val settings: Playlist,
    private val loader: AuthViewModel,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val selectedState: State<AuthUiState>,
    private val categoriesState: MutableState<ActivationRequest?>,
    private val selectedCategoryState: MutableState<Playlist?>,
) {
    suspend fun run() {
        loadingState.value = true
        val portal = createPortal(settings, selectedState.value)
        // No saved portal matches this playlist, so the job stops without a message, unlike the
        // failed-load path below.
        if (portal == null) {
            loadingState.value = false
            return
        }
        val result = loader.loadPortal(portal)
        if (result != null) {
            categoriesState.value = result
            // This is set only after categories exist, so the selection never points at a playlist
            // whose categories were not loaded.
            selectedCategoryState.value = settings
        } else {
            Toast.makeText(context, "Error loading categories", Toast.LENGTH_SHORT).show()
        }
        loadingState.value = false
    }
}

// A playlist's saved portal as the portal screens take it (as the settings list builds each), or null when none is saved.
private fun createPortal(entry: Playlist, state: AuthUiState): CredentialSelection? = when (entry.type) {
    // M3U entries are matched by id; the Xtream and Stalker entries below are matched by
    // documentId. Any other type yields null.
    PlaylistType.M3U -> state.m3uPlaylists.firstOrNull { it.id == entry.id }?.let { CredentialSelection(it.id, PlaylistType.M3U, it.name, "M3U") }
    PlaylistType.XTREAM_CODES -> state.firebaseXtreamPortals.firstOrNull { it.documentId == entry.id }?.let { CredentialSelection(it.documentId, entry.type, it.portalName, "XTREAM") }
    PlaylistType.STALKER_PORTAL -> state.firebaseStalkerPortals.firstOrNull { it.documentId == entry.id }?.let { CredentialSelection(it.documentId, entry.type, it.portalName, "STALKER") }
    else -> null
}
