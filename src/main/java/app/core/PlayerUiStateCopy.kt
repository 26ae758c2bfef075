package app.core

// Named-argument copy of PlayerUiState for Kotlin callers (Java callers use copy$default with masks).
fun PlayerUiState.copy(
    isImportingM3u: Boolean = this.isImportingM3u,
    pendingRecentLogItem: ChannelInfo? = this.pendingRecentLogItem,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    contentType: ContentType2 = this.contentType,
    tvGenres: List<CategoryItem> = this.tvGenres,
    channelsByGenre: Map<String, List<ChannelInfo>> = this.channelsByGenre,
    selectedTvGenreId: String? = this.selectedTvGenreId,
    selectedChannel: ChannelInfo? = this.selectedChannel,
    epgForSelectedChannel: List<*> = this.epgForSelectedChannel,
    epgByChannelId: Map<String, List<*>> = this.epgByChannelId,
    isEpgLoading: Boolean = this.isEpgLoading,
    isLoadingEpgForChannels: Set<String> = this.isLoadingEpgForChannels,
    movieGenres: List<CategoryItem> = this.movieGenres,
    moviesByGenre: Map<String, List<MediaItem2>> = this.moviesByGenre,
    selectedMovieGenreId: String? = this.selectedMovieGenreId,
    selectedMovie: MediaItem2? = this.selectedMovie,
    seriesGenres: List<CategoryItem> = this.seriesGenres,
    seriesByGenre: Map<String, List<MediaItem2>> = this.seriesByGenre,
    selectedSeriesGenreId: String? = this.selectedSeriesGenreId,
    selectedSeries: MediaItem2? = this.selectedSeries,
    selectedEpisode: UiEpisode? = this.selectedEpisode,
    currentStreamUrl: String? = this.currentStreamUrl,
    isStreamLoading: Boolean = this.isStreamLoading,
    isFullScreen: Boolean = this.isFullScreen,
    isInPictureInPictureMode: Boolean = this.isInPictureInPictureMode,
    isLoadingContentForGenre: Set<String> = this.isLoadingContentForGenre,
    genreSpecificErrors: Map<String, String> = this.genreSpecificErrors,
    xtreamActivationState: LicenseState? = this.xtreamActivationState,
    selectedSubGenreFilter: String? = this.selectedSubGenreFilter,
    favoriteItemIds: Set<String> = this.favoriteItemIds,
    favoriteDisplayItems: List<FavoriteDisplayItem> = this.favoriteDisplayItems,
    isLoadingFavorites: Boolean = this.isLoadingFavorites,
    hasLoadedFavoritesOnce: Boolean = this.hasLoadedFavoritesOnce,
    hasMoreFavoritesToLoad: Boolean = this.hasMoreFavoritesToLoad,
    favoriteUpdateSignal: Long = this.favoriteUpdateSignal,
    isChannelSwitching: Boolean = this.isChannelSwitching,
    recentlyWatchedChannels: List<ContentItem> = this.recentlyWatchedChannels,
    isLoadingRecents: Boolean = this.isLoadingRecents,
    nextPlaybackStartPosition: Long? = this.nextPlaybackStartPosition,
    pendingRecentItemToPlay: ContentItem? = this.pendingRecentItemToPlay,
    playbackOriginTab: MainTab? = this.playbackOriginTab,
    isGenreListCollapsed: Boolean = this.isGenreListCollapsed,
    genreListWidth: Float = this.genreListWidth,
    downloads: List<*> = this.downloads,
    nextEpisode: UiEpisode? = this.nextEpisode,
    autoplayCountdownSeconds: Int? = this.autoplayCountdownSeconds,
    isAutoplayCanceled: Boolean = this.isAutoplayCanceled,
    isLoadingDownloads: Boolean = this.isLoadingDownloads,
    searchHistory: List<String> = this.searchHistory,
    searchEnrichedCount: Int = this.searchEnrichedCount,
    isLoadingMoreSearchResults: Boolean = this.isLoadingMoreSearchResults,
    isPinRequired: Boolean = this.isPinRequired,
    isPinVerifiedForSession: Boolean = this.isPinVerifiedForSession,
    isEpgGridVisible: Boolean = this.isEpgGridVisible,
    itemToRestoreFocusTo: String? = this.itemToRestoreFocusTo,
    preSearchContentType: ContentType2? = this.preSearchContentType,
    preSearchTvGenreId: String? = this.preSearchTvGenreId,
    preSearchMovieGenreId: String? = this.preSearchMovieGenreId,
    preSearchSeriesGenreId: String? = this.preSearchSeriesGenreId,
    isPlayingCatchup: Boolean = this.isPlayingCatchup,
    // The content loader's names for isLoadingContentForGenre and genreSpecificErrors.
    loadingCategories: Set<String> = isLoadingContentForGenre,
    categoryErrors: Map<String, String> = genreSpecificErrors,
    // The recents' name for recentlyWatchedChannels.
    recentChannels: List<ContentItem> = recentlyWatchedChannels,
    // The loading status' name for the error message (LoadingStateUpdater).
    statusMessage: String? = error,
    liveDownloads: Map<*, *> = this.liveDownloads,
    movieDownloads: Map<*, *> = this.movieDownloads,
    seriesDownloads: Map<*, *> = this.seriesDownloads,
    epgStatus: EpgStatus = this.epgStatus,
    epgProgress: EpgProgress = this.epgProgress
): PlayerUiState = PlayerUiState(isImportingM3u, pendingRecentLogItem, isLoading, statusMessage, contentType, tvGenres, channelsByGenre, selectedTvGenreId, selectedChannel, epgForSelectedChannel, epgByChannelId, isEpgLoading, isLoadingEpgForChannels, movieGenres, moviesByGenre, selectedMovieGenreId, selectedMovie, seriesGenres, seriesByGenre, selectedSeriesGenreId, selectedSeries, selectedEpisode, currentStreamUrl, isStreamLoading, isFullScreen, isInPictureInPictureMode, loadingCategories, categoryErrors, xtreamActivationState, selectedSubGenreFilter, favoriteItemIds, favoriteDisplayItems, isLoadingFavorites, hasLoadedFavoritesOnce, hasMoreFavoritesToLoad, favoriteUpdateSignal, isChannelSwitching, recentChannels, isLoadingRecents, nextPlaybackStartPosition, pendingRecentItemToPlay, playbackOriginTab, isGenreListCollapsed, genreListWidth, downloads, nextEpisode, autoplayCountdownSeconds, isAutoplayCanceled, isLoadingDownloads, searchHistory, searchEnrichedCount, isLoadingMoreSearchResults, isPinRequired, isPinVerifiedForSession, isEpgGridVisible, itemToRestoreFocusTo, preSearchContentType, preSearchTvGenreId, preSearchMovieGenreId, preSearchSeriesGenreId, isPlayingCatchup, liveDownloads, movieDownloads, seriesDownloads, epgStatus, epgProgress)

