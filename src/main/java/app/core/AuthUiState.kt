/*
 * Holds one immutable snapshot of the sign-in, playlist, portal, billing and layout state. Each
 * value is stored once in a constructor field, and the other names callers read are final fields
 * copied from those stored fields when the snapshot is built. A change is made by building a new
 * snapshot: copy takes both the stored names and the alias names and folds each alias back into
 * its stored field. The companion's withCloudLists and copy$default give Java callers two routes
 * into that same copy, one where null keeps a value and one driven by bitmasks. Equality and the
 * hash code read every non-static declared field through one reflected list, so two snapshots
 * built from equal values compare equal and hash alike.
 */
package app.core

import com.android.billingclient.api.ProductDetails
import com.dramerix.iptvverse.data.local.StoredRecentChannel
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials

// State of AuthViewModel: accounts, playlists and portals, login forms, sign-in and billing flags.
// A field the callers read under several names is stored once; the other names are read-only views.
open class AuthUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isDownloadingPlaylist: Boolean = false,
    @JvmField val portalUrl: String = "",
    @JvmField val macAddress: String = "",
    @JvmField val stalkerPortalUrl: String? = null,
    @JvmField val stalkerMacAddress: String? = null,
    @JvmField val activeStalkerPortalInfo: FirebaseStalkerCredentials? = null,
    @JvmField val isStalkerAuthenticated: Boolean = false,
    @JvmField val stalkerStatus: String? = null,
    @JvmField val stalkerExpiryDate: String? = null,
    @JvmField val stalkerEpgUrl: String? = null,
    @JvmField val portalName: String = "",
    @JvmField val extraInput: String = "",
    @JvmField val stalkerLastUsed: Long? = null,
    @JvmField val stalkerError: String? = null,
    @JvmField val isLoadingFirebaseStalkerActivation: Boolean = false,
    @JvmField val isDownloadingM3uFile: Boolean = false,
    @JvmField val loadingPortalId: String? = null,
    @JvmField val activeXtreamCredentials: FirebaseXtreamCredentials? = null,
    @JvmField val isXtreamServiceActive: Boolean = false,
    @JvmField val xtreamServerUrl: String = "",
    @JvmField val xtreamUsername: String = "",
    @JvmField val xtreamPassword: String = "",
    @JvmField val xtreamName: String = "",
    @JvmField val xtreamPortal: String = "",
    @JvmField val isLoadingXtreamLogin: Boolean = false,
    @JvmField val activeM3uPlaylist: LocalM3uPlaylist? = null,
    @JvmField val activeProviderKey: String? = null,
    @JvmField val m3uNameInput: String = "",
    @JvmField val customEpgUrlInput: String = "",
    @JvmField val isM3uPlaylistActive: Boolean = false,
    @JvmField val isLoadingM3uLogin: Boolean = false,
    @JvmField val showLoginStatusOverlay: Boolean = false,
    @JvmField val isSigningIn: Boolean = false,
    @JvmField val isActivatingXtream: Boolean = false,
    @JvmField val isActivatingM3u: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val m3uUrlInput: String = "",
    @JvmField val epgUrl: String? = null,
    @JvmField val selectedThemeId: String? = ThemePresets.forestGreen.id,
    @JvmField val activeProviderType: ProviderType? = null,
    @JvmField val activatingDocumentId: String? = null,
    @JvmField val hasParentalPin: Boolean = false,
    @JvmField val isRefreshingCache: Boolean = false,
    @JvmField val googleUser: GoogleUser? = null,
    @JvmField val customTheme: ThemeConfig? = null,
    @JvmField val canResync: Boolean = false,
    @JvmField val billingReady: Boolean = false,
    @JvmField val loginSuccessFor: ProviderType? = null,
    @JvmField val isLoginComplete: Boolean = false,
    @JvmField val lastAddedPortalDetails: PlaylistEntry? = null,
    @JvmField val isGoogleAuthenticated: Boolean = false,
    @JvmField val premiumProduct: ProductDetails? = null,
    @JvmField val errorProvider: ProviderType? = null,
    @JvmField val isPro: Boolean = false,
    @JvmField val lockedItemIds: Set<String> = emptySet(),
    @JvmField val isLoadingFavorites: Boolean = false,
    @JvmField val isFavoritesSynced: Boolean = false,
    @JvmField val searchHistory: List<String> = emptyList(),
    @JvmField val swipeHintShown: Boolean = false,
    @JvmField val favoritesError: String? = null,
    @JvmField val editingPortalInfo: PlaylistEntry? = null,
    @JvmField val portalBeingCounted: String? = null,
    @JvmField val firebaseXtreamPortals: List<FirebaseXtreamCredentials> = emptyList(),
    @JvmField val firebaseStalkerPortals: List<FirebaseStalkerCredentials> = emptyList(),
    @JvmField val m3uPlaylists: List<PlaylistEntry> = emptyList(),
    @JvmField val recentlyWatchedItemsFromFirestore: List<StoredRecentChannel> = emptyList(),
    @JvmField val cloudFavorites: List<String> = emptyList(),
    @JvmField val loadingProgress: Float? = null,
    @JvmField val syncingPortalKey: String? = null,
    @JvmField val canSavePortal: Boolean = false,
    @JvmField val userAgent: String? = null,
    @JvmField val downloadPath: String? = null,
    @JvmField val storageLocations: List<Any?> = emptyList(),
    @JvmField val isStoragePickerVisible: Boolean = false,
    @JvmField val isFullscreen: Boolean = false,
    @JvmField val useNetflixStyleLayout: Boolean = false,
    @JvmField val firebaseM3uPlaylists: List<FirebaseM3uPlaylist> = emptyList(),
    @JvmField val isRecentsSynced: Boolean = false,
    @JvmField val playlistFormat: PlaylistType? = null,
    @JvmField val tab: MainTab? = null,
    // The layout setting that puts the genre list on the right (no screen sets it yet).
    @JvmField val isCategoriesOnRight: Boolean = false
) {
    // The fields from here down are assigned once from the constructor values and never written
    // again, so each one always equals its source field within the same snapshot. To change one,
    // pass its name, or its source's name, to copy. Here error follows errorMessage: on a state
    // whose errorMessage is null, copy(error = "x") stores "x" in errorMessage, and this field
    // then reads "x" in the new snapshot.
    @JvmField val error = errorMessage
    @JvmField val googleAuthenticated = isGoogleAuthenticated
    // Both googleAuthenticated and isSignedIn read isGoogleAuthenticated. In copy, isSignedIn is
    // checked first, then googleAuthenticated, then the stored name. On a signed-out state,
    // copy(isSignedIn = true, googleAuthenticated = false) yields true, because only isSignedIn
    // differs from the current false.
    @JvmField val isSignedIn = isGoogleAuthenticated
    // isPremium, isProUser and hasProAccess all mirror isPro, but copy takes only isProUser and
    // isPremium. On a state with isPro false, copy(isPremium = true) gives true: isProUser keeps
    // its default false, which equals the current value, so the isPremium check decides.
    @JvmField val isPremium = isPro
    @JvmField val isProUser = isPro
    // There is no copy parameter of this name, so it changes only when isPro, isProUser or
    // isPremium is passed.
    @JvmField val hasProAccess = isPro
    // providerType, activeProvider and lastLoginAttemptType mirror errorProvider, not
    // activeProviderType. copy checks activeProvider before providerType and has no
    // lastLoginAttemptType parameter.
    @JvmField val providerType = errorProvider
    @JvmField val activeProvider = errorProvider
    @JvmField val lastLoginAttemptType = errorProvider
    // Mirrors loginSuccessFor. When copy gets a loginProviderType that differs from the current
    // loginSuccessFor, it overrides any loginSuccessFor argument passed in the same call.
    @JvmField val loginProviderType = loginSuccessFor
    // Mirrors the general isLoading flag, not a separate Stalker flag. copy has no parameter of
    // this name, so it changes only when isLoading is passed.
    @JvmField val isLoadingStalkerLogin = isLoading
    @JvmField val isLoggedIn = isLoginComplete
    // xtreamCredentials mirrors firebaseXtreamPortals, and the next two both mirror
    // firebaseStalkerPortals. When both Stalker names differ from the current list, copy prefers
    // stalkerCredentials over stalkerPortals.
    @JvmField val xtreamCredentials = firebaseXtreamPortals
    @JvmField val stalkerPortals = firebaseStalkerPortals
    @JvmField val stalkerCredentials = firebaseStalkerPortals
    // fetchedCredentials and activeXtreamPortalInfo both mirror activeXtreamCredentials. copy
    // checks activeXtreamPortalInfo first and fetchedCredentials second, comparing with equals, so
    // passing a value equal to the current one leaves the decision to the next name in line.
    @JvmField val fetchedCredentials = activeXtreamCredentials
    @JvmField val activeXtreamPortalInfo = activeXtreamCredentials
    @JvmField val activeStalkerCredentials = activeStalkerPortalInfo
    // stalkerActive, xtreamActive and m3uActive mirror the Stalker, Xtream and local-playlist
    // flags. In copy, each short name overrides its stored counterpart whenever it differs from
    // the current value.
    @JvmField val stalkerActive = isStalkerAuthenticated
    @JvmField val xtreamActive = isXtreamServiceActive
    @JvmField val m3uActive = isM3uPlaylistActive
    // isActivatingStalker and activatingFirebaseStalkerId follow the Stalker activation flag and
    // the id of the document being activated. copy accepts both under these names and applies the
    // same differs-from-current rule.
    @JvmField val isActivatingStalker = isLoadingFirebaseStalkerActivation
    @JvmField val activatingFirebaseStalkerId = activatingDocumentId
    // Mirrors googleUser. In copy, currentUser wins whenever it differs from the current user.
    @JvmField val currentUser = googleUser
    // The player screen keeps its genre selection per active playlist.
    @JvmField val profileId = activeProviderKey
    // The active local playlist, as PlaylistFileCleaner reads it.
    @JvmField val isPlaying = isM3uPlaylistActive
    // currentPlaylist mirrors activeM3uPlaylist. copy has no parameter for currentPlaylist,
    // isPlaying or profileId, so these three change only through activeM3uPlaylist,
    // isM3uPlaylistActive and activeProviderKey.
    @JvmField val currentPlaylist = activeM3uPlaylist

    // Equal when every value is equal, as the data class the callers copy it as: a flow of states passes on a
    // repeated state once (ActivityFlowObserver2's distinctUntilChanged, StateFlow's own conflation).
    override fun equals(other: Any?): Boolean = other is AuthUiState && valueFields.all { it.get(this) == it.get(other) }

    // Folds the fields in valueFields order, computing 31 times the running hash plus each field's
    // hash, with null counting as 0. For two fields hashing to 3 and 5 the result is (0 * 31 + 3)
    // * 31 + 5 = 98. valueFields is built once, so the order stays fixed for every call in one
    // process. That keeps equal snapshots, which equals tests over the same list, on equal hashes.
    override fun hashCode(): Int = valueFields.fold(0) { hash, field -> 31 * hash + (field.get(this)?.hashCode() ?: 0) }

    // The saved Xtream account of the playlist being edited, if one is.
    fun selectPortal(): FirebaseXtreamCredentials? =
        editingPortalInfo?.let { editing -> firebaseXtreamPortals.firstOrNull { it.documentId == editing.id } }

    // Builds a new snapshot from this one, taking any subset of stored names and alias names. For
    // a stored field with aliases, an alias argument wins only when it differs from the field's
    // current value. Unset aliases default to that current value, so they let the stored-name
    // argument through. On a state with isPro false, copy(isPro = true) gives true, and copy(isPro
    // = false, isProUser = true) also gives true, because the differing alias is checked first.
    // isCategoriesOnRight has no parameter and is always carried over unchanged.
    fun copy(
        isLoading: Boolean = this.isLoading,
        isDownloadingPlaylist: Boolean = this.isDownloadingPlaylist,
        portalUrl: String = this.portalUrl,
        macAddress: String = this.macAddress,
        stalkerPortalUrl: String? = this.stalkerPortalUrl,
        stalkerMacAddress: String? = this.stalkerMacAddress,
        activeStalkerPortalInfo: FirebaseStalkerCredentials? = this.activeStalkerPortalInfo,
        isStalkerAuthenticated: Boolean = this.isStalkerAuthenticated,
        stalkerStatus: String? = this.stalkerStatus,
        stalkerExpiryDate: String? = this.stalkerExpiryDate,
        stalkerEpgUrl: String? = this.stalkerEpgUrl,
        portalName: String = this.portalName,
        extraInput: String = this.extraInput,
        stalkerLastUsed: Long? = this.stalkerLastUsed,
        stalkerError: String? = this.stalkerError,
        isLoadingFirebaseStalkerActivation: Boolean = this.isLoadingFirebaseStalkerActivation,
        isDownloadingM3uFile: Boolean = this.isDownloadingM3uFile,
        loadingPortalId: String? = this.loadingPortalId,
        activeXtreamCredentials: FirebaseXtreamCredentials? = this.activeXtreamCredentials,
        isXtreamServiceActive: Boolean = this.isXtreamServiceActive,
        xtreamServerUrl: String = this.xtreamServerUrl,
        xtreamUsername: String = this.xtreamUsername,
        xtreamPassword: String = this.xtreamPassword,
        xtreamName: String = this.xtreamName,
        xtreamPortal: String = this.xtreamPortal,
        isLoadingXtreamLogin: Boolean = this.isLoadingXtreamLogin,
        activeM3uPlaylist: LocalM3uPlaylist? = this.activeM3uPlaylist,
        activeProviderKey: String? = this.activeProviderKey,
        m3uNameInput: String = this.m3uNameInput,
        customEpgUrlInput: String = this.customEpgUrlInput,
        isM3uPlaylistActive: Boolean = this.isM3uPlaylistActive,
        isLoadingM3uLogin: Boolean = this.isLoadingM3uLogin,
        showLoginStatusOverlay: Boolean = this.showLoginStatusOverlay,
        isSigningIn: Boolean = this.isSigningIn,
        isActivatingXtream: Boolean = this.isActivatingXtream,
        isActivatingM3u: Boolean = this.isActivatingM3u,
        errorMessage: String? = this.errorMessage,
        m3uUrlInput: String = this.m3uUrlInput,
        epgUrl: String? = this.epgUrl,
        selectedThemeId: String? = this.selectedThemeId,
        activeProviderType: ProviderType? = this.activeProviderType,
        activatingDocumentId: String? = this.activatingDocumentId,
        hasParentalPin: Boolean = this.hasParentalPin,
        isRefreshingCache: Boolean = this.isRefreshingCache,
        googleUser: GoogleUser? = this.googleUser,
        customTheme: ThemeConfig? = this.customTheme,
        canResync: Boolean = this.canResync,
        billingReady: Boolean = this.billingReady,
        loginSuccessFor: ProviderType? = this.loginSuccessFor,
        isLoginComplete: Boolean = this.isLoginComplete,
        lastAddedPortalDetails: PlaylistEntry? = this.lastAddedPortalDetails,
        isGoogleAuthenticated: Boolean = this.isGoogleAuthenticated,
        premiumProduct: ProductDetails? = this.premiumProduct,
        errorProvider: ProviderType? = this.errorProvider,
        isPro: Boolean = this.isPro,
        lockedItemIds: Set<String> = this.lockedItemIds,
        isLoadingFavorites: Boolean = this.isLoadingFavorites,
        isFavoritesSynced: Boolean = this.isFavoritesSynced,
        searchHistory: List<String> = this.searchHistory,
        swipeHintShown: Boolean = this.swipeHintShown,
        favoritesError: String? = this.favoritesError,
        editingPortalInfo: PlaylistEntry? = this.editingPortalInfo,
        portalBeingCounted: String? = this.portalBeingCounted,
        firebaseXtreamPortals: List<FirebaseXtreamCredentials> = this.firebaseXtreamPortals,
        firebaseStalkerPortals: List<FirebaseStalkerCredentials> = this.firebaseStalkerPortals,
        m3uPlaylists: List<PlaylistEntry> = this.m3uPlaylists,
        recentlyWatchedItemsFromFirestore: List<StoredRecentChannel> = this.recentlyWatchedItemsFromFirestore,
        cloudFavorites: List<String> = this.cloudFavorites,
        loadingProgress: Float? = this.loadingProgress,
        syncingPortalKey: String? = this.syncingPortalKey,
        canSavePortal: Boolean = this.canSavePortal,
        userAgent: String? = this.userAgent,
        downloadPath: String? = this.downloadPath,
        storageLocations: List<Any?> = this.storageLocations,
        isStoragePickerVisible: Boolean = this.isStoragePickerVisible,
        isFullscreen: Boolean = this.isFullscreen,
        useNetflixStyleLayout: Boolean = this.useNetflixStyleLayout,
        error: String? = this.errorMessage,
        googleAuthenticated: Boolean = this.isGoogleAuthenticated,
        isSignedIn: Boolean = this.isGoogleAuthenticated,
        isPremium: Boolean = this.isPro,
        isProUser: Boolean = this.isPro,
        providerType: ProviderType? = this.errorProvider,
        activeProvider: ProviderType? = this.errorProvider,
        loginProviderType: ProviderType? = this.loginSuccessFor,
        isLoggedIn: Boolean = this.isLoginComplete,
        xtreamCredentials: List<FirebaseXtreamCredentials> = this.firebaseXtreamPortals,
        stalkerPortals: List<FirebaseStalkerCredentials> = this.firebaseStalkerPortals,
        stalkerCredentials: List<FirebaseStalkerCredentials> = this.firebaseStalkerPortals,
        fetchedCredentials: FirebaseXtreamCredentials? = this.activeXtreamCredentials,
        activeXtreamPortalInfo: FirebaseXtreamCredentials? = this.activeXtreamCredentials,
        activeStalkerCredentials: FirebaseStalkerCredentials? = this.activeStalkerPortalInfo,
        stalkerActive: Boolean = this.isStalkerAuthenticated,
        xtreamActive: Boolean = this.isXtreamServiceActive,
        m3uActive: Boolean = this.isM3uPlaylistActive,
        isActivatingStalker: Boolean = this.isLoadingFirebaseStalkerActivation,
        activatingFirebaseStalkerId: String? = this.activatingDocumentId,
        currentUser: GoogleUser? = this.googleUser,
        firebaseM3uPlaylists: List<FirebaseM3uPlaylist> = this.firebaseM3uPlaylists,
        isRecentsSynced: Boolean = this.isRecentsSynced,
        playlistFormat: PlaylistType? = this.playlistFormat,
        tab: MainTab? = this.tab
    ): AuthUiState = AuthUiState(
        isLoading = isLoading,
        isDownloadingPlaylist = isDownloadingPlaylist,
        portalUrl = portalUrl,
        macAddress = macAddress,
        stalkerPortalUrl = stalkerPortalUrl,
        stalkerMacAddress = stalkerMacAddress,
        activeStalkerPortalInfo = if (activeStalkerCredentials != this.activeStalkerPortalInfo) activeStalkerCredentials else activeStalkerPortalInfo,
        isStalkerAuthenticated = if (stalkerActive != this.isStalkerAuthenticated) stalkerActive else isStalkerAuthenticated,
        stalkerStatus = stalkerStatus,
        stalkerExpiryDate = stalkerExpiryDate,
        stalkerEpgUrl = stalkerEpgUrl,
        portalName = portalName,
        extraInput = extraInput,
        stalkerLastUsed = stalkerLastUsed,
        stalkerError = stalkerError,
        isLoadingFirebaseStalkerActivation = if (isActivatingStalker != this.isLoadingFirebaseStalkerActivation) isActivatingStalker else isLoadingFirebaseStalkerActivation,
        isDownloadingM3uFile = isDownloadingM3uFile,
        loadingPortalId = loadingPortalId,
        activeXtreamCredentials = if (activeXtreamPortalInfo != this.activeXtreamCredentials) activeXtreamPortalInfo else if (fetchedCredentials != this.activeXtreamCredentials) fetchedCredentials else activeXtreamCredentials,
        isXtreamServiceActive = if (xtreamActive != this.isXtreamServiceActive) xtreamActive else isXtreamServiceActive,
        xtreamServerUrl = xtreamServerUrl,
        xtreamUsername = xtreamUsername,
        xtreamPassword = xtreamPassword,
        xtreamName = xtreamName,
        xtreamPortal = xtreamPortal,
        isLoadingXtreamLogin = isLoadingXtreamLogin,
        activeM3uPlaylist = activeM3uPlaylist,
        activeProviderKey = activeProviderKey,
        m3uNameInput = m3uNameInput,
        customEpgUrlInput = customEpgUrlInput,
        isM3uPlaylistActive = if (m3uActive != this.isM3uPlaylistActive) m3uActive else isM3uPlaylistActive,
        isLoadingM3uLogin = isLoadingM3uLogin,
        showLoginStatusOverlay = showLoginStatusOverlay,
        isSigningIn = isSigningIn,
        isActivatingXtream = isActivatingXtream,
        isActivatingM3u = isActivatingM3u,
        errorMessage = if (error != this.errorMessage) error else errorMessage,
        m3uUrlInput = m3uUrlInput,
        epgUrl = epgUrl,
        selectedThemeId = selectedThemeId,
        activeProviderType = activeProviderType,
        activatingDocumentId = if (activatingFirebaseStalkerId != this.activatingDocumentId) activatingFirebaseStalkerId else activatingDocumentId,
        hasParentalPin = hasParentalPin,
        isRefreshingCache = isRefreshingCache,
        googleUser = if (currentUser != this.googleUser) currentUser else googleUser,
        customTheme = customTheme,
        canResync = canResync,
        billingReady = billingReady,
        loginSuccessFor = if (loginProviderType != this.loginSuccessFor) loginProviderType else loginSuccessFor,
        isLoginComplete = if (isLoggedIn != this.isLoginComplete) isLoggedIn else isLoginComplete,
        lastAddedPortalDetails = lastAddedPortalDetails,
        isGoogleAuthenticated = if (isSignedIn != this.isGoogleAuthenticated) isSignedIn else if (googleAuthenticated != this.isGoogleAuthenticated) googleAuthenticated else isGoogleAuthenticated,
        premiumProduct = premiumProduct,
        errorProvider = if (activeProvider != this.errorProvider) activeProvider else if (providerType != this.errorProvider) providerType else errorProvider,
        isPro = if (isProUser != this.isPro) isProUser else if (isPremium != this.isPro) isPremium else isPro,
        lockedItemIds = lockedItemIds,
        isLoadingFavorites = isLoadingFavorites,
        isFavoritesSynced = isFavoritesSynced,
        searchHistory = searchHistory,
        swipeHintShown = swipeHintShown,
        favoritesError = favoritesError,
        editingPortalInfo = editingPortalInfo,
        portalBeingCounted = portalBeingCounted,
        firebaseXtreamPortals = if (xtreamCredentials != this.firebaseXtreamPortals) xtreamCredentials else firebaseXtreamPortals,
        firebaseStalkerPortals = if (stalkerCredentials != this.firebaseStalkerPortals) stalkerCredentials else if (stalkerPortals != this.firebaseStalkerPortals) stalkerPortals else firebaseStalkerPortals,
        m3uPlaylists = m3uPlaylists,
        recentlyWatchedItemsFromFirestore = recentlyWatchedItemsFromFirestore,
        cloudFavorites = cloudFavorites,
        loadingProgress = loadingProgress,
        syncingPortalKey = syncingPortalKey,
        canSavePortal = canSavePortal,
        userAgent = userAgent,
        downloadPath = downloadPath,
        storageLocations = storageLocations,
        isStoragePickerVisible = isStoragePickerVisible,
        isFullscreen = isFullscreen,
        useNetflixStyleLayout = useNetflixStyleLayout,
        firebaseM3uPlaylists = firebaseM3uPlaylists,
        isRecentsSynced = isRecentsSynced,
        playlistFormat = playlistFormat,
        tab = tab,
        isCategoriesOnRight = isCategoriesOnRight
    )

    // Holds the reflected field list shared by equals and hashCode, plus two entry points for Java
    // callers. In copy$default each argument aN sets one field. The bits of m1 cover a1 to a32 in
    // order, m2 begins at its bit of value 8 for a33, and m3's lowest three bits cover a61 to a63.
    // A set bit keeps the old value and a clear bit takes the argument; for the non-null text, set
    // and list fields, a null argument also keeps the old value. With m1 = 4 and a3 = "x",
    // portalUrl stays as it was; with that bit clear it becomes "x". Only stored names reach copy,
    // so no alias overrides apply. Fields after portalBeingCounted are always kept.
    companion object {
        // Lists every instance field AuthUiState itself declares, stored and alias alike; fields a
        // subclass declares are not included. Dropping static fields leaves out this list itself
        // and the Companion reference. setAccessible lets Field.get read each field regardless of
        // its visibility.
        private val valueFields = AuthUiState::class.java.declaredFields
            .filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }

        // For Java callers: the lists copy$default does not reach, the user's cloud playlists and cloud recents.
        // A null argument leaves that value as it is.
        @JvmStatic
        fun withCloudLists(
            s: AuthUiState,
            xtream: List<FirebaseXtreamCredentials>?,
            stalker: List<FirebaseStalkerCredentials>?,
            m3u: List<FirebaseM3uPlaylist>?,
            recents: List<StoredRecentChannel>?,
            recentsSynced: Boolean?
        ): AuthUiState = s.copy(
            firebaseXtreamPortals = xtream ?: s.firebaseXtreamPortals,
            firebaseStalkerPortals = stalker ?: s.firebaseStalkerPortals,
            firebaseM3uPlaylists = m3u ?: s.firebaseM3uPlaylists,
            recentlyWatchedItemsFromFirestore = recents ?: s.recentlyWatchedItemsFromFirestore,
            isRecentsSynced = recentsSynced ?: s.isRecentsSynced
        )

        // Positional copy the Java callers use: argument i sets one field when its mask bit is clear.
        @JvmStatic
        fun `copy$default`(
            s: AuthUiState, a1: Boolean, a2: Boolean, a3: String?, a4: String?, a5: String?, a6: String?, a7: FirebaseStalkerCredentials?, a8: Boolean, a9: String?, a10: String?, a11: String?, a12: String?, a13: String?, a14: Long?, a15: String?, a16: Boolean, a17: Boolean, a18: String?, a19: FirebaseXtreamCredentials?, a20: Boolean, a21: String?, a22: String?, a23: String?, a24: String?, a25: String?, a26: Boolean, a27: LocalM3uPlaylist?, a28: String?, a29: String?, a30: String?, a31: Boolean, a32: Boolean, a33: Boolean, a34: Boolean, a35: Boolean, a36: Boolean, a37: String?, a38: String?, a39: String?, a40: String?, a41: ProviderType?, a42: String?, a43: Boolean, a44: Boolean, a45: GoogleUser?, a46: ThemeConfig?, a47: Boolean, a48: Boolean, a49: ProviderType?, a50: Boolean, a51: PlaylistEntry?, a52: Boolean, a53: ProductDetails?, a54: ProviderType?, a55: Boolean, a56: Set<String>?, a57: Boolean, a58: Boolean, a59: List<String>?, a60: Boolean, a61: String?, a62: PlaylistEntry?, a63: String?, m1: Int, m2: Int, m3: Int
        ): AuthUiState = s.copy(
                isLoading = if ((m1 and 1) != 0) s.isLoading else a1,
                isDownloadingPlaylist = if ((m1 and 2) != 0) s.isDownloadingPlaylist else a2,
                portalUrl = if ((m1 and 4) != 0) s.portalUrl else (a3 ?: s.portalUrl),
                macAddress = if ((m1 and 8) != 0) s.macAddress else (a4 ?: s.macAddress),
                stalkerPortalUrl = if ((m1 and 16) != 0) s.stalkerPortalUrl else a5,
                stalkerMacAddress = if ((m1 and 32) != 0) s.stalkerMacAddress else a6,
                activeStalkerPortalInfo = if ((m1 and 64) != 0) s.activeStalkerPortalInfo else a7,
                isStalkerAuthenticated = if ((m1 and 128) != 0) s.isStalkerAuthenticated else a8,
                stalkerStatus = if ((m1 and 256) != 0) s.stalkerStatus else a9,
                stalkerExpiryDate = if ((m1 and 512) != 0) s.stalkerExpiryDate else a10,
                stalkerEpgUrl = if ((m1 and 1024) != 0) s.stalkerEpgUrl else a11,
                portalName = if ((m1 and 2048) != 0) s.portalName else (a12 ?: s.portalName),
                extraInput = if ((m1 and 4096) != 0) s.extraInput else (a13 ?: s.extraInput),
                stalkerLastUsed = if ((m1 and 8192) != 0) s.stalkerLastUsed else a14,
                stalkerError = if ((m1 and 16384) != 0) s.stalkerError else a15,
                isLoadingFirebaseStalkerActivation = if ((m1 and 32768) != 0) s.isLoadingFirebaseStalkerActivation else a16,
                isDownloadingM3uFile = if ((m1 and 65536) != 0) s.isDownloadingM3uFile else a17,
                loadingPortalId = if ((m1 and 131072) != 0) s.loadingPortalId else a18,
                activeXtreamCredentials = if ((m1 and 262144) != 0) s.activeXtreamCredentials else a19,
                isXtreamServiceActive = if ((m1 and 524288) != 0) s.isXtreamServiceActive else a20,
                xtreamServerUrl = if ((m1 and 1048576) != 0) s.xtreamServerUrl else (a21 ?: s.xtreamServerUrl),
                xtreamUsername = if ((m1 and 2097152) != 0) s.xtreamUsername else (a22 ?: s.xtreamUsername),
                xtreamPassword = if ((m1 and 4194304) != 0) s.xtreamPassword else (a23 ?: s.xtreamPassword),
                xtreamName = if ((m1 and 8388608) != 0) s.xtreamName else (a24 ?: s.xtreamName),
                xtreamPortal = if ((m1 and 16777216) != 0) s.xtreamPortal else (a25 ?: s.xtreamPortal),
                isLoadingXtreamLogin = if ((m1 and 33554432) != 0) s.isLoadingXtreamLogin else a26,
                activeM3uPlaylist = if ((m1 and 67108864) != 0) s.activeM3uPlaylist else a27,
                activeProviderKey = if ((m1 and 134217728) != 0) s.activeProviderKey else a28,
                m3uNameInput = if ((m1 and 268435456) != 0) s.m3uNameInput else (a29 ?: s.m3uNameInput),
                customEpgUrlInput = if ((m1 and 536870912) != 0) s.customEpgUrlInput else (a30 ?: s.customEpgUrlInput),
                isM3uPlaylistActive = if ((m1 and 1073741824) != 0) s.isM3uPlaylistActive else a31,
                isLoadingM3uLogin = if ((m1 and Int.MIN_VALUE) != 0) s.isLoadingM3uLogin else a32,
                showLoginStatusOverlay = if ((m2 and 8) != 0) s.showLoginStatusOverlay else a33,
                isSigningIn = if ((m2 and 16) != 0) s.isSigningIn else a34,
                isActivatingXtream = if ((m2 and 32) != 0) s.isActivatingXtream else a35,
                isActivatingM3u = if ((m2 and 64) != 0) s.isActivatingM3u else a36,
                errorMessage = if ((m2 and 128) != 0) s.errorMessage else a37,
                m3uUrlInput = if ((m2 and 256) != 0) s.m3uUrlInput else (a38 ?: s.m3uUrlInput),
                epgUrl = if ((m2 and 512) != 0) s.epgUrl else a39,
                selectedThemeId = if ((m2 and 1024) != 0) s.selectedThemeId else a40,
                activeProviderType = if ((m2 and 2048) != 0) s.activeProviderType else a41,
                activatingDocumentId = if ((m2 and 4096) != 0) s.activatingDocumentId else a42,
                hasParentalPin = if ((m2 and 16384) != 0) s.hasParentalPin else a43,
                isRefreshingCache = if ((m2 and 32768) != 0) s.isRefreshingCache else a44,
                googleUser = if ((m2 and 65536) != 0) s.googleUser else a45,
                customTheme = if ((m2 and 131072) != 0) s.customTheme else a46,
                canResync = if ((m2 and 262144) != 0) s.canResync else a47,
                billingReady = if ((m2 and 524288) != 0) s.billingReady else a48,
                loginSuccessFor = if ((m2 and 1048576) != 0) s.loginSuccessFor else a49,
                isLoginComplete = if ((m2 and 2097152) != 0) s.isLoginComplete else a50,
                lastAddedPortalDetails = if ((m2 and 4194304) != 0) s.lastAddedPortalDetails else a51,
                isGoogleAuthenticated = if ((m2 and 8388608) != 0) s.isGoogleAuthenticated else a52,
                premiumProduct = if ((m2 and 16777216) != 0) s.premiumProduct else a53,
                errorProvider = if ((m2 and 33554432) != 0) s.errorProvider else a54,
                isPro = if ((m2 and 67108864) != 0) s.isPro else a55,
                lockedItemIds = if ((m2 and 134217728) != 0) s.lockedItemIds else (a56 ?: s.lockedItemIds),
                isLoadingFavorites = if ((m2 and 268435456) != 0) s.isLoadingFavorites else a57,
                isFavoritesSynced = if ((m2 and 536870912) != 0) s.isFavoritesSynced else a58,
                searchHistory = if ((m2 and 1073741824) != 0) s.searchHistory else (a59 ?: s.searchHistory),
                swipeHintShown = if ((m2 and Int.MIN_VALUE) != 0) s.swipeHintShown else a60,
                favoritesError = if ((m3 and 1) != 0) s.favoritesError else a61,
                editingPortalInfo = if ((m3 and 2) != 0) s.editingPortalInfo else a62,
                portalBeingCounted = if ((m3 and 4) != 0) s.portalBeingCounted else a63
        )
    }
}
