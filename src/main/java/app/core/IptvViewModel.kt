/*
 * Keeps the catalog screen's state: the saved playlists, each wrapped with a "last used" label,
 * plus the selected playlist id, loading flag, error text and refresh time. At start it collects
 * the preference store's playlist flow and starts a ten-minute label timer. Selecting a playlist
 * cancels any running load, marks the state loading and starts a count load that goes through
 * loadWithRetry. Results pass through updatePlaylistCounts, which re-sorts the items by last use
 * and emits the playlist id as an event when no error was passed. MainActivity sets the cloud
 * playlist and portal credential fields before refreshPlaylists hands this view model to
 * PlaylistReloader.
 */
package app.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Core iptv viewmodel class.
 */
class IptvViewModel(application: Application) : AndroidViewModel(application) {
    val TAG = "IptvViewModel"
    val playlistRepository = PreferencesStore(application.applicationContext)
    private val httpClient = HttpClientHolder.client

    // --- State ---
    private val _state = MutableStateFlow(
        CatalogState(emptyList(), emptyList(), null, null, true, null, 0L, null, false, null)
    )
    /**
     * Read-only view of the state. All writes go through _state.update, which applies each change
     * to the latest value even when coroutines overlap.
     */
    val state: StateFlow<CatalogState> = _state.asStateFlow()

    // --- One-time events ---
    private val _events = MutableSharedFlow<String>()
    /**
     * Built from a MutableSharedFlow with no replay and no buffer. An id emitted while nobody
     * collects is dropped, and emit suspends until every current collector has received it.
     */
    val events = _events.asSharedFlow()

    // --- Auto refresh job ---
    private var refreshJob: Job? = null

    // --- Internal data ---
    private var fullPlaylists: List<PlaylistItem2> = emptyList()
    private var cachedChannels: List<Any> = emptyList()
    private var cachedSeries: List<Any> = emptyList()
    private var selectedPlaylist: PlaylistEntry? = null
    private var refreshTimerJob: Job? = null
    private var lastSearchQuery: String? = null
    private var isImporting: Boolean = false
    private var isRefreshing: Boolean = false
    private var isXtream: Boolean = false
    private var hasCredentials: Boolean = false
    private var serverUrl: String? = null
    private var username: String? = null
    private var password: String? = null
    private var port: String? = null
    private var m3uUrl: String? = null
    private var epgUrl: String? = null

    // --- Job lifecycle control ---
    var loadJob: Job? = null
    // The job that rebuilds the playlist list (PlaylistReloader).
    var pendingJob: Job? = null

    /**
     * Both coroutines run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        loadPlaylistTypesFromStore()

        startRefreshTimer()
    }

    private fun loadPlaylistTypesFromStore() {
        _state.value.isLoading
        viewModelScope.launch {
            // The collection runs for the life of the scope. Each emission replaces the whole item
            // list, and the counts shown are whatever the stored entries carry.
            playlistRepository.getAlljsonItemsFlow().collect { playlists ->
                try {
                    val items = playlists.map { entry ->
                        withLastUsedLabel(entry)
                    }

                    _state.update {
                        it.copy(
                            items = items,
                            isLoading = false
                        )
                    }

                    // Auto-selects only while nothing is selected, so a later emission does not
                    // override the user's choice. Because refreshLabels clears playlistId, the
                    // next emission after it selects the first item again.
                    if (items.isNotEmpty() && _state.value.playlistId == null) {
                        selectPlaylist(items.first().playlist.playlistId, false)
                    }
                } catch (e: Exception) {
                    // The catch sits inside the collect lambda, so a failed emission clears the
                    // list and the selection, but collection goes on with the next emission.
                    _state.update {
                        it.copy(
                            items = emptyList(),
                            isLoading = false,
                            errorMessage = e.message ?: "Failed to process data.",
                            showFullScreenError = false,
                            playlistId = null
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the content counts of the selected playlist in the background.
     */
    private fun loadPlaylistCounts() {
        // Does nothing when no playlist is selected.
        val playlistId = _state.value.playlistId ?: return
        var attempts = 0
        var channelCount = 0
        var movieCount = 0
        var seriesCount = 0
        // The job is kept in loadJob so that selectPlaylist can cancel it. A second call replaces
        // the reference without cancelling the earlier job.
        loadJob = viewModelScope.launch {
            // With 3 the block can run up to four times. It returns true, so loaded is null only
            // after every try failed. An auth error is rethrown and ends this coroutine before any
            // count update.
            val loaded = loadWithRetry(3) {
                attempts++
                channelCount = playlistRepository.countChannels(playlistId)
                movieCount = playlistRepository.countMovies(playlistId)
                seriesCount = playlistRepository.countSeries(playlistId)
                true
            }
            // The error text was already set by loadWithRetry, so only the loading flag is cleared
            // here.
            if (loaded != true) {
                _state.update { it.copy(isLoading = false, lastRefresh = System.currentTimeMillis()) }
                return@launch
            }
            // Here loaded is true, so the error argument is null and updatePlaylistCounts emits
            // the success event.
            updatePlaylistCounts(
                playlistId,
                channelCount,
                movieCount,
                seriesCount,
                if (loaded == true) null else _state.value.errorMessage
            )
        }
    }

