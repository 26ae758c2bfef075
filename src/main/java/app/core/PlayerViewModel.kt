package app.core

import com.dramerix.iptvverse.data.local.StoredFavorite
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.data.local.AppDatabase
import com.dramerix.iptvverse.data.local.StoredRecentChannel
import com.google.firebase.firestore.DocumentSnapshot
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Type of PlayerViewModel's companion as Java callers name it (PlayerViewModel.DEFAULT_KEY, CHANNEL_KEY, channelKey).
open class ChannelKey

// The same companion under the name DispatchRunnable3 gives it (PlayerViewModel.COMPANION).
open class PlayerViewModelCompanion : ChannelKey()

/**
 * Content and playback state of the player screens: content type and genre selection, channels, movies,
 * series and episodes, search, EPG, favorites, recents, downloads and activation. Callers read the one
 * state flow under several names (uiState, state, stateFlow, mutableUiState, mutableState) and the one
 * message flow under several names (messages, events, errors, ...).
 */
class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val uiState: MutableStateFlow<PlayerUiState> = MutableStateFlow(
        PlayerUiState(true, ContentType2.TV, null, null, emptySet<String>(), null, null, null, null, null, null, false,
            LicenseState.NOT_NEEDED, null, emptySet<String>(), emptyList<FavoriteDisplayItem>(), true, false, 0L,
            emptyList<ContentItem>(), true, null, null, null, emptyList<String>(), -1, -1)
    )
    @JvmField val mutableUiState: MutableStateFlow<PlayerUiState> = uiState
    @JvmField val state: MutableStateFlow<PlayerUiState> = uiState
    @JvmField val stateFlow: MutableStateFlow<PlayerUiState> = uiState
    @JvmField val mutableState: MutableStateFlow<PlayerUiState> = uiState
    @JvmField val playerState: MutableStateFlow<PlayerUiState> = uiState

    fun getState(): MutableStateFlow<PlayerUiState> = uiState
    // The player screen reads it read-only.
    val playerFlowReadOnly: StateFlow<PlayerUiState> get() = uiState
    // latestCollector reads the state flow through its store: the view model itself.
    val store: PlayerViewModel get() = this

    // One-shot user messages (toasts); every name below is the same flow.
    @JvmField val messages: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 16)
    @JvmField val _messages: MutableSharedFlow<String> = messages
    @JvmField val events: MutableSharedFlow<String> = messages
    @JvmField val errors: MutableSharedFlow<String> = messages
    @JvmField val userMessages: MutableSharedFlow<String> = messages
    @JvmField val errorMessages: MutableSharedFlow<String> = messages
    @JvmField val infoMessages: MutableSharedFlow<String> = messages
    @JvmField val favoriteMessages: MutableSharedFlow<String> = messages
    @JvmField val messageFlow: MutableSharedFlow<String> = messages
    @JvmField val downloadEvents: MutableSharedFlow<String> = messages
    @JvmField val scheduleRejects: MutableSharedFlow<String> = messages

    // Search overlay state.
    @JvmField val searchVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    @JvmField val searchResults: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    @JvmField val selectedSearchResult: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val searchItems: MutableStateFlow<List<Any>> = searchResults
    // The content type picked in the search overlay; null shows the overlay's category selection.
    @JvmField val searchCategory: MutableStateFlow<ContentType2?> = MutableStateFlow(null)
    // The player screen's side panel, as ActionDispatcher hides it.
    @JvmField val menuVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Set off while a movie or series list scrolls back to its selected genre (LaunchCoroutineAction).
    var active: Boolean = true
    @JvmField var searchJob: Job? = null

    // The active playlist and its session. The Xtream session is one value read under four names.
    @JvmField var playlistType: PlaylistType? = null
    @JvmField var playlistId: String? = null
    // Another playlist taking over drops the lists kept by genre id, as its genres' ids may meet the earlier one's.
    var activePlaylistId: String? = null
        set(value) {
            if (value != field) setState { it.copy(channelsByGenre = emptyMap(), moviesByGenre = emptyMap(), seriesByGenre = emptyMap()) }
            field = value
        }
    @JvmField var activeType: PlaylistType? = null
    @JvmField var sourceType: PlaylistType? = null
    @JvmField var epgUrl: String? = null
    @JvmField var stalkerSession: StalkerSession? = null
    @JvmField var stalkerKey: String? = null
    @JvmField var stalkerPortal: Any? = null
    var xtreamApi: XtreamApi? = null
    var xtreamClient: XtreamApi?
        get() = xtreamApi
        set(value) { xtreamApi = value }
    var portal: XtreamApi?
        get() = xtreamApi
        set(value) { xtreamApi = value }
    var xtreamConfig: XtreamApi?
        get() = xtreamApi
        set(value) { xtreamApi = value }
    // The Stalker session as the download probe asks it for a movie's link; the client it checks the link with.
    val streamSource: StalkerSession? get() = stalkerSession
    val httpClient: io.ktor.client.HttpClient get() = HttpClientHolder.client

    @JvmField var activityRef: WeakReference<android.app.Activity?> = WeakReference(null)
    @JvmField var currentRequest: Job? = null
    @JvmField var pendingRequest: Job? = null
    @JvmField var failedRequest: Job? = null
    @JvmField var pendingJob: Job? = null
    @JvmField val pendingLoads: MutableMap<String, Job> = ConcurrentHashMap()
    @JvmField val offsets: MutableMap<String, Int> = ConcurrentHashMap()
    @JvmField val loadedItemCounts: MutableMap<String, Int> = ConcurrentHashMap()
    @JvmField val categoryPositions: MutableMap<String, Int> = ConcurrentHashMap()
    // A channel list's scroll position (first item, offset) per content type and genre (ChannelSelectLoader).
    @JvmField val channelRanges: MutableMap<String, Pair<Int, Int>> = ConcurrentHashMap()
    // The running content load of each genre.
    @JvmField val loadJobs: MutableMap<String, Job> = ConcurrentHashMap()
    @JvmField var favoritesSyncStarted: Boolean = false
    @JvmField var isOfflineMode: Boolean = false
    @JvmField var controlsVisible: Boolean = true
    @JvmField var sourceName: String? = null

    // The account view model, handed in by MainActivity (visible genres of the active playlist).
    lateinit var authViewModel: AuthViewModel
    // The cloud database, as the account view model holds it (GenreFavoriteWriter).
    val firestore: com.google.firebase.firestore.FirebaseFirestore get() = authViewModel.firestore
    private var favoritesListener: com.google.firebase.firestore.ListenerRegistration? = null

    // The signed-in user's favorites in the cloud (users/{uid}/favorites): each change reaches the favorites list through
    // the first commit's listener (SnapshotUpdateConsumer's favorites kind); signed out (null), none is listened to.
    fun observeFavorites(uid: String?) {
        favoritesListener?.remove()
        favoritesSyncStarted = false
        @Suppress("UNCHECKED_CAST")
        favoritesListener = uid?.let {
            firestore.collection("users").document(it).collection("favorites").addSnapshotListener(
                SnapshotUpdateConsumer(this, 4) as com.google.firebase.firestore.EventListener<com.google.firebase.firestore.QuerySnapshot>)
        }
    }

    override fun onCleared() {
        favoritesListener?.remove()
        favoritesListener = null
        super.onCleared()
    }
    // The account view model as collectEpgState reads it (its state's sign-in and plan).
    val repository: AuthViewModel get() = authViewModel
    // The cached playlist list and its reload on the home tab (ListFilterJob).
    val playlistRepository: PreferencesStore get() = localStore
    fun refreshPlaylists() = authViewModel.refreshPlaylists()

    // The parental PIN check of the player's PIN overlay.
    @JvmField val pinManager: PinManager = PinManager(this)

    // The Room database (EPG, downloads, M3U channels) and its download table.
    val database: AppDatabase = AppDatabase.getDatabase(application)
    val downloadDao: DownloadDao = database.downloadDao()
    // TMDB's episode details and their cache table (ResumePositionLoader, EpisodeCacheLoader).
    val catalog: ApiClient2 by lazy { ApiClient2(TmdbClient(HttpClientHolder.client), database.tmdbEpisodeCacheDao()) }

    // Pending work QueueDrainer drains, background work scheduleRefreshSuspend waits on, the server address
    // StartupRunner resolves.
    val queue: PlayerQueue = PlayerQueue()
    val backgroundWork: BackgroundWork by lazy { BackgroundWork() }
    val apiClient: ServerAddress = ServerAddress({ xtreamApi }) { xtreamApi?.serverUrl ?: stalkerSession?.baseUrl }
    // Runs a producer for ResultEmitter; the key and code choose nothing here.
    fun execute(@Suppress("UNUSED_PARAMETER") key: Any?, producer: ResultProducer, @Suppress("UNUSED_PARAMETER") code: Int): Any? = producer.produce()
    // As execute, for wrapAndSubmitSuspend: the update's value comes back as it was handed in.
    fun submitUpdate(@Suppress("UNUSED_PARAMETER") key: Any?, update: StringSetting, @Suppress("UNUSED_PARAMETER") code: Int): Any? = update.value

    // The app's preference store; callers read it under three names.
    val localStore: PreferencesStore = PreferencesStore(application)
    val userDataStore: PreferencesStore get() = localStore
    val downloader: PreferencesStore get() = localStore
    // The player's selection kept across starts (PlayerStateCollector kind 4).
    @JvmField val preferences: PreferenceStore = PreferenceStore(application)

    fun getAppContext(): Context = getApplication<Application>()
    fun appContext(): Context = getApplication<Application>()
    fun getContext(): Context = getApplication<Application>()
    fun context(): Context = getApplication<Application>()

    private fun setState(change: (PlayerUiState) -> PlayerUiState) = uiState.update(change)

    // --- content type and selection ---

    fun selectContentType(type: ContentType2, genreId: String?) {
        setState {
            when (type) {
                ContentType2.TV -> it.copy(contentType = type, selectedTvGenreId = genreId ?: it.selectedTvGenreId)
                ContentType2.MOVIES -> it.copy(contentType = type, selectedMovieGenreId = genreId ?: it.selectedMovieGenreId)
                ContentType2.SERIES -> it.copy(contentType = type, selectedSeriesGenreId = genreId ?: it.selectedSeriesGenreId)
            }
        }
    }

    fun onContentTypeSelected(type: ContentType2) = selectContentType(type, null)

    // A genre favorite's content type is selected again, then its genre opens (StateActionRunnable).
    fun restoreContent(type: ContentType2, open: () -> Any?) {
        selectContentType(type, null)
        open()
    }

    // A genre favorite of live TV, movies or series (StateActionRunnable): the genre is selected and its content loads.
    fun handlePrimary(genreId: String) = onTvChannelGenreSelected(genreId)

    fun handleSecondary(genreId: String) {
        selectContentType(ContentType2.MOVIES, genreId)
        loadGenreContent(genreId)
    }

    fun handleTertiary(genreId: String) {
        selectContentType(ContentType2.SERIES, genreId)
        loadGenreContent(genreId)
    }

    fun setContentType(type: ContentType2) = selectContentType(type, null)

    // A type's genre selection stays while its genre is in the list; otherwise the list's first genre is selected.
    // The genre so selected (of the tab shown) then loads unless it is loaded or loading.
    fun restoreGenreSelection(profileId: String?, type: ContentType2) {
        val state = uiState.value
        val (genres, selected) = when (type) {
            ContentType2.TV -> state.tvGenres to state.selectedTvGenreId
            ContentType2.MOVIES -> state.movieGenres to state.selectedMovieGenreId
            ContentType2.SERIES -> state.seriesGenres to state.selectedSeriesGenreId
        }
        if (genres.isEmpty()) return
        val genreId = if (genres.none { it.id == selected }) genres.first().id.also { selectContentType(type, it) } else selected!!
        val now = uiState.value
        val loaded = when (type) { ContentType2.TV -> now.channelsByGenre; ContentType2.MOVIES -> now.moviesByGenre; else -> now.seriesByGenre }
        if (type == now.contentType && genreId !in loaded && genreId !in now.isLoadingContentForGenre) {
            loadGenreContent(genreId)
        }
    }

    fun toggleGameListExpanded() = setState { it.copy(isGenreListCollapsed = !it.isGenreListCollapsed) }

    fun setOfflineMode(offline: Boolean) {
        isOfflineMode = offline
    }

    // While the player screen shows, the default network's loss and return set the offline mode.
    @JvmField var networkCallback: ConnectivityManager.NetworkCallback? = null

    fun startMonitoring(context: Context) {
        if (networkCallback != null) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = setOfflineMode(false)
            override fun onLost(network: Network) = setOfflineMode(true)
        }
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    fun stopMonitoring() {
        val callback = networkCallback ?: return
        networkCallback = null
        (getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback)
    }

    fun setPlaybackOriginTab(tab: MainTab?) = setState { it.copy(playbackOriginTab = tab) }

    // The main tab a playlist is opened from (a Home card, a favorite channel or genre) opens the player route over it
    // (RefreshableCollector); the player's exit returns to that tab (MultiActionHandler kind 1).
    @JvmField val openPlayerRequests: MutableSharedFlow<MainTab> = MutableSharedFlow(extraBufferCapacity = 1)

    fun selectTab(tab: MainTab?) {
        setPlaybackOriginTab(tab)
        if (tab != null) openPlayerRequests.tryEmit(tab)
    }

    fun setControlsVisible(visible: Boolean) {
        controlsVisible = visible
    }

    // --- genres and their content ---

    // Loads the TV, movie and series genres of the active Xtream or Stalker source.
    fun loadGenres() {
        val source: Any = xtreamApi ?: stalkerSession ?: return
        viewModelScope.launch { GenreLoadingCoroutine(this@PlayerViewModel, source)(this) }
    }

    // Loads a genre's channels, movies or series (by the current content type) into the state.
    fun loadGenreContent(genreId: String, refresh: Boolean = false, pageSize: Int? = null) {
        if (activeType == PlaylistType.M3U) {
            val id = activePlaylistId ?: return
            loadJobs[genreId] = viewModelScope.launch { FavoriteListLoader(false, refresh, uiState.value.contentType, this@PlayerViewModel, genreId, id).load() }
            return
        }
        val api: Any = xtreamApi ?: stalkerSession ?: return
        val type = uiState.value.contentType
        if (isGenreLocked(type, genreId)) return setPanelVisible(true)
        loadJobs.remove(genreId)?.cancel()
        setState { it.copy(loadingCategories = it.loadingCategories + genreId) }
        loadJobs[genreId] = viewModelScope.launch { loadContent(refresh, type, genreId, false, pageSize, api) }
    }

    // A genre locked under parental control ("tv_", "movie_" or "series_" and its name) opens only once the PIN was
    // given in this session; until then the PIN is asked for, and the right PIN opens it again (ScreenActionHandler 10).
    private fun isGenreLocked(type: ContentType2, genreId: String, evenIfVerified: Boolean = false): Boolean {
        val state = uiState.value
        if ((state.isPinVerifiedForSession && !evenIfVerified) || !this::authViewModel.isInitialized) return false
        val (prefix, genres) = when (type) {
            ContentType2.TV -> "tv_" to state.tvGenres
            ContentType2.MOVIES -> "movie_" to state.movieGenres
            ContentType2.SERIES -> "series_" to state.seriesGenres
        }
        val name = genres.firstOrNull { it.id == genreId }?.name ?: return false
        return prefix + name in authViewModel.uiState.value.lockedItemIds
    }

    // Selects a genre of the current content type and loads its content.
    fun loadCategory(categoryId: String, refresh: Boolean = false, pageSize: Int? = null) {
        selectContentType(uiState.value.contentType, categoryId)
        loadGenreContent(categoryId, refresh, pageSize)
    }

    // Page `page` of `pageSize` items ("all" pages by nothing); records it as the key's last page.
    private fun <T> pageOf(items: List<T>, pageSize: Int?, page: Int, key: String): List<T> {
        pageCounts[key] = page
        return if (pageSize == null) items else items.drop((page - 1) * pageSize).take(pageSize)
    }

    private fun genreFilter(catId: String): String? = catId.takeIf { it != "all" }

    // A listed title's genre names, which the wide grid's genre chip offers ("Action, , Crime" gives [Action, Crime]).
    private fun genreNames(genre: String?): List<String> = genre?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    suspend fun fetchLive(api: XtreamApi, catId: String, pageSize: Int?, page: Int): Pair<List<ChannelInfo>, String?> {
        val favorites = uiState.value.favoriteItemIds
        val visible = visibleChannels(catId)
        val streams = pageOf(api.getLiveStreams(genreFilter(catId)).filter { visible == null || it.streamId.toString() in visible },
            pageSize, page, "${ContentType2.TV}_$catId")
        return streams.map {
            ChannelInfo(it.streamId.toString(), it.name ?: "", it.streamIcon, it.epgChannelId, "tv_${it.streamId}" in favorites,
                it.tvArchive == 1, it.num?.toString())
        } to null
    }

    suspend fun fetchVod(api: XtreamApi, catId: String, pageSize: Int?, page: Int): Pair<List<MediaItem2>, String?> {
        val favorites = uiState.value.favoriteItemIds
        val streams = pageOf(api.getVodStreams(genreFilter(catId), null), pageSize, page, "${ContentType2.MOVIES}_$catId")
        return streams.map {
            MediaItem2(it.streamId.toString(), it.name ?: "", it.streamIcon, null, it.rating, null, false, it.streamId, null,
                it.containerExtension, listOfNotNull(it.categoryId), "movie_${it.streamId}" in favorites, genres = genreNames(it.genre))
        } to null
    }

    suspend fun fetchSeries(api: XtreamApi, catId: String, pageSize: Int?, page: Int): Pair<List<MediaItem2>, String?> {
        val favorites = uiState.value.favoriteItemIds
        val series = pageOf(api.getSeries(genreFilter(catId)), pageSize, page, "${ContentType2.SERIES}_$catId")
        return series.filter { it.series_id != null }.map {
            MediaItem2(it.series_id.toString(), it.name ?: "", it.cover, it.plot, it.rating, null, true, it.series_id, null, null,
                listOfNotNull(it.category_id), "series_${it.series_id}" in favorites, genres = genreNames(it.genre))
        } to null
    }

    suspend fun fetchLivePlaylist(api: PlaylistApi, catId: String): Pair<List<ChannelInfo>, String?> {
        val favorites = uiState.value.favoriteItemIds
        val visible = visibleChannels(catId)
        return api.fetchPage(genreFilter(catId), 1, 0, null).items.filter { visible == null || it.id in visible }.map {
            ChannelInfo(it.id, it.name, it.logo, null, "tv_${it.id}" in favorites, it.enableTvArchive == 1, it.number)
        } to null
    }

    // The channels of a live category left visible on the active portal (its visibleChannelsMap, as the visible
    // channels screen saves it); null, when the category was never customized, keeps them all.
    private fun visibleChannels(catId: String): List<String>? {
        val auth = authViewModel.uiState.value
        return (auth.firebaseXtreamPortals.find { it.documentId == playlistId }?.visibleChannelsMap
            ?: auth.firebaseStalkerPortals.find { it.documentId == playlistId }?.visibleChannelsMap)?.get(catId)
    }

    suspend fun fetchVodPlaylist(api: PlaylistApi, catId: String): Pair<List<MediaItem2>, String?> = stalkerMedia(api, catId, 1)

    suspend fun fetchSeriesPlaylist(api: PlaylistApi, catId: String): Pair<List<MediaItem2>, String?> = stalkerMedia(api, catId, 2)

    private suspend fun stalkerMedia(api: PlaylistApi, catId: String, itemType: Int): Pair<List<MediaItem2>, String?> {
        val favorites = uiState.value.favoriteItemIds
        val prefix = if (itemType == 2) "series_" else "movie_"
        return api.fetchPage(genreFilter(catId), 1, itemType, null).items.map {
            MediaItem2(it.id, it.name, it.logo, null, null, null, itemType == 2, null, null, null, listOfNotNull(it.genreId),
                prefix + it.id in favorites)
        } to null
    }

    // Remembers how many movies or series a genre holds after a load.
    fun onContentLoaded(type: ContentType2, catId: String, items: List<MediaItem2>) {
        loadedItemCounts["${type}_$catId"] = items.size
    }

    // WatchPositionSaver: a genre's loaded movie or series count, and the load of its next page once the list's first
    // entry comes within six of that count.
    fun getSavedPosition(type: ContentType2, catId: String): Int = loadedItemCounts["${type}_$catId"] ?: 0

    fun savePosition(type: ContentType2, catId: String) {
        if (uiState.value.contentType == type) loadGenreContent(catId, refresh = true)
    }

    // --- movies ---

    @JvmField var movieDetailsJob: Job? = null
    @JvmField var movieDetailsId: String? = null

    // The movie detail screen's load: the listed movie with TMDB's match for its title (overview, rating,
    // genres, runtime, cast, director, trailers). Without a match the listed movie shows as it is.
    fun loadMovieDetails(context: Context, movieId: String) {
        movieDetailsId = movieId
        val state = uiState.value
        val movie = state.selectedMovie?.takeIf { it.id == movieId && !it.isPlaceholder }
            ?: state.moviesByGenre.values.flatten().firstOrNull { it.id == movieId }
            ?: return setState { it.copy(isLoading = false, error = context.getString(R.string.movie_detail_error_message)) }
        setState { it.copy(isLoading = true, error = null) }
        movieDetailsJob?.cancel()
        movieDetailsJob = viewModelScope.launch {
            val details = loadDetails(movie, true)
            setState { it.copy(isLoading = false, selectedMovie = details) }
        }
    }

    // A movie with TMDB's details (with its cast and trailers when withExtras), or as it was when TMDB has none.
    suspend fun loadDetails(movie: MediaItem2, withExtras: Boolean): MediaItem2 {
        val tmdb = MovieDetailFetcher(movie.title, movie.year, false, TmdbClient(HttpClientHolder.client), withExtras).fetch()
            ?: return movie
        return movie.copy(
            year = movie.year ?: tmdb.year, tagline = tmdb.tagline, runtime = tmdb.runtime, tmdbOverview = tmdb.plot,
            tmdbRating = tmdb.rating?.let { String.format(Locale.US, "%.1f", it) }, tmdbGenres = tmdb.genres,
            backdropUrl = tmdb.backdropUrl, director = tmdb.directors, cast = tmdb.cast, trailers = tmdb.trailers
        )
    }

    // A listed item loaded again (CategoryItemUpdater): a movie with TMDB's details (with its cast and trailers when
    // force), a series as it is.
    suspend fun refreshItem(item: MediaItem2, force: Boolean): MediaItem2 = if (item.isSeries) item else loadDetails(item, force)
    // The same with the item held in a shared slot (LinkStateUpdater's LoginRequest).
    suspend fun refreshItem(item: Any?, force: Boolean): MediaItem2 = refreshItem(item as MediaItem2, force)

    // A refreshed series' seasons (LinkStateUpdater): its episodes' TMDB details, synced as SeasonGroupSync does.
    suspend fun loadSeasons(series: MediaItem2) =
        kotlinx.coroutines.coroutineScope { SeasonGroupSync(series, series.episodes.orEmpty(), this@PlayerViewModel).invoke(this) }

    // A category's item resolved again (replaceItemInState): the listed movie or series of its id, loaded again.
    suspend fun resolveItem(item: CategoryItem, auto: Boolean): MediaItem2 {
        val listed = uiState.value.let { it.moviesByGenre.values + it.seriesByGenre.values }.flatten().firstOrNull { it.id == item.id }
        return refreshItem(listed ?: MediaItem2(item.id, item.name), auto)
    }

    // The content reloads (DispatchingCollector kind 1): the current content type's categories load again.
    fun reload() = loadGenres()
    // (PlayerStateCollector kind 1)
    fun loadChannels() = loadGenres()

    // The error state's retry: the last movie detail load again.
    fun retryLoading() {
        loadMovieDetails(getApplication(), movieDetailsId ?: return)
    }

    // --- series ---

    @JvmField var seriesDetailsJob: Job? = null

    // Selects a series (and an episode, when given) and loads its details, seasons and episodes.
    fun openSeries(series: MediaItem2, episode: UiEpisode?) {
        setState { it.copy(contentType = ContentType2.SERIES, selectedSeries = series, selectedEpisode = episode, isLoading = true, error = null) }
        val source: Any = xtreamApi ?: stalkerSession ?: return setState { it.copy(isLoading = false) }
        seriesDetailsJob?.cancel()
        seriesDetailsJob = viewModelScope.launch {
            loadSeriesDetails(this, this@PlayerViewModel, source, series.id)
            syncEpisodeDetails(this, series.id)
        }
    }

    // TMDB's details of the loaded series' episodes (SeasonGroupSync), under the series' TMDB match.
    private suspend fun syncEpisodeDetails(scope: CoroutineScope, seriesId: String) {
        val series = uiState.value.selectedSeries?.takeIf { it.id == seriesId } ?: return
        val episodes = series.episodes ?: return
        val detail = MovieDetailFetcher(series.title, series.year, true, TmdbClient(HttpClientHolder.client), false).fetch()
        SeasonGroupSync(series.copy(detail = detail), episodes, this).invoke(scope)
    }

    // The resume positions of an item's episodes, season by season (SourceObserver); the group chooses nothing here.
    suspend fun syncSeasonGroupProgress(item: MediaItem2, @Suppress("UNUSED_PARAMETER") group: String?) =
        kotlinx.coroutines.coroutineScope { SeasonGroupSync(item, item.episodes.orEmpty(), this@PlayerViewModel).invoke(this) }

    // The Xtream episodes of every season, in season and episode order; each plays from its own stream URL.
    fun episodesFromSeriesInfo(detail: XtreamSeriesInfoResponse, seriesId: String): List<UiEpisode> {
        val api = xtreamApi ?: return emptyList()
        val favorites = uiState.value.favoriteItemIds
        return detail.episodes.orEmpty().entries.sortedBy { it.key.toIntOrNull() ?: Int.MAX_VALUE }.flatMap { (season, episodes) ->
            episodes.sortedBy { it.episodeNum ?: 0 }.map {
                UiEpisode(it.id, it.title ?: it.id, it.episodeNum?.toString(), it.season?.toString() ?: season,
                    api.buildStreamUrl(it.id, "series", it.containerExtension), it.streamIcon, null, false, season, seriesId, null,
                    it.id.toIntOrNull(), it.containerExtension, "episode_${it.id}" in favorites, detail.info?.name, null, null,
                    it.releaseDate ?: it.releasedate, it.rating, null, null, null, null).apply { watched = isWatched(episodeId) }
            }
        }
    }

    // The Stalker episodes of a series' seasons; each plays through the portal's link for its cmd.
    fun episodesFromList(episodes: List<StalkerEpisode>, seriesId: String, posterUrl: String?, seriesName: String?): List<UiEpisode> {
        val favorites = uiState.value.favoriteItemIds
        return episodes.map {
            UiEpisode(it.id, it.name, it.number, it.season, it.cmd, it.logo ?: posterUrl, it.durationSeconds?.let { s -> s / 60 },
                false, it.seasonId, seriesId, null, null, null, "episode_${it.id}" in favorites, seriesName, null, it.description,
                null, null, null, null, null, null).apply { watched = isWatched(episodeId) }
        }
    }

    // The link a series plays from as a whole: its first episode's.
    // An episode counts as watched once its saved position in the recents reached its last five seconds.
    fun isWatched(episodeId: String): Boolean = uiState.value.recentlyWatchedChannels.any {
        it.channelId == episodeId && it.itemType == ContentType2.SERIES && it.durationMillis != null &&
            (it.playbackPositionMillis ?: 0L) >= it.durationMillis - 5_000L
    }

    fun resolveSeriesLink(series: MediaItem2): String? = series.episodes?.firstOrNull()?.cmd

    fun selectEpisode(episode: UiEpisode, requestId: String?) = setState { it.copy(selectedEpisode = episode) }

    // Selects a genre of a content type and loads it unless it is already loaded.
    fun selectGroup(groupId: String, type: ContentType2, name: String?) {
        selectContentType(type, groupId)
        val state = uiState.value
        val loaded = when (type) {
            ContentType2.TV -> state.channelsByGenre[groupId]
            ContentType2.MOVIES -> state.moviesByGenre[groupId]
            ContentType2.SERIES -> state.seriesByGenre[groupId]
        }
        if (loaded.isNullOrEmpty()) loadGenreContent(groupId)
    }

    // --- server requests ---

    // Runs a server request with requestRetry's retries and messages; null when it failed.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runRequest(page: Int?, request: suspend () -> T): T? = requestRetry(request, page, 2, false, this) as T?
    // A category fetch run as a retried request (RefreshCoroutine).
    suspend fun runAction(page: Int?, action: SuspendCallJob2): Any? = runRequest(page) { action.run() }

    fun onRetryAttempt() {
        messages.tryEmit("Retrying…")
    }

    fun handleRequestError(error: Exception) = setState { it.copy(isLoading = false, error = error.message) }

    fun showRequestError(error: Exception?) = setState { it.copy(isLoading = false, error = error?.message ?: "Request failed") }

    fun showTimeoutError(error: Exception) = setState { it.copy(isLoading = false, error = "The server took too long to answer") }

    fun showConnectionError() = setState { it.copy(isLoading = false, error = "Could not connect to the server") }

    // --- playback ---

    // A channel picked in the mini player's list switches the stream to it: the player shows its channel-switch
    // overlay until the new stream is ready (onPlaybackReady). The channel already selected is only selected again.
    fun selectChannel(channel: ChannelInfo) {
        if (uiState.value.selectedChannel?.id == channel.id) return setState { it.copy(selectedChannel = channel) }
        playChannel(channel)
        setState { it.copy(isChannelSwitching = true) }
    }

    fun onChannelSelected(channel: ChannelInfo) = playChannel(channel)

    // The series and search screens' episode openers (ScreenActionHandler): they play what they open.
    fun onEpisodeClicked(episode: UiEpisode) = playEpisode(episode, null)

    fun openEpisode(episode: UiEpisode, requestId: String?) = playEpisode(episode, requestId)

    // A genre picked in the player's channel overlay: it becomes the TV genre and its channels load.
    fun onTvChannelGenreSelected(genreId: String) {
        selectContentType(ContentType2.TV, genreId)
        loadGenreContent(genreId)
    }

    // A favorite genre opened (ItemClickHandler): its content type and genre are selected and its items load.
    fun playFavoriteGenre(genreId: String, type: ContentType2, name: String) {
        selectContentType(type, genreId)
        loadGenreContent(genreId)
    }

    // The TV browser's tab: its channels load unless they are loaded or loading.
    fun onTabChanged(tab: String?) {
        val state = uiState.value
        if (tab != null && tab !in state.channelsByGenre && tab !in state.isLoadingContentForGenre) loadGenreContent(tab)
    }

    // A TV genre by id, as the TV browser's Categories pane looks it up.
    fun getCategoryById(id: String): CategoryItem? = uiState.value.tvGenres.firstOrNull { it.id == id }

    fun setCurrentChannel(channel: ChannelInfo?) = setState { it.copy(selectedChannel = channel) }

    // An M3U channel's id is its stream URL; an Xtream channel's is its stream id on the account's
    // live path; a Stalker channel plays the link the portal creates for it.
    fun playChannel(channel: ChannelInfo) {
        val stalker = stalkerSource.takeIf { playlistType == PlaylistType.STALKER_PORTAL }
        val url = if (playlistType == PlaylistType.XTREAM_CODES) xtreamApi?.buildStreamUrl(channel.id, "live", "ts") else channel.id
        setState {
            it.copy(
                contentType = ContentType2.TV, selectedChannel = channel, currentStreamUrl = if (stalker != null) null else url,
                isStreamLoading = true, isPlayingCatchup = false, pendingRecentLogItem = channel,
                epgForSelectedChannel = it.epgByChannelId[channel.id].orEmpty()
            )
        }
        loadEpg(channel.id)
        if (stalker != null) viewModelScope.launch {
            val link = stalker.resolveStreamUrl(channel.id)
            setState { if (it.selectedChannel?.id == channel.id) it.copy(currentStreamUrl = link) else it }
        }
    }

    // A favorite movie opened from the Favorites tab: selected, so that its detail screen finds it, and its TMDB
    // details loaded (the screen loads them only for a movie it does not hold).
    // An M3U playlist's movie or series, opened as it is (DispatchLambda2 kind 10).
    fun openMediaItem(item: MediaItem2) = if (item.isSeries) openSeries(item, null) else openMovie(item)

    fun openMovie(movie: MediaItem2) {
        setState { it.copy(contentType = ContentType2.MOVIES, selectedMovie = movie) }
        loadMovieDetails(getApplication(), movie.id)
    }

    // An item picked in a list before its action runs (SequenceAction): a series becomes the selected series, any
    // other item the selected movie.
    fun selectItem(item: MediaItem2) = setState { if (item.isSeries) it.copy(selectedSeries = item) else it.copy(selectedMovie = item) }
    // The reselection after a resume (DelayedSelectionJob): the movie, or the series with its episode.
    fun selectItem(item: MediaItem2, episode: UiEpisode?, requestId: String?, startPosition: Long?) {
        selectItem(item)
        if (episode != null) selectEpisode(episode, requestId)
    }

    // An Xtream movie plays from its stream id on the account's movie path; any other movie's id is its URL.
    fun playMovie(movie: MediaItem2) = setState {
        val url = if (playlistType == PlaylistType.XTREAM_CODES) xtreamApi?.buildStreamUrl(movie.id, "movie", movie.containerExtension) else null
        it.copy(
            contentType = ContentType2.MOVIES, selectedMovie = movie, currentStreamUrl = url ?: movie.id,
            isStreamLoading = true, isPlayingCatchup = false
        )
    }

    // A favorite opened by its (prefixed) id (ItemClickHandler): a channel or movie plays, a series opens.
    fun openItem(id: String, type: ContentType2, name: String, imageUrl: String?) {
        val itemId = id.removePrefix("tv_").removePrefix("movie_").removePrefix("series_")
        when (type) {
            ContentType2.TV -> playChannel(ChannelInfo(itemId, name, imageUrl))
            ContentType2.MOVIES -> playMovie(MediaItem2(itemId, name, imageUrl))
            ContentType2.SERIES -> openSeries(MediaItem2(itemId, name, imageUrl, isSeries = true), null)
        }
    }

    fun playEpisode(episode: UiEpisode, requestId: String?) = setState {
        it.copy(
            contentType = ContentType2.SERIES, selectedEpisode = episode, currentStreamUrl = episode.cmd,
            isStreamLoading = true, isPlayingCatchup = false,
            nextPlaybackStartPosition = episode.elapsedSeconds ?: it.nextPlaybackStartPosition
        )
    }

    fun playEpisode(episode: UiEpisode, requestId: String?, startPosition: Long?) {
        playEpisode(episode, requestId)
        setState { it.copy(nextPlaybackStartPosition = startPosition) }
    }

    // Series autoplay: when an episode ends, the series' next episode plays after a countdown
    // (FullscreenPlayer's AutoplayCountdownOverlay shows it) unless cancelAutoplay stops it.
    private var autoplayJob: Job? = null

    fun onPlaybackEnded() {
        val state = uiState.value
        val current = state.selectedEpisode ?: return
        if (state.contentType != ContentType2.SERIES) return
        val episodes = state.selectedSeries?.episodes.orEmpty().filter { !it.isSeason }
        val index = episodes.indexOfFirst { it.episodeId == current.episodeId }
        val next = if (index >= 0) episodes.getOrNull(index + 1) ?: return else return
        autoplayJob?.cancel()
        autoplayJob = viewModelScope.launch {
            for (seconds in AUTOPLAY_COUNTDOWN_SECONDS downTo 1) {
                setState { it.copy(nextEpisode = next, autoplayCountdownSeconds = seconds, isAutoplayCanceled = false) }
                delay(1000)
            }
            setState { it.copy(nextEpisode = null, autoplayCountdownSeconds = null) }
            playEpisode(next, null)
        }
    }

    fun cancelAutoplay() {
        autoplayJob?.cancel()
        setState { it.copy(nextEpisode = null, autoplayCountdownSeconds = null, isAutoplayCanceled = true) }
    }

    fun retryCurrentStream() {
        val url = uiState.value.currentStreamUrl ?: return
        setState { it.copy(currentStreamUrl = null, error = null) }
        setState { it.copy(currentStreamUrl = url, isStreamLoading = true) }
    }

    // The player screen starts the current stream anew when it opens.
    fun forcePlay() = retryCurrentStream()

    // --- playback progress and retries (PlayerEventListener) ---

    // The player view model of the player screen.
    @JvmField var playerHolder: VideoPlayerViewModel? = null
    // The catch-up being played, retried on a refused archive request at most three times per channel.
    @JvmField var currentItem: ChannelInfo? = null
    @JvmField var lastPlayedContent: EpgEntry? = null
    @JvmField val retryCounts: LinkedHashMap<String, Int> = LinkedHashMap()

    // A started channel goes to the front of the recent channels; one of a genre locked under parental control is
    // kept out of them, and the user is told (MessageEmitter).
    fun saveChannelPosition(channel: ChannelInfo, position: Long?, duration: Long?) {
        val state = uiState.value
        if (state.tvGenres.any { isGenreLocked(ContentType2.TV, it.id, true) && state.channelsByGenre[it.id]?.any { c -> c.id == channel.id } == true }) {
            viewModelScope.launch { MessageEmitter(this@PlayerViewModel).invoke() }
            return
        }
        saveRecent(StoredRecentChannel(channel.id, channel.name, channel.logoUrl, playlistId ?: "", playlistType?.name ?: "", ContentType2.TV.name, System.currentTimeMillis(), position, duration))
    }

    // A paused movie or episode keeps its position in the recents, to resume from.
    fun savePlaybackProgress(media: MediaItem2, episode: UiEpisode?, position: Long, duration: Long?) = saveRecent(
        if (episode == null) {
            StoredRecentChannel(media.id, media.title, media.logoUrl, playlistId ?: "", playlistType?.name ?: "", ContentType2.MOVIES.name,
                System.currentTimeMillis(), position, duration, containerExtension = media.containerExtension)
        } else {
            StoredRecentChannel(episode.episodeId, episode.episodeName, episode.thumbnailUrl, playlistId ?: "", playlistType?.name ?: "", ContentType2.SERIES.name,
                System.currentTimeMillis(), position, duration, media.id, media.title, episode.containerExtensionXtream)
        }
    )

    // The recents as the table the channel saver inserts into (RecentChannelSaver).
    fun interface RecentTable { fun insert(entry: StoredRecentChannel) }
    @JvmField val recentChannels = RecentTable(::saveRecent)

    private val recentsMutex = Mutex()

    private fun saveRecent(entry: StoredRecentChannel) {
        viewModelScope.launch {
            recentsMutex.withLock {
                localStore.saveRecentChannels(listOf(entry) + localStore.getRecentChannels().filter { it.channelId != entry.channelId || it.itemTypeString != entry.itemTypeString })
            }
            refreshRecentChannels()
        }
    }

    fun clearPendingPlayback() = setState { it.copy(pendingRecentLogItem = null) }

    fun retryPlayback(channel: ChannelInfo, content: EpgEntry) = playEpgProgram(content, channel)

    fun onRetriesExhausted(channel: ChannelInfo) = setState {
        it.copy(isStreamLoading = false, isPlayingCatchup = false, error = getApplication<Application>().getString(com.dramerix.iptvverse.R.string.player_not_found))
    }

    // Catch-up: the Xtream session gives the archive URL (CatchUpPlayer), which plays as the current stream.
    val catchUpJob: XtreamApi? get() = xtreamApi
    val playbackController: PlayerViewModel get() = this

    fun playUrl(url: String, title: String, subtitle: String, programTitle: String, mimeType: String) = setState {
        it.copy(currentStreamUrl = url, isStreamLoading = true, isPlayingCatchup = true)
    }

    // A Stalker channel's resolved link plays live (StreamMimeResolver, which reads the view model as its player).
    val player: PlayerViewModel get() = this
    fun startStream(url: String, title: String, group: String, logo: String, mime: String) = setState {
        it.copy(currentStreamUrl = url, isStreamLoading = true, isPlayingCatchup = false)
    }

    // A Stalker movie's link, found by trying its extensions, plays (VideoExtensionProbe, which reads the view model as
    // its player engine).
    val playerEngine: PlayerViewModel get() = this
    // StateObserver watches the player state as its controller's; UpdateNowPlayingInfo updates the recents in it.
    val controller: PlayerViewModel get() = this
    val nowPlaying: MutableStateFlow<PlayerUiState> get() = uiState
    fun startPlayback(url: String, title: String, referer: String, userAgent: String, mimeType: String) =
        startStream(url, title, "", "", mimeType)

    // An EPG programme of the channel plays from the channel's archive.
    fun playEpgProgram(program: EpgEntry, channel: ChannelInfo) {
        currentItem = channel
        lastPlayedContent = program
        viewModelScope.launch {
            catchUpPlayer(channel.id, program.startTime / 1000, (program.endTime - program.startTime) / 60000, channel.name, program.title)
        }
    }

    fun onPlaybackReady(activity: Any?) = setState { it.copy(isStreamLoading = false, isChannelSwitching = false) }

    fun enterFullScreen() = setState { it.copy(isFullScreen = true) }

    fun minimizePlayer() = setState { it.copy(isFullScreen = false) }

    // The activity enters picture-in-picture while this is set, and clears it once handled.
    fun setPipRequested(requested: Boolean) = setState { it.copy(isInPictureInPictureMode = requested) }

    fun closePlayer() = setState {
        it.copy(currentStreamUrl = null, isFullScreen = false, isStreamLoading = false, isPlayingCatchup = false)
    }

    fun reset() = setState {
        it.copy(
            currentStreamUrl = null, selectedChannel = null, selectedMovie = null, selectedSeries = null,
            selectedEpisode = null, isFullScreen = false, isStreamLoading = false, isPlayingCatchup = false
        )
    }

    // --- EPG ---

    // The player's guide button opens the channel's programme list over the player (EpgGridOverlay).
    fun showEpgGrid() = setState { it.copy(isEpgGridVisible = true) }

    fun hideEpgGrid() = setState { it.copy(isEpgGridVisible = false) }

    // A channel's programmes from an hour ago to four hours ahead (loadEpgWindow), kept under its id and, for the
    // selected channel, as the player's current guide.
    fun loadEpg(channelId: String) {
        val listed = uiState.value.channelsByGenre.values.flatten().firstOrNull { it.id == channelId }
        val channel = uiState.value.selectedChannel?.takeIf { it.id == channelId } ?: listed
        viewModelScope.launch {
            val holder = ResultHolder(0)
            val guideId = channel?.tvgId ?: listed?.tvgId ?: if (listed == null) guideIdOf(channelId, channel?.name ?: "") else null
            loadEpgWindow(holder, this@PlayerViewModel, channelId, guideId ?: channelId, channel?.name ?: channelId)
            publishEpg(channelId, holder.value as List<*>)
        }
    }

    // A channel opened from Favorites or Recents carries only its id and name: its guide id is the one its playlist
    // lists (the Xtream stream's epg_channel_id, the M3U entry's tvg-id).
    private suspend fun guideIdOf(channelId: String, name: String): String? = runCatching {
        xtreamApi?.getLiveStreams(null)?.firstOrNull { it.streamId.toString() == channelId }?.epgChannelId
            ?: activePlaylistId?.let { id -> database.channelDao().getChannels(id, name).firstOrNull { it.streamUrl == channelId }?.tvgId }
    }.getOrNull()

    // A channel's loaded programmes reach the state (loadEpg, TimedRemovalTask).
    fun publishEpg(channelId: String, programs: List<*>) = setState {
        it.copy(
            epgByChannelId = it.epgByChannelId + (channelId to programs),
            epgForSelectedChannel = if (it.selectedChannel?.id == channelId) programs else it.epgForSelectedChannel
        )
    }

    init {
        // After each guide import the held programmes are dropped and the selected channel's reloaded
        // (PlayerStateCollector kind 5).
        viewModelScope.launch { EpgUpdates.events.collect(PlayerStateCollector(this@PlayerViewModel, 5) as FlowCollector<Unit>) }
    }

    // --- recordings ---

    val stalkerSource: StalkerSession? get() = stalkerSession

    // Records the programme of a live channel: the recording is queued as a download and runs at its start time.
    fun scheduleRecording(channel: ChannelInfo, program: EpgEntry) {
        viewModelScope.launch(Dispatchers.IO) { RecordingStartJob(program, channel, this@PlayerViewModel, getContext()).run() }
    }

    fun handleUnsupportedType() {
        messages.tryEmit("Recording is not supported for this playlist.")
    }

    fun handleMissingStreamUrl() {
        messages.tryEmit("Unable to schedule recording")
    }

    fun handlePastRecording() {
        viewModelScope.launch { ScheduleRejectEmitter(this@PlayerViewModel).run() }
    }

    // The queued recording shows on the downloads route.
    fun notifyRecordingScheduled() = refreshDownloads()
    // The scheduled recordings read again (PlayerStateCollector kind 1).
    fun syncReminders() = refreshDownloads()

    fun scheduleRecordingUi(program: EpgEntry) {
        messages.tryEmit("Recording scheduled: ${program.title}")
    }

    init {
        // The search history is kept in the store (PreferencesStore.SEARCH_HISTORY_KEY): FirstValueUpdater reads it (handed on
        // by MainActivity), each change is written back here.
        viewModelScope.launch {
            uiState.map { it.searchHistory }.distinctUntilChanged().drop(1).collect { localStore.saveSearchHistory(it) }
        }
    }

    // --- search ---

    // A blank query clears the results, so the overlay shows the history again.
    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
        if (query.isBlank()) {
            searchJob?.cancel()
            searchResults.value = emptyList()
            setState { it.copy(isLoading = false, error = null) }
        }
    }

    fun setSpokenQuery(query: String) {
        searchVisible.value = true
        onSearchQueryChanged(query)
    }

    fun selectSearchCategory(type: ContentType2?) {
        searchCategory.value = type
    }

    // A movie or series picked among the search results is the item focus returns to (MultiActionHandler kind 9).
    fun rememberSelection(id: String) = setState { it.copy(itemToRestoreFocusTo = id) }
    // Focus went back to that item, or could not (DelayedCacheCleanup): null clears it.
    fun selectItem(focusId: String?) = setState { it.copy(itemToRestoreFocusTo = focusId) }

    // The item focus returns to, as the side menu's navigation clears it (DispatchLambda2 kind 1).
    fun setSelection(focusId: String?) = selectItem(focusId)

    // Navigating from the side menu (DispatchLambda2 kind 1) closes the menu.
    fun onMenuNavigation() = setMenuVisible(false)

    // The search bar's clear and the failed search's retry (ActionDispatcher kinds 13, 14): the query,
    // results and error go, so the overlay shows the history again.
    fun resetSelection() = onSearchQueryChanged("")

    // Dismissing the search overlay (ActionDispatcher kind 8) closes it and leaves its category selection.
    fun closePanel() {
        resetSelection()
        searchCategory.value = null
        searchVisible.value = false
    }

    // ActionDispatcher's other closers; no caller in the tree shows more than that they close the overlay.
    fun closeOverlay() = closePanel()

    fun closeDialog() = closePanel()

    // Leaving the player screen (MultiActionHandler kind 1) closes its search overlay first.
    fun prepareClose() = closePanel()

    fun setMenuVisible(visible: Boolean) {
        menuVisible.value = visible
    }

    // The series container's reports (PlayerControlsAnimatedContent): the focused node is the item focus
    // returns to, the controls toggle with the side menu, and leaving the container drops its series.
    fun onAction(action: OnPlayerAction) {
        when (action) {
            is OnPlayerAction.OnNodeInteraction ->
                (action.id as? OnPlayerAction.PlayerFocusableId.Item2)?.let { rememberSelection(it.key) }
            OnPlayerAction.ToggleControls -> menuVisible.value = !menuVisible.value
            OnPlayerAction.ExitSeriesContainer -> setState { it.copy(selectedSeries = null, selectedEpisode = null) }
            else -> Unit
        }
    }

    // The PIN overlay (the player screen shows it while isPinRequired); its dismiss (ActionDispatcher 9) hides it.
    fun setPanelVisible(visible: Boolean) = setState { it.copy(isPinRequired = visible) }

    fun removeSearchHistory(query: String) = setState { it.copy(searchHistory = it.searchHistory - query) }

    fun clearSearchHistory() = setState { it.copy(searchHistory = emptyList()) }

    // (PlayerStateCollector kinds 1 and 2)
    fun refreshResults() = refreshSearch()

    // Searches the active source for the current query and records it in the history.
    fun refreshSearch() {
        val query = searchQuery.value.trim()
        if (query.isEmpty()) return
        setState { if (query in it.searchHistory) it else it.copy(searchHistory = listOf(query) + it.searchHistory.take(19)) }
        val xtream = xtreamApi
        val stalker = stalkerSession
        // An M3U playlist's channels are searched in the database (PlaylistLoader).
        val m3u = activePlaylistId?.takeIf { activeType == PlaylistType.M3U }
        if (xtream == null && stalker == null && m3u == null) return
        searchJob?.cancel()
        setState { it.copy(isLoading = true, error = null) }
        searchJob = viewModelScope.launch {
            if (m3u != null) return@launch PlaylistLoader(this@PlayerViewModel, m3u, query)()
            val results = if (xtream != null) runRequest(null) { searchXtream(xtream, query) }
                else runRequest(null) { searchPortal(stalker!!, query) }
            searchResults.value = results ?: emptyList()
            setState { it.copy(isLoading = false) }
        }
    }

    // Categories, channels, movies and series whose names hold the query, in that order.
    private suspend fun searchXtream(api: XtreamApi, query: String): List<FilterItem> {
        fun String?.hit() = this != null && contains(query, ignoreCase = true)
        val categories = listOf(ContentType2.TV to api.fetchLiveCategories(), ContentType2.MOVIES to api.fetchVodCategories(),
            ContentType2.SERIES to api.getSeriesCategories()).flatMap { (type, list) ->
            list.filter { it.categoryId != null && it.categoryName.hit() }
                .map { FilterItem(it.categoryId!!, it.categoryName!!, type, isCategory = true) }
        }
        val channels = api.getLiveStreams(null).filter { it.name.hit() }
            .map { FilterItem(it.streamId.toString(), it.name!!, ContentType2.TV, it.categoryId, it.streamIcon) }
        val movies = api.getVodStreams(null, null).filter { it.name.hit() }.map {
            FilterItem(it.streamId.toString(), it.name!!, ContentType2.MOVIES, it.categoryId, it.streamIcon, subtitle = it.rating,
                movieNumber = it.streamId, tags = listOfNotNull(it.categoryId))
        }
        val series = api.getSeries(null).filter { it.name.hit() && it.series_id != null }.map {
            FilterItem(it.series_id.toString(), it.name!!, ContentType2.SERIES, it.category_id, it.cover, description = it.plot,
                subtitle = it.rating, tags = listOfNotNull(it.category_id))
        }
        return categories + channels + movies + series
    }

    // The portal's own search over channels, movies and series.
    private suspend fun searchPortal(api: StalkerSession, query: String): List<FilterItem> =
        listOf(ContentType2.TV, ContentType2.MOVIES, ContentType2.SERIES).flatMapIndexed { itemType, type ->
            api.fetchPage(null, 1, itemType, query).items.map { FilterItem(it.id, it.name, type, it.genreId, it.logo) }
        }

    fun submit() = refreshSearch()

    // An M3U search's channels (PlaylistLoader) are the results; a failed one shows the overlay's error.
    fun applyChannels(items: List<FilterItem>) {
        searchResults.value = items
        setState { it.copy(isLoading = false) }
    }

    fun applyFailure() {
        searchResults.value = emptyList()
        setState { it.copy(isLoading = false, error = "Search failed") }
    }

    // --- favorites ---

    // The key under which favoriteItemIds holds an item of a content type.
    private fun favoriteKey(type: ContentType2, id: String): String = when (type) {
        ContentType2.TV -> "tv_$id"
        ContentType2.MOVIES -> "movie_$id"
        ContentType2.SERIES -> "series_$id"
    }

    // Adds or removes a favorite. Favorites are a Pro feature: a free user is only told so.
    fun toggleFavorite(id: String, type: ContentType2, name: String) {
        viewModelScope.launch {
            if (!authViewModel.uiState.value.isPro) return@launch ProFeatureNotifier(this@PlayerViewModel).run()
            val remove = favoriteKey(type, id) in uiState.value.favoriteItemIds
            app.core.toggleFavorite(this@PlayerViewModel, type, remove, name, id, playlistId ?: "", "", playlistType ?: PlaylistType.XTREAM_CODES)
            FavoritesLoader(this@PlayerViewModel).run()
            if (remove) FavoritesRemovalNotifier(this@PlayerViewModel).invoke() else notifyFavoriteAdded(this@PlayerViewModel, name)
        }
    }

    fun toggleChannelFavorite(id: String, type: ContentType2, name: String, logo: String?) = toggleFavorite(id, type, name)

    // A genre's long press (GenreItemContent) makes it a favorite genre ("GENRE_" entries, which FavoritesLoader reads),
    // or no longer one; a Pro feature like the other favorites.
    fun onGenreLongPress(type: ContentType2, genreId: String) {
        viewModelScope.launch {
            if (!authViewModel.uiState.value.isPro) return@launch ProFeatureNotifier(this@PlayerViewModel).run()
            val state = uiState.value
            val genre = when (type) {
                ContentType2.TV -> state.tvGenres
                ContentType2.MOVIES -> state.movieGenres
                ContentType2.SERIES -> state.seriesGenres
            }.firstOrNull { it.id == genreId } ?: return@launch
            val key = "GENRE_${type.name}"
            val favorites = localStore.getFavorites()
            val stored = favorites.any { it.id == genreId && it.type == key }
            localStore.saveFavorites(if (stored) favorites.filterNot { it.id == genreId && it.type == key }
                else listOf(StoredFavorite(genreId, genre.name, null, key, System.currentTimeMillis(), playlistId ?: "",
                    (playlistType ?: PlaylistType.XTREAM_CODES).name, type.name)) + favorites)
            FavoritesLoader(this@PlayerViewModel).run()
            // A signed-in user's favorite genres are kept in the cloud too, under the id the favorites list gives them.
            val uid = authViewModel.auth.currentUser?.uid ?: return@launch
            GenreFavoriteWriter.updateGenreFavorite(this@PlayerViewModel, uid, stored,
                StoredFavorite(genreId, genre.name, null, key, 0L, playlistId ?: "", (playlistType ?: PlaylistType.XTREAM_CODES).name,
                    type.name).toDisplayItem().prefixedId, genre.name,
                genreId, type, playlistId ?: "", playlistType ?: PlaylistType.XTREAM_CODES)
        }
    }

    // FavoriteUpdater's names: the state's backing flow, a failed cloud favorite write told to the user, and
    // the follow-up to an add (the stored favorites read into the state again, as toggleFavorite does).
    val _uiState: MutableStateFlow<PlayerUiState> get() = uiState
    // ResolveSeriesTitle's M3U source: the channels' DAO while an M3U playlist is active.
    val m3uSource: M3uChannelDao? get() = database.channelDao().takeIf { playlistType == PlaylistType.M3U }
    fun showFavoriteError(streamId: String, isRemoving: Boolean) =
        favoriteMessages.tryEmit(if (isRemoving) "Failed to remove from Favorites" else "Failed to add to Favorites")
    suspend fun onFavoriteAdded(store: PreferencesStore, activity: android.app.Activity) = FavoritesLoader(this).run()

    // Reads the stored favorites into the state.
    fun loadFavorites() {
        setState { it.copy(isLoadingFavorites = true) }
        viewModelScope.launch { FavoritesLoader(this@PlayerViewModel).run() }
    }

    fun loadTo(favorites: List<FavoriteDisplayItem>) = setState {
        it.copy(
            favoriteDisplayItems = favorites, favoriteItemIds = favorites.map { item -> item.prefixedId }.toSet(),
            isLoadingFavorites = false, hasLoadedFavoritesOnce = true, favoriteUpdateSignal = it.favoriteUpdateSignal + 1
        )
    }

    // A cloud favorite document as the list shows it (SnapshotUpdateConsumer); null without its id, name or type.
    fun toFavoriteItem(doc: DocumentSnapshot): FavoriteDisplayItem? {
        val id = doc.getString("id") ?: return null
        val name = doc.getString("name") ?: return null
        val type = doc.getString("type") ?: return null
        return StoredFavorite(id, name, doc.getString("imageUrl"), type,
            (doc.get("addedAt") as? com.google.firebase.Timestamp)?.toDate()?.time ?: 0L,
            doc.getString("sourcePlaylistId") ?: "", doc.getString("sourcePlaylistType") ?: "", null,
            doc.getString("description"), doc.getString("year"), doc.getString("rating"),
            (doc.get("genres") as? List<*>)?.filterIsInstance<String>()
        ).toDisplayItem()
    }

    // The favorites changed: the screens showing them refresh.
    fun refreshFavoritesState(state: PlayerUiState): PlayerUiState = state.copy(favoriteUpdateSignal = state.favoriteUpdateSignal + 1)

    // A favorite movie or series gets TMDB's poster and details.
    suspend fun loadItemMetadata(item: FavoriteDisplayItem) {
        val tmdb = MovieDetailFetcher(item.name, item.year, item.itemType == ContentType2.SERIES, TmdbClient(HttpClientHolder.client), false)
            .fetch() ?: return
        val withDetails = item.copy(
            tmdbPosterUrl = tmdb.posterUrl, tmdbBackdropUrl = tmdb.backdropUrl, tmdbOverview = tmdb.plot,
            tmdbRating = tmdb.rating?.let { String.format(Locale.US, "%.1f", it) }, tmdbGenres = tmdb.genres,
            tmdbRuntime = tmdb.runtime, tmdbTagline = tmdb.tagline
        )
        setState { s -> s.copy(favoriteDisplayItems = s.favoriteDisplayItems.map { if (it.prefixedId == item.prefixedId) withDetails else it }) }
    }

    // The cloud's favorites are kept on the device too, so they show offline.
    suspend fun syncFavoritesToLocal() = localStore.saveFavorites(uiState.value.favoriteDisplayItems.map {
        StoredFavorite(it.id, it.name, it.imageUrl, if (it.isGenre) "GENRE_${it.itemType.name}" else it.itemType.name, it.addedAt,
            it.sourcePlaylistId ?: "", it.sourcePlaylistType?.name ?: "", it.originalGenreContentType?.name, it.description,
            it.year, it.rating, it.genres)
    })

    // --- recents ---

    // Going back to the Home tab (DispatchLambda2 kind 8) reloads its recents.
    fun onHomeSelected() = refreshRecentChannels()

    // Loads the stored recents, and a signed-in Pro user's synced ones, into the state.
    fun refreshRecentChannels() {
        viewModelScope.launch {
            val auth = authViewModel.uiState.value
            app.core.refreshRecentChannels(auth.isPro, auth.isGoogleAuthenticated, auth, this@PlayerViewModel)
            setState { it.copy(isLoadingRecents = false) }
        }
    }

    fun removeRecentlyWatched(item: ContentItem) = setState {
        it.copy(recentlyWatchedChannels = it.recentlyWatchedChannels.filter { recent -> recent.channelId != item.channelId || recent.itemType != item.itemType })
    }.also { viewModelScope.launch { localStore.saveRecentChannels(localStore.getRecentChannels().filterNot { ForwardingLambda(item, 12).invoke(it) as Boolean }) } }

    // A recent of the current playlist plays again, a movie or episode from where it stopped; one of another
    // playlist is only kept as pending.
    // The replay runs through RecentEpisodeLoader: a channel, a movie, or a series loaded for the recent's episode.
    fun playRecentItem(item: ContentItem) {
        if (item.playlistId != playlistId) return setState { it.copy(pendingRecentItemToPlay = item) }
        viewModelScope.launch { RecentEpisodeLoader(item, this@PlayerViewModel, item.timestamp).load() }
    }

    // RecentEpisodeLoader's plays: the channel; the movie from its saved position; the series opened for its
    // episode; an M3U series' episode from its stream.
    fun addTvChannel(channel: ChannelInfo) = playChannel(channel)
    fun addMovie(movie: MediaItem2) {
        playMovie(movie)
        setState { it.copy(nextPlaybackStartPosition = movie.positionMs) }
    }
    fun addSeriesEpisode(series: MediaItem2, requestId: Long) = openSeries(series, null)
    fun playEpisode(model: ChannelModel, requestId: Long) = playEpisode(
        UiEpisode(model.id ?: model.name, model.name, null, null, model.player, model.posterUrl, null, false, null, model.id, null,
            null, model.containerExtension, model.isFavorite, model.name, null, null, null, null, null, null, null, null),
        requestId.toString()
    )
    // A recent's replay ended, played or not: nothing is pending any more.
    fun done() = setState { it.copy(pendingRecentItemToPlay = null) }

    fun openSelectedItem(item: ContentItem) = playRecentItem(item)

    // --- downloads ---

    // Queues a movie for download through VideoDownloadService; the probe tries its container extension.
    fun downloadMovie(movie: MediaItem2) {
        viewModelScope.launch { DownloadStartCoroutine(this@PlayerViewModel, movie, getApplication(), movie.containerExtension)() }
    }

    // Queues an episode for download under its series (EnqueueDownloadContinuation); episodeLabel is the series id.
    fun enqueueDownload(episode: UiEpisode, seriesTitle: String?, episodeLabel: String?) {
        viewModelScope.launch { EnqueueDownloadContinuation(seriesTitle, this@PlayerViewModel, episodeLabel, episode, getApplication()).run() }
    }

    // Queues a season's episodes that are not downloaded yet, one by one (episodeDownloadQueue); season is its season row.
    fun downloadSeason(season: UiEpisode) {
        viewModelScope.launch { episodeDownloadQueue(this@PlayerViewModel, season) }
    }

    // An episode's download link: an Xtream episode's cmd is its stream URL, a Stalker portal makes a link for it.
    suspend fun resolveSeriesTitle(episode: UiEpisode): String? =
        stalkerSession?.createStreamLink(episode.cmd, episode.containerExtensionXtream ?: "mp4") ?: episode.cmd

    suspend fun startDownloadAction(item: com.dramerix.iptvverse.data.local.DownloadItem) = downloadDao.insert(item)

    fun refreshQueue() = refreshDownloads()

    // PlaylistLoader4 prefetches the recent movies' and series' details on the view model that shows them: this one.
    fun provideMovieViewModel(item: ContentItem): PlayerViewModel = this

    // Asks TMDB for a recent movie's or series' details ahead of its detail screen (PlaylistLoader4).
    suspend fun prefetchContent(item: ContentItem) {
        MovieDetailFetcher(item.channelName, null, item.itemType == ContentType2.SERIES, TmdbClient(HttpClientHolder.client), false).fetch()
    }

    // The item the player holds for download, and the running download jobs by URL (MainActivityCollector kind 4
    // cancels the held item's download).
    @JvmField var activeItem: Any? = null
    @JvmField val jobs: MutableMap<String, Job> = ConcurrentHashMap()

    fun setActiveItem(item: Any?) {
        activeItem = item
    }

    // Cancels or deletes a download: its file, its row and the service's download go, then the list reloads.
    fun deleteDownload(id: String) {
        viewModelScope.launch {
            DownloadRemover(this@PlayerViewModel, id, getApplication()).remove()
            refreshDownloads()
        }
    }

    // Reloads the stored downloads into the state.
    fun refreshDownloads() {
        viewModelScope.launch {
            setState { it.copy(isLoadingDownloads = true) }
            // The route lists them as CarouselItems (PlayerStateCollector's default kind).
            PlayerStateCollector(this@PlayerViewModel, 6).emit(downloadDao.getAll())
            setState { it.copy(isLoadingDownloads = false) }
        }
    }

    // --- activation ---

    // A chosen playlist is announced before its source is resolved (PortalActivationJob); a background
    // activation shows no loading state.
    fun prepareActivation(documentId: String, type: PlaylistType?, background: Boolean) {
        playlistId = documentId
        playlistType = type
        if (!background) setState { it.copy(isLoading = true, error = null) }
    }

    // The playlist a favorite or an offline download comes from becomes the current one (ItemClickHandler).
    fun openPlaylist(documentId: String, type: PlaylistType, background: Boolean) {
        playlistId = documentId
        playlistType = type
    }

    fun selectPlaylist(documentId: String, type: PlaylistType, background: Boolean) = openPlaylist(documentId, type, background)

    // The Xtream source becomes the active one: once its account logs in (LoginCoroutine) its genres load; a refused
    // account shows the server problem screen.
    fun activateXtream(api: XtreamApi) {
        stalkerSession = null
        activeType = PlaylistType.XTREAM_CODES
        activePlaylistId = playlistId
        setState { it.copy(isLoading = false) }
        viewModelScope.launch { LoginCoroutine(this@PlayerViewModel, api).run() }
    }

    // An Xtream account logged in again with this session's password (LoginStatusUpdater): true when the server
    // accepts it, and the account is then the session. A failed request counts as refused.
    suspend fun authenticate(endpoint: XtreamApi): Boolean {
        val accepted = try { endpoint.getAccountInfo()?.auth == 1 } catch (e: kotlinx.coroutines.CancellationException) { throw e } catch (e: Exception) { false }
        if (accepted) xtreamApi = endpoint
        return accepted
    }

    // The M3U playlist (a file when isFile) becomes the active one.
    fun activateM3u(id: String, name: String?, isFile: Boolean) {
        stalkerSession = null
        xtreamApi = null
        activeType = PlaylistType.M3U
        activePlaylistId = id
        sourceName = name
        setState { it.copy(isLoading = false) }
        // Its group titles ("TV | News", "MOVIES | Action", as M3uImportCoroutine stores them) are its genres.
        viewModelScope.launch {
            val groups = database.channelDao().getGroupTitles(id)
            fun genres(type: ContentType2) = groups.filter { it.startsWith("$type | ") }.map { CategoryItem(it, it.substringAfter(" | ")) }
            setState { it.copy(tvGenres = genres(ContentType2.TV), movieGenres = genres(ContentType2.MOVIES), seriesGenres = genres(ContentType2.SERIES)) }
        }
    }

    fun cancelActivation(clearSession: Boolean) {
        pendingRequest?.cancel()
        pendingRequest = null
        if (clearSession) {
            xtreamApi = null
            stalkerSession = null
            stalkerPortal = null
        }
        setState { it.copy(isLoading = false, xtreamActivationState = LicenseState.NOT_NEEDED) }
    }

    fun hasPlaybackError(): Boolean = uiState.value.error != null

    companion object : PlayerViewModelCompanion() {
        // The last path segment of an M3U series' id, which its favorite key holds (RecentEpisodeLoader).
        @JvmStatic fun lastPart(id: String): String = id.substringAfterLast('/')

        // A download's state changed (downloading or not): the stored downloads reload. The last two are the
        // compiled default-argument bits the callers pass.
        @JvmStatic
        fun updateDownload(viewModel: PlayerViewModel, url: String, downloading: Boolean, mask: Int, flags: Int) {
            if (!downloading) viewModel.jobs.remove(url)
            viewModel.refreshDownloads()
        }

        @JvmField val DEFAULT_KEY: ChannelKey = this
        @JvmField val CHANNEL_KEY: ChannelKey = this
        @JvmField val channelKey: ChannelKey = this
        @JvmField val COMPANION: PlayerViewModelCompanion = this

        // Pages loaded so far per "<contentType>_<categoryId>".
        @JvmField val pageCounts: MutableMap<String, Int> = ConcurrentHashMap()

        // Stream URLs compare without surrounding blanks and a trailing slash.
        @JvmStatic
        fun normalizeUrl(url: String?): String = url?.trim()?.trimEnd('/') ?: ""

        // Favorites of M3U items are keyed by the normalized stream URL.
        @JvmStatic
        fun resolveM3uId(id: String): String = normalizeUrl(id)

        // Java callers pass a defaults mask after the arguments. The right PIN's reopen (ScreenActionHandler 10) set
        // isLoading, which a genre's load (marked in loadingCategories alone) never clears: it is cleared here.
        @JvmStatic
        fun loadGenreContent(viewModel: PlayerViewModel, genreId: String, refresh: Boolean, pageSize: Int, mask: Int) {
            viewModel.setState { it.copy(isLoading = false) }
            viewModel.loadGenreContent(genreId, refresh, pageSize)
        }

        @JvmStatic
        fun loadCategory(viewModel: PlayerViewModel, categoryId: String, refresh: Boolean, pageSize: Int?, mask: Int) =
            viewModel.loadCategory(categoryId, refresh, pageSize)

        // The error a failed playback shows (UpdateStateFlowEffect): the player's message, else its error code's name.
        @JvmStatic
        fun buildErrorState(viewModel: PlayerViewModel, error: androidx.media3.common.PlaybackException): String =
            error.message ?: error.errorCodeName

        // The movie the detail screen shows, or its placeholder while it loads (MovieDetailLoader).
        @JvmStatic
        fun setSelectedMovie(viewModel: PlayerViewModel, movie: MediaItem2) = viewModel.setState { it.copy(selectedMovie = movie) }
    }
}

// Seconds the autoplay countdown shows before the next episode plays.
private const val AUTOPLAY_COUNTDOWN_SECONDS = 10
