package app.core

import kotlin.Result
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import com.dramerix.iptvverse.worker.M3uImportWorker
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApi
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.functions.FirebaseFunctions
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

// Account, playlist and portal logic of the app (MainActivity.getMainViewModel()). The work itself
// lives in the job classes and extension functions beside it (M3uPlaylistImport, PortalLoginSync,
// StalkerPortalSync, XtreamLoginJob, ...), which reach the state through the members below.
class AuthViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val TAG: String = "AuthViewModel"

    /** The Google sign-in client, built on first use: MainActivityTask starts sign-in through it. */
    @JvmField val lazyRepository: Lazy<PlayServicesSignInClient> = lazy {
        PlayServicesSignInClient(application, null, Auth.GOOGLE_SIGN_IN_API,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build(),
            GoogleApi.Settings.DEFAULT_SETTINGS)
    }

    // One state flow, read under the names its callers use.
    @JvmField val uiState: MutableStateFlow<AuthUiState> = MutableStateFlow(AuthUiState())
    @JvmField val _uiState: MutableStateFlow<AuthUiState> = uiState
    // The stored Xtream login as StateCollector3 reads it back; initializeIptvApi logs in with it through the Xtream form.
    @JvmField val baseUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField val username: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField val password: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The Play Billing client: what it answers (ready, the product, its errors) reaches the state the plan tab shows. */
    @JvmField val billing = BillingManager(application, viewModelScope)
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
    // Requests for the download-folder picker (ActivityFlowObserver -> MainActivityCollector kind 6).
    @JvmField val updates: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    @JvmField val navigationChannel: Channel<Unit> = Channel(Channel.CONFLATED)

    // Cloud account, database and functions, and the settings kept on the device.
    @JvmField val auth: FirebaseAuth = FirebaseAuth.getInstance()
    @JvmField val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    @JvmField val functions: FirebaseFunctions = FirebaseFunctions.getInstance()
    @JvmField val localStore: PreferencesStore = PreferencesStore(application)
    val preferences: PreferencesStore get() = localStore
    // The user's sub-collection of recently watched items (users/{uid}/...).
    @JvmField val recentsCollection: String = "recently_watched"
    val recentlyWatchedCollection: String get() = recentsCollection
    // Stored data changed (favorites/recents purged, visible channels saved): the lists reload.
    val dialogEvents: MutableSharedFlow<Unit> get() = refreshEvents
    val logoutEvents: MutableSharedFlow<Unit> get() = refreshEvents
    // A portal that was activated, for the player side.
    val portalEvents: MutableSharedFlow<PlaylistEntry> get() = _refreshEvents

    // Sessions and running work of the active portal: the Xtream account (XtreamApi) and the Stalker
    // session (StalkerSession); typed as such once those classes join the build.
    @JvmField var xtreamSession: XtreamApi? = null
    @JvmField var pendingRequest: StalkerSession? = null
    var stalkerSession: StalkerSession?
        get() = pendingRequest
        set(value) { pendingRequest = value }
    var portalConfig: XtreamApi?
        get() = xtreamSession
        set(value) { xtreamSession = value }
    @JvmField var recentChannelsListener: ListenerRegistration? = null
    private val listeners = HashMap<String, ListenerRegistration>()
    @JvmField var stalkerJob: Job? = null
    @JvmField var xtreamJob: Job? = null
    @JvmField var loadJob: Job? = null
    // Playlist text already downloaded, by playlist id.
    @JvmField val cache: MutableMap<String, String> = HashMap()

    val stalkerActivationJob: Job? get() = stalkerJob

    init {
        // The theme kept on the device reaches the state, where the app's content applies it (ComposeContentLambda2).
        viewModelScope.launch { StateCollector(this@AuthViewModel).run() }
        viewModelScope.launch { StateCollector2(this@AuthViewModel).invoke() }
        viewModelScope.launch { billing.isReady.collect { ready -> uiState.update { it.copy(billingReady = ready) } } }
        viewModelScope.launch { billing.productDetails.collect { product -> uiState.update { it.copy(premiumProduct = product) } } }
        viewModelScope.launch { billing.errorMessage.filterNotNull().collect { error -> uiState.update { it.copy(errorMessage = error) } } }
        // The store's purchase state reaches the pro flag (LatestStateCollector -> BillingStateUpdate); without a store it stays unpaid.
        viewModelScope.launch { collectLatestStates(this@AuthViewModel) }
        // The stored search history, once the running load is done, reaches the state (MainActivity hands it to the player).
        viewModelScope.launch { FirstValueUpdater(this@AuthViewModel).run() }
    }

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

    // A theme chosen in the theme settings: a preset's id, or ThemeConfig.CUSTOM_THEME_ID for the custom theme.
    fun selectTheme(themeId: String) {
        uiState.update { it.copy(selectedThemeId = themeId) }
        viewModelScope.launch { localStore.saveSelectedThemeId(themeId) }
    }

    // The custom theme builder's result, which becomes the chosen theme.
    fun saveCustomTheme(theme: ThemeConfig) {
        uiState.update { it.copy(customTheme = theme, selectedThemeId = ThemeConfig.CUSTOM_THEME_ID) }
        viewModelScope.launch {
            localStore.saveCustomTheme(theme)
            localStore.saveSelectedThemeId(ThemeConfig.CUSTOM_THEME_ID)
        }
    }

    // The download folder entry asks the activity for the system folder picker (ActivityFlowObserver ->
    // MainActivityCollector kind 6).
    fun pickDownloadPath() {
        updates.tryEmit(Unit)
    }

    // Where no folder picker runs (a TV), the storage picker lists the device's storage folders.
    fun showDownloadPathDialog() {
        uiState.update { it.copy(isStoragePickerVisible = true) }
        viewModelScope.launch(Dispatchers.IO) { StorageLocationsScanner(this@AuthViewModel).scan() }
    }

    // The terms dialog's acceptance is kept on the device.
    fun acceptTerms() {
        viewModelScope.launch { localStore.saveTermsAccepted() }
    }

    fun hideDownloadPathDialog() = uiState.update { it.copy(isStoragePickerVisible = false) }

    // Label of a storage folder: the name of the volume it lies on, e.g. "/storage/1A2B-3C4D/..." gives "1A2B-3C4D".
    fun storageLabel(dir: File): String {
        val parts = dir.absolutePath.split('/').filter { it.isNotEmpty() }
        return if (parts.size >= 2 && parts[0] == "storage") parts[1] else (dir.parentFile?.name ?: dir.name)
    }

    fun storageLocationsUpdate(locations: List<Any?>) {
        uiState.update { it.copy(storageLocations = locations) }
    }

    // Counts the entries of an M3U playlist: all entries, and those whose URL is a movie or a series.
    fun countPlaylistEntries(lines: Sequence<String>): Triple<Int, Int, Int> {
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

    fun logTag(): String = TAG

    // An error message as shown to the user.
    fun localizeError(message: String): String = message.trim().ifEmpty { "Unknown error" }

    fun reportUploadError() {
        showError("Failed to save visible channels.")
    }

    suspend fun saveCustomEpgUrl(url: String) {
        localStore.saveCustomEpgUrl(url)
    }

    // ---- Saved playlists and portals in the cloud (users/{uid}/{collection}/{documentId}) ----

    private fun collectionOf(type: String): String = when (type.uppercase()) {
        "XTREAM" -> "xtream_credentials"
        "STALKER" -> "stalker_portals"
        "M3U" -> "m3u_playlists"
        else -> throw IllegalArgumentException("Unknown portal type: $type")
    }

    private fun collectionOf(type: PlaylistType): String? = when (type) {
        PlaylistType.XTREAM_CODES -> "xtream_credentials"
        PlaylistType.STALKER_PORTAL -> "stalker_portals"
        PlaylistType.M3U -> "m3u_playlists"
        else -> null
    }

    private fun signedInUid(): String = auth.currentUser?.uid ?: throw IllegalStateException("Not signed in.")

    // Writes a portal or playlist (merged into its document, or into a new one) and answers its document id.
    // replaceTarget ("type", "documentId") names the entry it replaces, which is deleted first.
    suspend fun addOrUpdatePortal(
        type: String,
        fields: Map<String, Any?>,
        documentId: String?,
        replaceTarget: Map<String, String?>?
    ): Result<String> = try {
        val user = firestore.collection("users").document(signedInUid())
        val targetType = replaceTarget?.get("type")
        val targetId = replaceTarget?.get("documentId")
        if (targetType != null && targetId != null) {
            user.collection(collectionOf(targetType)).document(targetId).delete().await()
        }
        val id = documentId ?: UUID.randomUUID().toString()
        user.collection(collectionOf(type)).document(id).set(fields, SetOptions.merge()).await()
        Result.success(id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun savePortalToCloud(type: String, fields: Map<String, Any?>, documentId: String?, replaceTarget: Map<String, String?>?): Result<String> =
        addOrUpdatePortal(type, fields, documentId, replaceTarget)

    suspend fun savePlaylistCredentials(type: String, fields: Map<String, Any?>, documentId: String?, replaceTarget: Map<String, String?>?): Result<String> =
        addOrUpdatePortal(type, fields, documentId, replaceTarget)

    suspend fun deleteUserPortal(type: String, documentId: String): Result<Unit> = try {
        firestore.collection("users").document(signedInUid())
            .collection(collectionOf(type)).document(documentId).delete().await()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    // ---- Adding a playlist or portal (the Add playlist tab's forms) ----

    // A form field typed in: the form's error is cleared with it, so its button can be pressed again.
    fun editForm(change: (AuthUiState) -> AuthUiState) {
        uiState.update { change(it).copy(errorMessage = null, errorProvider = null) }
    }

    // The Xtream form's Connect: refuses an empty required field as the form marks it (its error text names the
    // field), then logs in and saves the account (PortalLoginSync). forceRefresh re-adds the portal being edited.
    fun loginXtream(forceRefresh: Boolean) {
        val form = uiState.value
        val missing = when {
            form.xtreamServerUrl.isBlank() -> "Server URL is required."
            form.xtreamUsername.isBlank() -> "Username is required."
            form.xtreamPassword.isBlank() -> "Password is required."
            else -> null
        }
        if (missing != null) {
            uiState.update { it.copy(errorMessage = missing, errorProvider = ProviderType.XTREAM) }
            return
        }
        uiState.update { it.copy(isLoading = true, showLoginStatusOverlay = true, errorMessage = null, errorProvider = null) }
        xtreamJob?.cancel()
        xtreamJob = viewModelScope.launch {
            PortalLoginSync(this@AuthViewModel, forceRefresh, form.xtreamServerUrl.trim(), form.xtreamUsername.trim(), form.xtreamPassword,
                form.xtreamName.trim(), LoginRequest(form.xtreamPortal.trim()))()
        }
    }

    fun initializeIptvApi() {
        uiState.update { it.copy(xtreamServerUrl = baseUrl.value.orEmpty(), xtreamUsername = username.value.orEmpty(), xtreamPassword = password.value.orEmpty()) }
        loginXtream(false)
    }

    // The Stalker form's Connect: the portal must answer for this MAC address; it is then saved to the user's
    // cloud documents with its (empty) user name and password encrypted, as StalkerPortalSync reads them back.
    fun addStalkerPortal() {
        val form = uiState.value
        val missing = when {
            form.portalUrl.isBlank() -> "Portal URL is required."
            form.macAddress.isBlank() -> "MAC address is required."
            else -> null
        }
        if (missing != null) {
            uiState.update { it.copy(errorMessage = missing, errorProvider = ProviderType.STALKER) }
            return
        }
        val uid = auth.currentUser?.uid ?: return showError(getString(R.string.pro_feature_sign_in))
        uiState.update { it.copy(isLoading = true, showLoginStatusOverlay = true, errorMessage = null, errorProvider = null) }
        stalkerJob?.cancel()
        stalkerJob = viewModelScope.launch {
            val url = form.portalUrl.trim()
            val mac = form.macAddress.trim().uppercase()
            val session = StalkerSession(url, mac, HttpClientHolder.client, null, null, form.userAgent)
            val connected = try { session.connect() } catch (e: CancellationException) { throw e } catch (e: Exception) { false }
            if (!connected) {
                uiState.update { it.copy(isLoading = false, showLoginStatusOverlay = false, errorProvider = ProviderType.STALKER,
                    errorMessage = getString(R.string.error_stalker_portal_verification_failed)) }
                return@launch
            }
            val (iv, salt, payload) = CredentialCrypto.encrypt("" + STALKER_DELIMITER + "", uid)
            val editing = form.editingPortalInfo?.takeIf { it.type == PlaylistType.STALKER_PORTAL }
            val fields = mapOf("portalUrl" to url, "macAddress" to mac, "portalName" to form.portalName.trim(),
                "encryptedPayloadBase64" to payload, "ivBase64" to iv, "saltBase64" to salt, "userAgent" to form.userAgent,
                "epgUrl" to form.extraInput.trim().ifEmpty { null }, "lastUsed" to System.currentTimeMillis(),
                "channelCount" to -1, "movieCount" to -1, "seriesCount" to -1)
            val saved = addOrUpdatePortal("STALKER", fields, editing?.id, freeTierReplaceTarget("STALKER", editing))
            saved.onSuccess { documentId ->
                uiState.update { it.copy(isLoading = false, showLoginStatusOverlay = false, isLoginComplete = true,
                    loginSuccessFor = ProviderType.STALKER, syncingPortalKey = documentId, canSavePortal = true, editingPortalInfo = null) }
                stalkerSession = session
                PortalSyncJob(this@AuthViewModel, documentId, documentId, url, mac, form.portalName.trim(), session)(this)
            }.onFailure { e -> showError(localizeError(e.message ?: "")) }
        }
    }

    // The free tier keeps one playlist: a free user's new portal replaces the first saved one (Xtream, Stalker,
    // M3U), as PortalLoginSync does for Xtream accounts.
    private fun freeTierReplaceTarget(type: String, editing: PlaylistEntry?): Map<String, String?>? {
        val state = uiState.value
        if (state.isPremium || editing != null) return null
        return when {
            state.xtreamCredentials.isNotEmpty() -> mapOf("type" to "XTREAM", "documentId" to state.xtreamCredentials.first().documentId)
            state.stalkerCredentials.isNotEmpty() -> mapOf("type" to "STALKER", "documentId" to state.stalkerCredentials.first().documentId)
            state.m3uPlaylists.isNotEmpty() -> mapOf("type" to "M3U", "documentId" to state.m3uPlaylists.first().id)
            else -> null
        }.takeIf { type.isNotEmpty() }
    }

    // ---- PortalLoginSync's steps ----

    fun onPortalAuthFailed(e: ApiException) {
        uiState.update { it.copy(isLoading = false, errorProvider = ProviderType.XTREAM,
            errorMessage = getString(R.string.error_xtream_portal_verification_failed)) }
    }

    fun onPortalLoginFailed(e: Exception) {
        uiState.update { it.copy(isLoading = false, errorProvider = ProviderType.XTREAM, errorMessage = localizeError(e.message ?: "")) }
    }

    // A free user's pro flag is read again before the free tier's rule decides what the new portal replaces.
    fun refreshAccountState() {
        auth.currentUser?.uid?.let { syncUserData(it) }
    }

    fun onPortalLoggedIn(name: String, serverUrl: String, username: String, timestamp: Long) {
        uiState.update { it.copy(isXtreamServiceActive = true, xtreamServerUrl = serverUrl, xtreamUsername = username, xtreamName = name,
            activeProviderType = ProviderType.XTREAM, isLoginComplete = true, loginSuccessFor = ProviderType.XTREAM) }
    }

    // Logged in without a signed-in user: the session stays, no cloud copy is written.
    fun onCloudSaveUnavailable() {
        mutableEvents.tryEmit(getString(R.string.pro_feature_sign_in))
    }

    fun onPortalSaved(portal: PlaylistEntry, api: XtreamApi, documentId: String, serverUrl: String, username: String, name: String,
                      cipherText: String, iv: String, salt: String, timestamp: Long) {
        val credentials = FirebaseXtreamCredentials(documentId, serverUrl, username, cipherText, iv, salt, name, timestamp, -1, -1, -1,
            epgUrl = uiState.value.epgUrl)
        uiState.update { it.copy(activeXtreamCredentials = credentials, lastAddedPortalDetails = portal, editingPortalInfo = null) }
        _refreshEvents.tryEmit(portal)
        saveCredentials(api, documentId, serverUrl, username, name)
    }

    fun onPortalSyncFailed(e: Exception) {
        uiState.update { it.copy(errorProvider = ProviderType.XTREAM, errorMessage = localizeError(e.message ?: "")) }
    }

    fun onPortalSyncFinished() {
        uiState.update { it.copy(isLoading = false, showLoginStatusOverlay = false) }
    }

    // The progress overlay's Cancel: stops the running login or save.
    fun cancelLogin() {
        xtreamJob?.cancel()
        stalkerJob?.cancel()
        uiState.update { it.copy(isLoading = false, showLoginStatusOverlay = false, isDownloadingPlaylist = false, loadingPortalId = null) }
    }

    // Counts the channels, movies and series of an Xtream portal and writes them to its cloud document (PortalSyncAction).
    fun saveCredentials(api: XtreamApi, portalKey: String, serverUrl: String?, username: String?, portalName: String?) {
        uiState.update { it.copy(portalBeingCounted = portalKey) }
        viewModelScope.launch {
            PortalSyncAction(this@AuthViewModel, portalKey, serverUrl, username, portalName, api, portalKey).run(this)
        }
    }

    // The account of an activated Xtream portal is the active source; its cloud document records the use.
    suspend fun loadXtreamContent(account: GoogleUser, portalKey: String, loadTime: Long) {
        uiState.update { it.copy(isXtreamServiceActive = true, activeProviderType = ProviderType.XTREAM, activeProviderKey = portalKey) }
        addOrUpdatePortal("XTREAM", mapOf("lastUsed" to loadTime), portalKey, null)
    }

    // ---- EPG address of the active source ----

    val epgRepository: AuthViewModel get() = this

    suspend fun saveEpgUrl(url: String) = localStore.saveCustomEpgUrl(url)

    suspend fun clearEpgUrl() = localStore.clearCustomEpgUrl()

    // Downloads the programme guide (EpgSyncScheduler).
    fun loadEpg(url: String) = launchSync(url)

    // The playlists listed on the home tab are read again from the user's cloud documents.
    fun refreshPlaylists() {
        val uid = auth.currentUser?.uid ?: return
        observeXtreamCredentials(uid)
        observeStalkerPortals(uid)
        observeLastUsedPlaylists(uid)
    }

    // Writes when a saved portal was last used (StalkerPortalSync).
    val credentialManager: AuthViewModel get() = this

    fun updateCredentialLastUsed(userId: String, userPlaylistType: String, documentId: String, lastUsed: Long, onComplete: (Boolean, Exception?) -> Unit) {
        val collection = if (userPlaylistType == "stalker_portal") "stalker_portals" else "xtream_credentials"
        firestore.collection("users").document(userId).collection(collection).document(documentId).update("lastUsed", lastUsed)
            .addOnCompleteListener { onComplete(it.isSuccessful, it.exception) }
    }

    // ---- Listening to the user's cloud data ----

    private fun listen(key: String, registration: ListenerRegistration) {
        listeners.put(key, registration)?.remove()
    }

    fun observeXtreamCredentials(userId: String) {
        listen("xtream", firestore.collection("users").document(userId).collection("xtream_credentials")
            .addSnapshotListener { snapshot, error ->
                if (error != null || snapshot == null) {
                    if (error != null) uiState.update { it.copy(errorMessage = "Error loading Xtream portals: ${error.message}") }
                    return@addSnapshotListener
                }
                val portals = snapshot.documents.mapNotNull { doc ->
                    try { doc.toObject(FirebaseXtreamCredentials::class.java)?.also { it.documentId = doc.id } } catch (e: Exception) { null }
                }.sortedByDescending { it.lastUsed }
                uiState.update { it.copy(firebaseXtreamPortals = portals) }
            })
    }

    fun observeStalkerPortals(userId: String) {
        listen("stalker", firestore.collection("users").document(userId).collection("stalker_portals")
            .addSnapshotListener { snapshot, error ->
                if (error != null || snapshot == null) {
                    if (error != null) uiState.update { it.copy(errorMessage = "Error loading Stalker portals: ${error.message}") }
                    return@addSnapshotListener
                }
                val portals = snapshot.documents.mapNotNull { doc ->
                    try { doc.toObject(FirebaseStalkerCredentials::class.java)?.also { it.documentId = doc.id } } catch (e: Exception) { null }
                }.sortedByDescending { it.lastUsed }
                uiState.update { it.copy(firebaseStalkerPortals = portals) }
            })
    }

    // The user's M3U playlists, most recently used first, as playlist entries.
    fun observeLastUsedPlaylists(userId: String) {
        listen("m3u", firestore.collection("users").document(userId).collection("m3u_playlists")
            .addSnapshotListener { snapshot, error ->
                if (error != null || snapshot == null) {
                    if (error != null) uiState.update { it.copy(errorMessage = "Error loading M3U playlists: ${error.message}") }
                    return@addSnapshotListener
                }
                val cloudPlaylists = snapshot.documents.mapNotNull { doc ->
                    try { doc.toObject(FirebaseM3uPlaylist::class.java)?.also { it.documentId = doc.id } } catch (e: Exception) { null }
                }.sortedByDescending { it.lastUsed }
                val playlists = cloudPlaylists.map { p ->
                    PlaylistEntry(
                        id = p.documentId,
                        name = p.name,
                        type = PlaylistType.M3U,
                        url = p.urlOrFileId,
                        source = if (p.isFileImport) "FIREBASE_M3U_FILE" else "FIREBASE_M3U_URL",
                        epgUrl = p.epgUrl ?: "",
                        channelCount = p.itemCount ?: -1,
                        movieCount = p.movieCount ?: -1,
                        seriesCount = p.seriesCount ?: -1,
                        lastUpdated = p.lastUsed,
                        isFileImport = p.isFileImport
                    )
                }
                uiState.update { it.copy(m3uPlaylists = playlists, firebaseM3uPlaylists = cloudPlaylists) }
            })
    }

    // Once signed in, the user's cloud data follows the cloud: playlists and portals, profile, recents, parental controls.
    fun startCloudSync(userId: String) {
        observeXtreamCredentials(userId)
        observeStalkerPortals(userId)
        observeLastUsedPlaylists(userId)
        syncUserData(userId)
        observeRecentChannels(userId)
        // The parental PIN document: the PIN lock and the locked items (SnapshotUpdateConsumer's PIN kind).
        @Suppress("UNCHECKED_CAST")
        listen("parental", firestore.collection("users").document(userId).collection("security").document("parental_controls")
            .addSnapshotListener(SnapshotUpdateConsumer(this, "parental_controls") as EventListener<DocumentSnapshot>))
    }

    // Signs out of the cloud account: the listeners stop and the account's data leaves the screen.
    fun signOut() {
        auth.signOut()
        listeners.values.forEach { it.remove() }
        listeners.clear()
        recentChannelsListener?.remove()
        recentChannelsListener = null
        uiState.update {
            it.copy(
                googleUser = null, isGoogleAuthenticated = false, isPro = false, hasParentalPin = false, lockedItemIds = emptySet(),
                firebaseXtreamPortals = emptyList(), firebaseStalkerPortals = emptyList(), firebaseM3uPlaylists = emptyList(),
                m3uPlaylists = it.m3uPlaylists.filterNot { p -> p.source.startsWith("FIREBASE") },
                recentlyWatchedItemsFromFirestore = emptyList(), cloudFavorites = emptyList()
            )
        }
    }

    // The user's profile document (users/{userId}): the account and its pro flag reach the state
    // through UserStateCallback kind 0.
    fun syncUserData(userId: String) {
        @Suppress("UNCHECKED_CAST")
        listen("profile", firestore.collection("users").document(userId)
            .addSnapshotListener(UserStateCallback(this, userId, 0) as EventListener<DocumentSnapshot>))
    }

    // The user's recently watched channels (users/{userId}/recently_watched), through UserStateCallback kind 1.
    fun observeRecentChannels(userId: String) {
        recentChannelsListener?.remove()
        @Suppress("UNCHECKED_CAST")
        recentChannelsListener = firestore.collection("users").document(userId).collection(recentsCollection)
            .addSnapshotListener(UserStateCallback(this, userId, 1) as EventListener<QuerySnapshot>)
    }

    // Listens again to the signed-in user's recently watched channels.
    fun loadRecentChannels() {
        val uid = auth.currentUser?.uid ?: return
        observeRecentChannels(uid)
    }

    // Runs once the storage permission is granted (below API 29): imports the M3U playlist of the form.
    // The M3U form's Download (and again once the storage permission is granted): the form's playlist is saved into
    // Downloads as "<name>.m3u" (PlaylistSaver).
    fun importM3uUrl(activity: android.app.Activity) {
        val state = uiState.value
        val fileName = state.m3uNameInput.trim().ifBlank { "playlist" } + ".m3u"
        uiState.update { it.copy(isDownloadingM3uFile = true) }
        viewModelScope.launch(Dispatchers.IO) { PlaylistSaver(this@AuthViewModel, activity, fileName, state.m3uUrlInput.trim())(this) }
    }

    // Imports the M3U playlist of the form (URL, name, EPG URL); replaceExisting replaces the playlist being edited.
    fun launchSync(replaceExisting: Boolean) {
        val state = uiState.value
        uiState.update { it.copy(isDownloadingPlaylist = true, errorMessage = null) }
        viewModelScope.launch {
            M3uPlaylistImport(this@AuthViewModel, replaceExisting, state.m3uUrlInput.trim(), state.m3uNameInput.trim(), state.customEpgUrlInput.trim()).run()
        }
    }

    // Downloads and imports the playlist's XMLTV guide in the background, unless it was fetched in the last six hours.
    fun launchSync(epgUrl: String) {
        viewModelScope.launch { EpgSyncScheduler(this@AuthViewModel, epgUrl)() }
    }

    // Hands a downloaded playlist file to M3uImportWorker, which stores its channels under the playlist id.
    fun enqueueM3uImport(fileUri: String, playlistId: String): OneTimeWorkRequest {
        val request = OneTimeWorkRequestBuilder<M3uImportWorker>()
            .setInputData(workDataOf("m3u_url" to fileUri, "playlist_id" to playlistId))
            .build()
        WorkManager.getInstance(applicationContext).enqueue(request)
        return request
    }

    // Waits for the import work of a playlist; the counts it found go into the playlist's cloud document.
    suspend fun trackM3uUpload(workManager: WorkManager, workId: UUID, name: String, documentId: String, entry: PlaylistEntry) {
        val info = workManager.getWorkInfoByIdFlow(workId).first { it == null || it.state.isFinished }
        if (info?.state != WorkInfo.State.SUCCEEDED) {
            uiState.update { it.copy(isDownloadingPlaylist = false, errorMessage = "Failed to import playlist $name.") }
            return
        }
        val counts = mapOf<String, Any?>(
            "itemCount" to info.outputData.getInt("output_item_count", entry.itemCount),
            "movieCount" to info.outputData.getInt("output_movie_count", entry.movieCount),
            "seriesCount" to info.outputData.getInt("output_series_count", entry.seriesCount)
        )
        addOrUpdatePortal("M3U", counts, documentId, null)
        // Added, as the other kinds' logins end (the form's Load stays off for M3U until then).
        uiState.update { it.copy(isDownloadingPlaylist = false, isLoginComplete = true, loginSuccessFor = ProviderType.M3U, editingPortalInfo = null) }
    }

    // Runs once the parental lock is opened (ParentalControlScreen).
    suspend fun loginStalker() {
        ParentalLockCoroutine(this).run()
    }

    override fun onCleared() {
        listeners.values.forEach { it.remove() }
        listeners.clear()
        recentChannelsListener?.remove()
        recentChannelsListener = null
        super.onCleared()
    }

    // ---- Playlist and portal selection ----

    fun selectXtreamPortal() {
        uiState.update { it.copy(activeProviderType = ProviderType.XTREAM, errorMessage = null) }
    }

    fun selectStalkerCredentials() {
        uiState.update { it.copy(activeProviderType = ProviderType.STALKER, errorMessage = null) }
    }

    fun selectM3uPlaylist() {
        uiState.update { it.copy(activeProviderType = ProviderType.M3U, errorMessage = null) }
        // Keeps the active cloud playlist, else makes the device's last used one active (SelectedPlaylistSync).
        viewModelScope.launch { syncSelectedPlaylistFromFirestore() }
    }

    // ---- Deleting a playlist (the card's Delete, confirmed), and re-adding an edited one ----

    // Deletes the saved Xtream account with this document id (CloudPortalCleanup), and the favorites and recents
    // kept on the device from it (purgePlaylistData); the other deletes purge theirs too.
    fun connectPlaylist(documentId: String) {
        val credentials = uiState.value.firebaseXtreamPortals.firstOrNull { it.documentId == documentId }
        viewModelScope.launch {
            CloudPortalCleanup(this@AuthViewModel, credentials, false, null, null)(this)
            purgePlaylistData(documentId)
        }
    }

    // Deletes the saved Stalker portal with this document id (cloudPortalSync).
    fun connectStalkerPortal(documentId: String) {
        val credentials = uiState.value.firebaseStalkerPortals.firstOrNull { it.documentId == documentId }
        viewModelScope.launch {
            cloudPortalSync(credentials, false, documentId)
            purgePlaylistData(documentId)
        }
    }

    // Deletes the M3U playlist with this document id (or address) and the local copy of the active one (removeCloudPlaylistJob).
    fun openLocalPlaylist(id: String) {
        val cloud = uiState.value.firebaseM3uPlaylists.firstOrNull { it.documentId == id || it.urlOrFileId == id }
        val active = uiState.value.activeM3uPlaylist
        viewModelScope.launch {
            removeCloudPlaylistJob(this@AuthViewModel, cloud, active != null, active)
            purgePlaylistData(id)
        }
    }

    // Activates the saved Stalker portal with this document id (StalkerPortalSync); PortalActivationJob asks for it.
    fun activateStalker(documentId: String) {
        val credentials = uiState.value.firebaseStalkerPortals.firstOrNull { it.documentId == documentId }
            ?: return showError(getString(R.string.main_toast_playlist_activation_failed))
        val user = uiState.value.googleUser ?: return showError(getString(R.string.pro_feature_sign_in))
        uiState.update { it.copy(isLoadingFirebaseStalkerActivation = true, activatingDocumentId = documentId, errorMessage = null) }
        stalkerJob?.cancel()
        stalkerJob = viewModelScope.launch { syncStalkerPortal(credentials, documentId, user) }
    }

    // Drops the local playlist kept at this path; the active playlist is closed when it is that one.
    fun removeLocalPlaylist(path: String) {
        uiState.update { state ->
            val closing = state.activeM3uPlaylist?.path == path
            state.copy(
                m3uPlaylists = state.m3uPlaylists.filterNot { it.isFileImport && it.url == path },
                activeM3uPlaylist = if (closing) null else state.activeM3uPlaylist,
                isM3uPlaylistActive = if (closing) false else state.isM3uPlaylistActive
            )
        }
        // Its file on the device goes too (PlaylistFileCleaner), which then tells the lists.
        viewModelScope.launch { PlaylistFileCleaner(this@AuthViewModel, path).run() }
    }

    // A local playlist was removed (PlaylistFileCleaner): the playlist lists reload.
    fun onPlaylistRemoved() {
        playlistsChanged.tryEmit(Unit)
    }

    // Closes the active local playlist (PlaylistFileCleaner, when the removed file is the one playing).
    fun resetPlayer() {
        uiState.update { it.copy(activeM3uPlaylist = null, isM3uPlaylistActive = false) }
    }

    // The card's Edit (PlaylistSelectEffect): the form of the portal's kind opens filled with its saved values (the
    // Xtream password is kept encrypted).
    fun selectPortal(portal: CredentialSelection) {
        val state = uiState.value
        val entry = when (portal.type) {
            PlaylistType.STALKER_PORTAL -> state.firebaseStalkerPortals.firstOrNull { it.documentId == portal.id }?.let {
                PlaylistEntry(id = it.documentId, name = it.portalName.ifBlank { it.portalUrl }, type = portal.type, url = it.portalUrl,
                    macAddress = it.macAddress, epgUrl = it.epgUrl ?: "")
            }
            PlaylistType.XTREAM_CODES -> state.firebaseXtreamPortals.firstOrNull { it.documentId == portal.id }?.let {
                PlaylistEntry(id = it.documentId, name = it.portalName.ifBlank { "Xtream: ${it.username}" }, type = portal.type, url = it.serverUrl, username = it.username,
                    epgUrl = it.epgUrl ?: "")
            }
            PlaylistType.M3U -> state.firebaseM3uPlaylists.firstOrNull { it.documentId == portal.id }?.let {
                PlaylistEntry(id = it.documentId, name = it.name, type = portal.type, url = it.urlOrFileId, epgUrl = it.epgUrl ?: "")
            }
            else -> null
        }
        editForm { form ->
            when (entry?.type) {
                PlaylistType.STALKER_PORTAL -> form.copy(portalName = entry.name, portalUrl = entry.url, macAddress = entry.macAddress, extraInput = entry.epgUrl)
                PlaylistType.XTREAM_CODES -> form.copy(xtreamName = entry.name, xtreamServerUrl = entry.url, xtreamUsername = entry.username, xtreamPortal = entry.epgUrl)
                PlaylistType.M3U -> form.copy(m3uNameInput = entry.name, m3uUrlInput = entry.url, customEpgUrlInput = entry.epgUrl)
                else -> form
            }.copy(editingPortalInfo = entry)
        }
    }

    suspend fun logoutXtream() {
        xtreamJob?.cancel()
        xtreamJob = null
        xtreamSession = null
        uiState.update {
            it.copy(
                activeXtreamCredentials = null,
                isXtreamServiceActive = false,
                xtreamServerUrl = "",
                xtreamUsername = "",
                xtreamPassword = "",
                activeProviderType = if (it.activeProviderType == ProviderType.XTREAM) null else it.activeProviderType
            )
        }
    }

    // The Stalker session ends and no portal stays active.
    fun clearStalkerSession() {
        stalkerJob?.cancel()
        stalkerJob = null
        stalkerSession = null
        uiState.update {
            it.copy(isStalkerAuthenticated = false, activeStalkerPortalInfo = null, stalkerPortalUrl = null, stalkerMacAddress = null,
                activeProviderType = if (it.activeProviderType == ProviderType.STALKER) null else it.activeProviderType)
        }
    }

    // ---- Visible categories and channels, parental PIN ----

    // Loads a portal's live, movie and series genres for its visible-categories and parental-control screens (null on failure).
    suspend fun loadPortal(selection: CredentialSelection): ActivationRequest? =
        coroutineScope { ChannelLoader2(selection, uiState.value, this@AuthViewModel).load(this) }

    // The live channels of one category of a portal, for its visible-channels screen (null on failure).
    suspend fun loadCategoryChannels(selection: CredentialSelection, categoryId: String): List<ChannelInfo>? = try {
        val state = uiState.value
        val uid = state.googleUser!!.uid
        when (selection.type) {
            PlaylistType.XTREAM_CODES -> {
                val creds = state.firebaseXtreamPortals.first { it.documentId == selection.id }
                val api = XtreamApi(creds.serverUrl, creds.username, HttpClientHolder.client)
                val password = CredentialCrypto.decrypt(creds.passwordEncryptedBase64, creds.ivBase64, creds.saltBase64, uid)
                if (password == null || !api.login(password)) null
                else api.getLiveStreams(categoryId).map { ChannelInfo(it.streamId.toString(), it.name ?: "") }
            }
            PlaylistType.STALKER_PORTAL -> {
                val creds = state.firebaseStalkerPortals.first { it.documentId == selection.id }
                val parts = CredentialCrypto.decrypt(creds.encryptedPayloadBase64!!, creds.ivBase64!!, creds.saltBase64!!, uid)
                    ?.split(":::STALKER_DELIMITER:::")
                val portal = StalkerSession(creds.portalUrl, creds.macAddress, HttpClientHolder.client, parts?.getOrNull(0), parts?.getOrNull(1), creds.userAgent)
                if (!portal.load()) null else portal.fetchPage(categoryId, 1, 0, null).items.map { ChannelInfo(it.id, it.name) }
            }
            else -> null
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    // Saves the visible categories of a portal (null: all visible again).
    fun saveCategories(credentialId: String, portalType: PlaylistType, visibleGenres: Map<String, Any?>?) {
        val uid = auth.currentUser?.uid ?: return showError("You must be signed in to save genre settings.")
        viewModelScope.launch {
            GenreUpdateTask(portalType, credentialId, visibleGenres ?: emptyMap(), this@AuthViewModel, uid)(this)
        }
    }

    // Saves the visible channels of a portal (null: all visible again).
    fun updateVisibleChannels(credentialId: String, portalType: PlaylistType, visibleChannels: Map<String, Any>?) {
        val uid = auth.currentUser?.uid ?: return showError("You must be signed in to save visible channels.")
        val collection = collectionOf(portalType) ?: return
        viewModelScope.launch {
            uploadVisibleChannels(uid, collection, credentialId, visibleChannels ?: emptyMap())
        }
    }

    // Sets (or changes) the parental control PIN.
    fun setPassword(pin: String) {
        viewModelScope.launch {
            SetParentalPinJob(this@AuthViewModel, pin) { success, message ->
                if (success) {
                    uiState.update { it.copy(hasParentalPin = true, errorMessage = null) }
                } else {
                    showError(message ?: "Failed to set PIN.")
                }
            }(this)
        }
    }

    // ---- Files and folders picked by the user ----

    // The folder picked for downloads.
    fun importFile(uri: String) = importFile(Uri.parse(uri))

    fun importFile(uri: Uri) {
        val path = uri.toString()
        uiState.update { it.copy(downloadPath = path) }
        viewModelScope.launch {
            localStore.saveDownloadPath(path)
            DownloadPathUpdater(this@AuthViewModel, path).run()
        }
    }

    companion object {
        // For Java callers holding a continuation (SuspendContinuation5).
        @JvmStatic
        suspend fun logoutXtream(viewModel: AuthViewModel) = viewModel.logoutXtream()

        @JvmStatic
        fun sha256Hex(value: String): String =
            MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }
}