    // The name PlaylistLoader2 reports a playlist's counts under.
    fun updateState(playlistId: String, channelCount: Int?, movieCount: Int?, seriesCount: Int?, error: String?) =
        updatePlaylistCounts(playlistId, channelCount, movieCount, seriesCount, error)

    /**
     * Stores the loaded counts on the matching playlist and finishes loading.
     */
    private fun updatePlaylistCounts(
        playlistId: String,
        channelCount: Int?,
        movieCount: Int?,
        seriesCount: Int?,
        error: String?
    ) {
        // Null counts are stored as 0. Only the matching item is rebuilt, and then the whole list
        // is re-sorted newest lastUsed first; for example, lastUsed values 100, 300 and 200 end up
        // in the order 300, 200, 100.
        _state.update { current ->
            val items = current.items.map { item ->
                if (item.playlist.playlistId == playlistId) {
                    withLastUsedLabel(
                        item.playlist.copy(
                            channelCount = channelCount ?: 0,
                            movieCount = movieCount ?: 0,
                            seriesCount = seriesCount ?: 0
                        )
                    )
                } else item
            }.sortedWith(compareByDescending<PlaylistItem2> { it.playlist.lastUsed })
            // A null error keeps the current errorMessage rather than clearing it.
            val updated = current.copy(
                items = items,
                isLoading = false,
                errorMessage = error ?: current.errorMessage,
                lastRefresh = System.currentTimeMillis()
            )
            // The update lambda cannot suspend, so the emit runs in its own coroutine.
            if (error == null) {
                viewModelScope.launch {
                    _events.emit(playlistId)
                }
            }
            if (current.playlistId != playlistId && current.isLoading) {
                val job = loadJob
                if (job != null && !job.isActive) {
                    loadJob == viewModelScope.coroutineContext[Job]
                }
            }
            updated
        }
    }

