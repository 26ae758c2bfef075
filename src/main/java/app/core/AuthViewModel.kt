package app.core

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

// Account, playlist and portal logic of the app (MainActivity.getMainViewModel()). The work itself
// lives in the job classes and extension functions beside it (M3uPlaylistImport, PortalLoginSync,
// StalkerPortalSync, XtreamLoginJob, ...), which reach the state through the members below.
class AuthViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val TAG: String = "AuthViewModel"

    // One state flow, read under the names its callers use.
    @JvmField val uiState: MutableStateFlow<AuthUiState> = MutableStateFlow(AuthUiState())
    @JvmField val _uiState: MutableStateFlow<AuthUiState> = uiState
    @JvmField val mutableUiState: MutableStateFlow<AuthUiState> = uiState
    @JvmField val state: MutableStateFlow<AuthUiState> = uiState
    val authState: StateFlow<AuthUiState> get() = uiState

    // Messages shown to the user (snackbar/toast), emitted under several names.
    @JvmField val mutableEvents: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 16)
    @JvmField val _events: MutableSharedFlow<String> = mutableEvents
    @JvmField val _dialogEvents: MutableSharedFlow<String> = mutableEvents
    @JvmField val _messageChannel: MutableSharedFlow<String> = mutableEvents
    val events: SharedFlow<String> = mutableEvents.asSharedFlow()

    // A playlist entry that was (re)loaded and should be opened by the player side.
    @JvmField val _refreshEvents: MutableSharedFlow<PlaylistEntry> = MutableSharedFlow(extraBufferCapacity = 4)
    // Asks the playlist list to reload.
    @JvmField val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 4)
    @JvmField val playlistsChanged: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 4)
    // Requests to show the download-path picker (ActivityFlowObserver -> MainActivityCollector kind 6).
    @JvmField val updates: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    @JvmField val navigationChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    // Sessions and running work of the active portal.
    @JvmField var xtreamSession: Any? = null
    @JvmField var stalkerSession: Any? = null
    @JvmField var portalConfig: Any? = null
    @JvmField var pendingRequest: Any? = null
    @JvmField var recentChannelsListener: Any? = null
    @JvmField var stalkerJob: Job? = null
    @JvmField var xtreamJob: Job? = null
    @JvmField var loadJob: Job? = null
    // Playlist text already downloaded, by playlist id.
    @JvmField val cache: MutableMap<String, String> = HashMap()

    val applicationContext: Context get() = getApplication<Application>().applicationContext

    fun getString(resId: Int): String = getApplication<Application>().getString(resId)

    fun showError(message: String) {
        uiState.update { it.copy(errorMessage = message, isLoading = false) }
        mutableEvents.tryEmit(message)
    }

    fun setLoading(loading: Boolean) {
        uiState.update { it.copy(isLoading = loading) }
    }

    fun setUserAgent(userAgent: String) {
        uiState.update { it.copy(userAgent = userAgent.ifBlank { null }) }
    }

    fun showDownloadPathDialog() {
        updates.tryEmit(Unit)
    }

    // Label of a storage folder: the name of the volume it lies on, e.g. "/storage/1A2B-3C4D/..." gives "1A2B-3C4D".
    fun storageLabel(dir: File): String {
        val parts = dir.absolutePath.split('/').filter { it.isNotEmpty() }
        return if (parts.size >= 2 && parts[0] == "storage") parts[1] else (dir.parentFile?.name ?: dir.name)
    }

    fun storageLocationsUpdate(locations: List<Any?>) {
        uiState.update { it.copy(storageLocations = locations) }
    }

    // Counts the entries of an M3U playlist: all entries, and those whose URL is a movie or a series.
    fun countPlaylistEntries(lines: List<String>): Triple<Int, Int, Int> {
        var items = 0; var movies = 0; var series = 0
        var inEntry = false
        for (raw in lines) {
            val line = raw.trim()
            if (line.startsWith("#EXTINF", ignoreCase = true)) {
                inEntry = true
            } else if (inEntry && line.isNotEmpty() && !line.startsWith("#")) {
                items++
                when {
                    line.contains("/movie/", ignoreCase = true) -> movies++
                    line.contains("/series/", ignoreCase = true) -> series++
                }
                inEntry = false
            }
        }
        return Triple(items, movies, series)
    }

    // Waits for the running load, if any; false when it was cancelled.
    suspend fun awaitPendingWork(): Boolean {
        val job = loadJob ?: return true
        job.join()
        return !job.isCancelled
    }

    @JvmName("sha256HexOf")
    fun sha256Hex(value: String): String = Companion.sha256Hex(value)

    companion object {
        @JvmStatic
        fun sha256Hex(value: String): String =
            MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