// The copy a series' detail load makes, naming the error errorMessage.
fun PlayerUiState.copyWith(
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.error,
    selectedSeries: MediaItem2? = this.selectedSeries
): PlayerUiState = copy(isLoading = isLoading, error = errorMessage, selectedSeries = selectedSeries)

// The copy the Xtream log-in makes (LoginStatusUpdater): loginStatus is the activation state, errorMessage the error;
// loginMessage, the prompt for this session's password, shows where the error does.
fun PlayerUiState.copy(loginStatus: LicenseState, loginMessage: String? = null, errorMessage: String? = this.error): PlayerUiState =
    copy(xtreamActivationState = loginStatus, error = loginMessage ?: errorMessage)

// The item focus returns to, under the focus cleanup's name (DelayedCacheCleanup).
val PlayerUiState.selectedItemId: String? get() = itemToRestoreFocusTo

// The copies the cloud favorites make (SnapshotUpdateConsumer): a failed load shows as the error; the cloud's ids are
// the favorite ids, and a synced list counts as loaded.
fun PlayerUiState.copy(favoritesError: String?, isLoadingFavorites: Boolean = this.isLoadingFavorites): PlayerUiState =
    copy(error = favoritesError, isLoadingFavorites = isLoadingFavorites)
// The copy a failed cloud write of a favorite genre makes (GenreFavoriteWriter): the favorite ids put back, and the
// time of the change, which the favorites' screens take as their refresh signal.
fun PlayerUiState.copy(favoriteItemIds: Set<String>, lastFavoritesUpdate: Long): PlayerUiState =
    copy(favoriteItemIds = favoriteItemIds, favoriteUpdateSignal = lastFavoritesUpdate)
fun PlayerUiState.copy(
    isFavoritesSynced: Boolean,
    cloudFavorites: Set<String> = favoriteItemIds,
    favoriteDisplayItems: List<FavoriteDisplayItem> = this.favoriteDisplayItems,
    isLoadingFavorites: Boolean = this.isLoadingFavorites
): PlayerUiState = copy(favoriteItemIds = cloudFavorites, favoriteDisplayItems = favoriteDisplayItems,
    isLoadingFavorites = isLoadingFavorites, hasLoadedFavoritesOnce = isFavoritesSynced || hasLoadedFavoritesOnce)

// The stream the player holds, under the name of its content type (MainActivityCollector kind 4).
val PlayerUiState.liveUrl: String? get() = currentStreamUrl.takeIf { contentType == ContentType2.TV }
val PlayerUiState.movieUrl: String? get() = currentStreamUrl.takeIf { contentType == ContentType2.MOVIES }
val PlayerUiState.seriesUrl: String? get() = currentStreamUrl.takeIf { contentType == ContentType2.SERIES }

// The series whose episodes SeasonGroupSync refreshes, under its name.
val PlayerUiState.currentItem: MediaItem2? get() = selectedSeries
fun PlayerUiState.copy(currentItem: MediaItem2?): PlayerUiState = copy(selectedSeries = currentItem)
// The copy a failed replay of a recent makes (RecentEpisodeLoader).
fun PlayerUiState.copy(errorMessage: String?): PlayerUiState = copy(error = errorMessage)