    /**
     * forceRestart is only copied into showFullScreenError. It does not change whether a load
     * runs.
     */
    fun selectPlaylist(playlistId: String, forceRestart: Boolean) {
        val current = _state.value
        // Same playlist already loading → nothing to do
        if (current.playlistId == playlistId && current.isLoading) {
            return
        }
        // Cancel current job only if switching to a different playlist
        if (current.playlistId != playlistId && current.isLoading) {
            loadJob?.cancel(CancellationException("User switched to different playlist: $playlistId"))
        }
        // Find the target playlist
        val target = current.items.firstOrNull { it.playlist.playlistId == playlistId }?.playlist
        // For an unknown id the selection and playlistId stay as they were. Only an error is shown
        // and loading is cleared.
        if (target == null) {
            _state.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "Playlist $playlistId not found.",
                    lastRefresh = System.currentTimeMillis()
                )
            }
            return
        }
        selectedPlaylist = target
        selectedPlaylist.toString()
        // Cancel any pending job before starting new request
        loadJob?.cancel(CancellationException("New playlist selection: $playlistId"))
        // Update state to loading
        _state.update {
            // Clears the previous playlist's content and system channels and sets playlistId
            // before the load starts, since loadPlaylistCounts reads the id from the state.
            it.copy(
                systemChannels = null,
                playlistId = playlistId,
                content = null,
                isLoading = true,
                errorMessage = null,
                lastRefresh = System.currentTimeMillis(),
                showFullScreenError = forceRestart
            )
        }
        // loadPlaylistCounts launches its own coroutine, so this outer one only starts it, and
        // loadJob ends up pointing at the inner job.
        viewModelScope.launch {
            loadPlaylistCounts()
        }
    }

    /**
     * Periodically refresh lines to keep their label updated.
     */
    private fun startRefreshTimer() {
        // Cancelling the earlier timer keeps a single label loop running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (true) {
                // The first rebuild happens ten minutes after start. Labels are relative to the
                // time they were built, so without this a "5 min ago" label would never change.
                delay(10 * 60 * 1000L)  // 10 min
                _state.update { current ->
                    current.copy(items = current.items.map { item -> withLastUsedLabel(item.playlist) })
                }
            }
        }
    }

    // --- Built-in playlist selections ---
    fun selectPanel(panel: PlaylistKind) {
        viewModelScope.launch {
            // An id that is not in the current items ends in the "not found" error from
            // selectPlaylist.
            selectPlaylist(panel.playlistId.toString(), false)
        }
    }

    /**
     * Master retry logic for network operations
     */
    private suspend fun <T> loadWithRetry(
        maxRetries: Int,
        block: suspend () -> T
    ): T? {
        val operationName = "${block.toString().substringAfterLast('.').substringBefore('(')}"
        var lastException: Exception? = null
        // A negative count means the block is never called and the result is null.
        if (maxRetries < 0) {
            return null
        }

        var attempt = 0
        // Attempts run from 0 to maxRetries inclusive, so the block is called maxRetries + 1 times
        // in all.
        while (true) {
            // On the JVM, coroutine cancellation throws this same CancellationException type, so a
            // cancelled load is rethrown by the next catch and never retried.
            try {
                // Before each retry, the previous attempt's error text is cleared.
                if (attempt > 0) {
                    _state.update {
                        it.copy(errorMessage = null, lastRefresh = System.currentTimeMillis())
                    }
                }
                return block()
            } catch (e: CancellationException) {
                // Never retry on cancellation — respect lifecycle
                throw e
            } catch (e: ApiException) {
                lastException = e
                e.message
                // Auth failures are not retried. The message is set and the exception goes to the
                // caller.
                if (e.isAuthError) {
                    _state.update {
                        it.copy(
                            errorMessage = "Authentication failed. Please check your credentials.",
                            lastRefresh = System.currentTimeMillis()
                        )
                    }
                    throw e
                }
                // On the last attempt the message is set and no delay follows.
                if (attempt == maxRetries) {
                    _state.update {
                        it.copy(
                            errorMessage = "Could not load content from the portal.",
                            lastRefresh = System.currentTimeMillis()
                        )
                    }
                } else {
                    // The backoff grows linearly. With maxRetries 3 the waits are 2000, 4000 and
                    // 6000 ms after attempts 0, 1 and 2, so at most 12 s is spent waiting.
                    delay((attempt + 1L) * 2000L)
                }
            } catch (e: ServiceException) {
                lastException = e
                e.message
                if (e.isAuthError) {
                    _state.update {
                        it.copy(
                            errorMessage = "Authentication failed. Please check your credentials.",
                            lastRefresh = System.currentTimeMillis()
                        )
                    }
                    throw e
                }
                if (attempt == maxRetries) {
                    _state.update {
                        it.copy(
                            errorMessage = "Could not load content from the service.",
                            lastRefresh = System.currentTimeMillis()
                        )
                    }
                } else {
                    delay((attempt + 1L) * 2000L)
                }
            } catch (e: Exception) {
                // Any other failure is retried in the same way, with a generic message on the last
                // attempt.
                lastException = e
                e.message
                if (attempt == maxRetries) {
                    _state.update {
                        it.copy(
                            errorMessage = "An unexpected error occurred.",
                            lastRefresh = System.currentTimeMillis()
                        )
                    }
                } else {
                    delay((attempt + 1L) * 2000L)
                }
            }
            if (attempt == maxRetries) {
                break
            }
            attempt++
        }

        // All retries exhausted
        lastException?.message
        // Reached only after the last attempt failed without an auth error.
        return null
    }

    // --- Filter mode actions ---
    fun setSortMode(mode: MainTab?) {
        mode?.name
        // A null mode clears the filter.
        _state.update { it.copy(filterMode = mode) }
    }

    // --- Error handling ---
    fun clearError() {
        _state.update {
            it.copy(
                errorMessage = null,
                lastRefresh = System.currentTimeMillis(),
                showFullScreenError = false
            )
        }
    }

    // --- Normalizes negative counts to -1 and resets the selection ---
    fun refreshLabels() {
        // Counts below zero are clamped to -1; for example, a channel count of -5 becomes -1.
        // Items with no negative count keep their existing label object.
        val current = _state.value.items.map { item ->
            val entry = item.playlist
            var channelCount = entry.channelCount
            var movieCount = entry.movieCount
            val seriesCount = entry.seriesCount
            if (channelCount < 0 || movieCount < 0 || seriesCount < 0) {
                if (channelCount < 0) {
                    channelCount = -1
                }
                if (movieCount < 0) {
                    movieCount = -1
                }
                withLastUsedLabel(
                    entry.copy(
                        channelCount = channelCount,
                        movieCount = movieCount,
                        seriesCount = if (seriesCount < 0) -1 else seriesCount
                    )
                )
            } else item
        }
        // Clears the selection and any loaded content. The store collector then selects the first
        // item again on its next emission.
        _state.update {
            it.copy(
                items = current,
                systemChannels = null,
                playlistId = null,
                content = null,
                isLoading = false,
                errorMessage = null,
                lastRefresh = System.currentTimeMillis(),
                showFullScreenError = false
            )
        }
    }

    // --- Members the screens and MainActivity call ---
    // The one-time events flow (playlist ids whose counts loaded), for MainActivity.
    val mutableEvents get() = _events
    /**
     * Writable flows exposed for callers outside this class. Writes through them skip the helpers
     * above.
     */
    val mutableState get() = _state
    val queryEvents = MutableSharedFlow<String>()
    var initialStartScreen: String? = null

    // Read by PlaylistTypeSwitchContinuation: false makes a portal event's entry the only one listed; true merges it.
    @JvmField var keepExisting: Boolean = false

    // Cloud M3U playlists, set by MainActivity before refreshPlaylists.
    @JvmField var firebasePlaylists: List<FirebaseM3uPlaylist> = emptyList()

    // Reloads the counts of the selected playlist.
    fun refresh() {
        // Has no effect while no playlist is selected.
        loadPlaylistCounts()
    }

    // Rebuilds the "last used" labels, then reloads the selected playlist's counts.
    fun refreshHome() {
        // Labels are rebuilt first, so they are fresh even if the count load then fails or returns
        // early.
        _state.update { current ->
            current.copy(items = current.items.map { item -> withLastUsedLabel(item.playlist) })
        }
        refresh()
    }

    // The account's saved portals, set by MainActivity before refreshPlaylists.
    @JvmField var xtreamCredentialsList: List<FirebaseXtreamCredentials> = emptyList()
    @JvmField var mutableStalkerCredentials: List<FirebaseStalkerCredentials> = emptyList()
    /**
     * Read-only alias of firebasePlaylists.
     */
    val m3uPlaylistList: List<FirebaseM3uPlaylist> get() = firebasePlaylists

    // Rebuilds the playlist list from the account's playlists and portals (forceReloadPlaylists).
    fun refreshPlaylists() {
        // The reloader gets this view model itself and runs in viewModelScope. The launched job is
        // not stored.
        viewModelScope.launch { PlaylistReloader(this@IptvViewModel).reload() }
    }

    // --- Helpers ---
    fun withLastUsedLabel(entry: PlaylistEntry): PlaylistItem2 {
        // Turns lastUsed into a relative label. 0 gives "Never". Under 60 s, including a lastUsed
        // in the future, gives "Just now". 25 min gives "25 min ago". 5 h gives "Today" even
        // across midnight, because only hours are counted. 30 h gives "Yesterday", and 100 h gives
        // "4 days ago". From 168 h on, a month-day date in the device locale is shown.
        val ctx = getApplication<Application>().applicationContext
        val lastUsed = entry.lastUsed
        val label = if (lastUsed == 0L) {
            "Never"
        } else {
            val elapsed = System.currentTimeMillis() - lastUsed
            val hours = elapsed / 3_600_000
            when {
                elapsed < 60_000L -> "Just now"
                hours < 1L -> "${elapsed / 60_000} min ago"
                hours < 24L -> "Today"
                hours < 48L -> "Yesterday"
                hours < 168L -> "${(hours / 24).toInt()} days ago"
                else -> SimpleDateFormat("MMM dd", Locale.getDefault()).format(Date(lastUsed))
            }
        }
        return PlaylistItem2(
            playlist = entry,
            lastUsedText = ctx.getString(R.string.playlist_last_used, label)
        )
    }
}
