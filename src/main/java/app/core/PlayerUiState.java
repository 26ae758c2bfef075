/*
 * Holds the player and browser screen state as one value object: genres and items for live TV,
 * movies and series, the current selections, stream and playback flags, favourites, recents,
 * downloads, search, PIN and guide state. Four constructors chain downward, each filling in what
 * the shorter one leaves out, until the full constructor stores every value. copyWith and its two
 * aliases build a changed copy, choosing for each field between the old value and an argument by
 * one bit of two int masks. Read-side helpers derive channel lists, guide rows and the downloaded
 * marks of the selected series from the stored maps and lists. equals, hashCode and toString go
 * through the constructor-set fields in declaration order.
 */
package app.core;

import app.core.Iv;
import app.core.XR;
import app.core.YR;
import app.core.cS;
import app.core.jP;
import app.core.lc0;
import com.dramerix.iptvverse.data.local.DownloadItem;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A new state replaces an old one rather than changing it: every constructor-set field is final,
 * and a change goes through copyWith, which returns a new object. The collections are stored by
 * reference, so a caller who changes a list or map after handing it in changes the state as well.
 * getSelectedSeason also writes into the episode objects of selectedSeries.
 */
public final class PlayerUiState {
    /**
     * First mask bit (value 1) in copyWith; the subset constructor always passes false here.
     */
    public final boolean isImportingM3u;
    /**
     * copyWith keeps the old value under first-mask bit 4; the subset constructor always passes
     * null.
     */
    public final ChannelInfo pendingRecentLogItem;
    /**
     * Bit 8 of the first mask in both mask helpers. In the subset constructor a set bit forces
     * true; in copyWith it keeps the old value.
     */
    public final boolean isLoading;
    /**
     * May be null: hashCode counts null as 0. The subset constructor always passes null.
     */
    public final String error;
    /**
     * Required: the full constructor and copyWith both hand it to lc0.u, and hashCode calls its
     * hashCode with no null check. equals compares it with ==, so two states only match when they
     * hold the same instance.
     */
    public final ContentType2 contentType;
    /**
     * Live TV genres; getTvGenres and getPrimaryItems both return this same list.
     */
    public final List<CategoryItem> tvGenres;
    /**
     * Channel lists keyed by genre id. getChannels reads the entry for selectedTvGenreId.
     */
    public final Map<String, List<ChannelInfo>> channelsByGenre;
    /**
     * Key into channelsByGenre. A null id, or one that has no entry, makes getChannels return an
     * empty list.
     */
    public final String selectedTvGenreId;
    /**
     * Its id is the key into epgByChannelId for both guide helpers. When it is null they return
     * XR.a_3.
     */
    public final ChannelInfo selectedChannel;
    /**
     * Declared as a raw List. getEpgPrograms returns it cast to a list of EpgEntry, without
     * checking any element.
     */
    public final List epgForSelectedChannel;
    /**
     * Guide lists keyed by channel id, read by buildEpgSchedule and getSelectedChannelEpg. The
     * loop in getSelectedChannelEpg reads each value list as EpgEntry objects.
     */
    public final Map<String, List<?>> epgByChannelId;
    public final boolean isEpgLoading;
    /**
     * Channel ids whose guide is loading. Mask bit 8192 in the subset constructor replaces the
     * argument with cS.a_3.
     */
    public final Set<String> isLoadingEpgForChannels;
    /**
     * Movie genres; getMovieGenres and getSecondaryItems both return this same list.
     */
    public final List<CategoryItem> movieGenres;
    /**
     * Movie lists keyed by genre id. selectedMovieGenreId is the selection that goes with it.
     */
    public final Map<String, List<MediaItem2>> moviesByGenre;
    public final String selectedMovieGenreId;
    /**
     * Bit 131072 of the first mask. The subset constructor clears it to null when the bit is set;
     * copyWith keeps the old value.
     */
    public final MediaItem2 selectedMovie;
    /**
     * Series genres; getSeriesGenres and getTertiaryItems both return this same list.
     */
    public final List<CategoryItem> seriesGenres;
    /**
     * Series lists keyed by genre id. selectedSeriesGenreId is the selection that goes with it.
     */
    public final Map<String, List<MediaItem2>> seriesByGenre;
    public final String selectedSeriesGenreId;
    /**
     * The series getSelectedSeason marks episodes on. Bit 2097152 of the first mask clears it in
     * the subset constructor.
     */
    public final MediaItem2 selectedSeries;
    /**
     * Bit 4194304 of the first mask. The subset constructor sets it to null when the bit is set.
     */
    public final UiEpisode selectedEpisode;
    /**
     * The subset constructor passes it through unchanged, since no mask bit covers it there.
     */
    public final String currentStreamUrl;
    /**
     * Always false from the subset constructor; copyWith keeps the old value under first-mask bit
     * 16777216.
     */
    public final boolean isStreamLoading;
    public final boolean isFullScreen;
    /**
     * Always false from the subset constructor. copyWith keeps the old value under first-mask bit
     * 67108864.
     */
    public final boolean isInPictureInPictureMode;
    /**
     * Genre ids whose content is loading. getIsLoadingContentForGenre and getLoadingCategories
     * return this same set.
     */
    public final Set<String> isLoadingContentForGenre;
    /**
     * Error text per genre id. getGenreSpecificErrors and getCategoryErrors return this same map.
     */
    public final Map<String, String> genreSpecificErrors;
    /**
     * hashCode dereferences it directly, so it must not be null. The subset constructor uses
     * NOT_NEEDED when first-mask bit 536870912 is set.
     */
    public final LicenseState xtreamActivationState;
    /**
     * May be null. The subset constructor clears it to null under first-mask bit 1073741824.
     */
    public final String selectedSubGenreFilter;
    /**
     * Ids of favourite items. Both mask helpers select it with the top bit of the first mask,
     * Integer.MIN_VALUE.
     */
    public final Set<String> favoriteItemIds;
    /**
     * The first field handled by the second mask, at bit 1. The subset constructor replaces it
     * with XR.a_3 when that bit is set.
     */
    public final List<FavoriteDisplayItem> favoriteDisplayItems;
    /**
     * Forced true by mask2 bit 2 in the subset constructor; copyWith keeps the old value under the
     * same bit.
     */
    public final boolean isLoadingFavorites;
    /**
     * Forced false by mask2 bit 4 in the subset constructor.
     */
    public final boolean hasLoadedFavoritesOnce;
    /**
     * No mask bit reaches it. copyWith always carries the old value over, and the subset
     * constructor always passes true.
     */
    public final boolean hasMoreFavoritesToLoad;
    /**
     * Compared and hashed as a long. Mask2 bit 32 makes it 0 in the subset constructor.
     */
    public final long favoriteUpdateSignal;
    /**
     * Always false from the subset constructor. copyWith keeps the old value under mask2 bit 64.
     */
    public final boolean isChannelSwitching;
    /**
     * Mask2 bit 128 replaces it with XR.a_3 in the subset constructor.
     */
    public final List<ContentItem> recentlyWatchedChannels;
    public final boolean isLoadingRecents;
    /**
     * Boxed so it can be null, and hashCode counts null as 0. The subset constructor passes it
     * through unchanged.
     */
    public final Long nextPlaybackStartPosition;
    /**
     * Mask2 bit 1024 clears it to null in the subset constructor.
     */
    public final ContentItem pendingRecentItemToPlay;
    /**
     * May be null: hashCode guards it, and equals compares it with ==.
     */
    public final MainTab playbackOriginTab;
    /**
     * Always false from the subset constructor. copyWith keeps the old value under mask2 bit 8192.
     */
    public final boolean isGenreListCollapsed;
    /**
     * The subset constructor sets it to 350. equals compares it through jP.a and toString prints
     * it through jP.b, not as a plain float.
     */
    public final float genreListWidth;
    /**
     * Holds CarouselItem objects. getSelectedSeason casts every element, so any other type here
     * fails there with a ClassCastException.
     */
    public final List<CarouselItem> downloads;
    /**
     * Null from the subset constructor. copyWith keeps the old value under mask2 bit 65536.
     */
    public final UiEpisode nextEpisode;
    /**
     * Boxed so it can be null. The subset constructor passes null.
     */
    public final Integer autoplayCountdownSeconds;
    public final boolean isAutoplayCanceled;
    /**
     * The subset constructor always passes true here.
     */
    public final boolean isLoadingDownloads;
    /**
     * Mask2 bit 1048576 replaces it with XR.a_3 in the subset constructor.
     */
    public final List<String> searchHistory;
    /**
     * The subset constructor passes 0. copyWith keeps the old value under mask2 bit 2097152.
     */
    public final int searchEnrichedCount;
    public final boolean isLoadingMoreSearchResults;
    /**
     * Both PIN flags are false from the subset constructor. copyWith selects them with mask2 bits
     * 8388608 and 16777216.
     */
    public final boolean isPinRequired;
    public final boolean isPinVerifiedForSession;
    /**
     * Always false from the subset constructor. copyWith keeps the old value under mask2 bit
     * 33554432.
     */
    public final boolean isEpgGridVisible;
    /**
     * An item id, or null. The subset constructor passes null.
     */
    public final String itemToRestoreFocusTo;
    /**
     * The four pre-search values are all null from the subset constructor. copyWith selects them
     * with mask2 bits 134217728, 268435456, 536870912 and 1073741824.
     */
    public final ContentType2 preSearchContentType;
    public final String preSearchTvGenreId;
    public final String preSearchMovieGenreId;
    public final String preSearchSeriesGenreId;
    /**
     * The last field a mask reaches: the top bit of mask2, Integer.MIN_VALUE.
     */
    public final boolean isPlayingCatchup;
    // Downloads in progress by URL, for live, movie and series items (MainActivityCollector kind 4 drops a cancelled one).
    public final Map liveDownloads;
    public final Map movieDownloads;
    public final Map seriesDownloads;
    // The guide refresh's state and progress (EpgRefreshJob).
    public final EpgStatus epgStatus;
    public final EpgProgress epgProgress;
    // Each series' place in the player's series container, by series id (UiState5, read by
    // PlayerControlsAnimatedContent); no step of the first commit fills it.
    public final Map seriesContainerState = new java.util.HashMap();
    // The genres the movie and series rows hide (horizontalRowsContent): a playlist's hidden genres are left out
    // when its genres load (the portal's visibleGenreMap), so none reaches the rows.
    public final Set<String> hiddenCategoryIds = java.util.Collections.emptySet();

    /**
     * Takes every field up to isPlayingCatchup and leaves the download maps and the guide state to
     * the constructors below it.
     */
    public PlayerUiState(boolean isImportingM3u, ChannelInfo pendingRecentLogItem, boolean isLoading, String error, ContentType2 contentType, List tvGenres, Map channelsByGenre, String selectedTvGenreId, ChannelInfo selectedChannel, List epgForSelectedChannel, Map epgByChannelId, boolean isEpgLoading, Set isLoadingEpgForChannels, List movieGenres, Map moviesByGenre, String selectedMovieGenreId, MediaItem2 selectedMovie, List seriesGenres, Map seriesByGenre, String selectedSeriesGenreId, MediaItem2 selectedSeries, UiEpisode selectedEpisode, String currentStreamUrl, boolean isStreamLoading, boolean isFullScreen, boolean isInPictureInPictureMode, Set isLoadingContentForGenre, Map genreSpecificErrors, LicenseState xtreamActivationState, String selectedSubGenreFilter, Set favoriteItemIds, List favoriteDisplayItems, boolean isLoadingFavorites, boolean hasLoadedFavoritesOnce, boolean hasMoreFavoritesToLoad, long favoriteUpdateSignal, boolean isChannelSwitching, List recentlyWatchedChannels, boolean isLoadingRecents, Long nextPlaybackStartPosition, ContentItem pendingRecentItemToPlay, MainTab playbackOriginTab, boolean isGenreListCollapsed, float genreListWidth, List downloads, UiEpisode nextEpisode, Integer autoplayCountdownSeconds, boolean isAutoplayCanceled, boolean isLoadingDownloads, List searchHistory, int searchEnrichedCount, boolean isLoadingMoreSearchResults, boolean isPinRequired, boolean isPinVerifiedForSession, boolean isEpgGridVisible, String itemToRestoreFocusTo, ContentType2 preSearchContentType, String preSearchTvGenreId, String preSearchMovieGenreId, String preSearchSeriesGenreId, boolean isPlayingCatchup) {
        // YR.a_3 goes in as liveDownloads, movieDownloads and seriesDownloads alike. hashCode
        // dereferences all three maps, so they must not be null.
        this(isImportingM3u, pendingRecentLogItem, isLoading, error, contentType, tvGenres, channelsByGenre, selectedTvGenreId, selectedChannel, epgForSelectedChannel, epgByChannelId, isEpgLoading, isLoadingEpgForChannels, movieGenres, moviesByGenre, selectedMovieGenreId, selectedMovie, seriesGenres, seriesByGenre, selectedSeriesGenreId, selectedSeries, selectedEpisode, currentStreamUrl, isStreamLoading, isFullScreen, isInPictureInPictureMode, isLoadingContentForGenre, genreSpecificErrors, xtreamActivationState, selectedSubGenreFilter, favoriteItemIds, favoriteDisplayItems, isLoadingFavorites, hasLoadedFavoritesOnce, hasMoreFavoritesToLoad, favoriteUpdateSignal, isChannelSwitching, recentlyWatchedChannels, isLoadingRecents, nextPlaybackStartPosition, pendingRecentItemToPlay, playbackOriginTab, isGenreListCollapsed, genreListWidth, downloads, nextEpisode, autoplayCountdownSeconds, isAutoplayCanceled, isLoadingDownloads, searchHistory, searchEnrichedCount, isLoadingMoreSearchResults, isPinRequired, isPinVerifiedForSession, isEpgGridVisible, itemToRestoreFocusTo, preSearchContentType, preSearchTvGenreId, preSearchMovieGenreId, preSearchSeriesGenreId, isPlayingCatchup, YR.a_3, YR.a_3, YR.a_3);
    }

    // Without a guide refresh under way: both EPG states idle.
    public PlayerUiState(boolean isImportingM3u, ChannelInfo pendingRecentLogItem, boolean isLoading, String error, ContentType2 contentType, List tvGenres, Map channelsByGenre, String selectedTvGenreId, ChannelInfo selectedChannel, List epgForSelectedChannel, Map epgByChannelId, boolean isEpgLoading, Set isLoadingEpgForChannels, List movieGenres, Map moviesByGenre, String selectedMovieGenreId, MediaItem2 selectedMovie, List seriesGenres, Map seriesByGenre, String selectedSeriesGenreId, MediaItem2 selectedSeries, UiEpisode selectedEpisode, String currentStreamUrl, boolean isStreamLoading, boolean isFullScreen, boolean isInPictureInPictureMode, Set isLoadingContentForGenre, Map genreSpecificErrors, LicenseState xtreamActivationState, String selectedSubGenreFilter, Set favoriteItemIds, List favoriteDisplayItems, boolean isLoadingFavorites, boolean hasLoadedFavoritesOnce, boolean hasMoreFavoritesToLoad, long favoriteUpdateSignal, boolean isChannelSwitching, List recentlyWatchedChannels, boolean isLoadingRecents, Long nextPlaybackStartPosition, ContentItem pendingRecentItemToPlay, MainTab playbackOriginTab, boolean isGenreListCollapsed, float genreListWidth, List downloads, UiEpisode nextEpisode, Integer autoplayCountdownSeconds, boolean isAutoplayCanceled, boolean isLoadingDownloads, List searchHistory, int searchEnrichedCount, boolean isLoadingMoreSearchResults, boolean isPinRequired, boolean isPinVerifiedForSession, boolean isEpgGridVisible, String itemToRestoreFocusTo, ContentType2 preSearchContentType, String preSearchTvGenreId, String preSearchMovieGenreId, String preSearchSeriesGenreId, boolean isPlayingCatchup, Map liveDownloads, Map movieDownloads, Map seriesDownloads) {
        // Passes the download maps on as given; the three instances are shared, not copied.
        this(isImportingM3u, pendingRecentLogItem, isLoading, error, contentType, tvGenres, channelsByGenre, selectedTvGenreId, selectedChannel, epgForSelectedChannel, epgByChannelId, isEpgLoading, isLoadingEpgForChannels, movieGenres, moviesByGenre, selectedMovieGenreId, selectedMovie, seriesGenres, seriesByGenre, selectedSeriesGenreId, selectedSeries, selectedEpisode, currentStreamUrl, isStreamLoading, isFullScreen, isInPictureInPictureMode, isLoadingContentForGenre, genreSpecificErrors, xtreamActivationState, selectedSubGenreFilter, favoriteItemIds, favoriteDisplayItems, isLoadingFavorites, hasLoadedFavoritesOnce, hasMoreFavoritesToLoad, favoriteUpdateSignal, isChannelSwitching, recentlyWatchedChannels, isLoadingRecents, nextPlaybackStartPosition, pendingRecentItemToPlay, playbackOriginTab, isGenreListCollapsed, genreListWidth, downloads, nextEpisode, autoplayCountdownSeconds, isAutoplayCanceled, isLoadingDownloads, searchHistory, searchEnrichedCount, isLoadingMoreSearchResults, isPinRequired, isPinVerifiedForSession, isEpgGridVisible, itemToRestoreFocusTo, preSearchContentType, preSearchTvGenreId, preSearchMovieGenreId, preSearchSeriesGenreId, isPlayingCatchup, liveDownloads, movieDownloads, seriesDownloads, EpgStatus.Idle.INSTANCE, EpgProgress.Idle.INSTANCE);
    }

    /**
     * The only constructor that assigns the fields, and every other constructor ends here. Apart
     * from these assignments, seriesContainerState gets a new HashMap and hiddenCategoryIds the
     * empty set from their initializers.
     */
    public PlayerUiState(boolean isImportingM3u, ChannelInfo pendingRecentLogItem, boolean isLoading, String error, ContentType2 contentType, List tvGenres, Map channelsByGenre, String selectedTvGenreId, ChannelInfo selectedChannel, List epgForSelectedChannel, Map epgByChannelId, boolean isEpgLoading, Set isLoadingEpgForChannels, List movieGenres, Map moviesByGenre, String selectedMovieGenreId, MediaItem2 selectedMovie, List seriesGenres, Map seriesByGenre, String selectedSeriesGenreId, MediaItem2 selectedSeries, UiEpisode selectedEpisode, String currentStreamUrl, boolean isStreamLoading, boolean isFullScreen, boolean isInPictureInPictureMode, Set isLoadingContentForGenre, Map genreSpecificErrors, LicenseState xtreamActivationState, String selectedSubGenreFilter, Set favoriteItemIds, List favoriteDisplayItems, boolean isLoadingFavorites, boolean hasLoadedFavoritesOnce, boolean hasMoreFavoritesToLoad, long favoriteUpdateSignal, boolean isChannelSwitching, List recentlyWatchedChannels, boolean isLoadingRecents, Long nextPlaybackStartPosition, ContentItem pendingRecentItemToPlay, MainTab playbackOriginTab, boolean isGenreListCollapsed, float genreListWidth, List downloads, UiEpisode nextEpisode, Integer autoplayCountdownSeconds, boolean isAutoplayCanceled, boolean isLoadingDownloads, List searchHistory, int searchEnrichedCount, boolean isLoadingMoreSearchResults, boolean isPinRequired, boolean isPinVerifiedForSession, boolean isEpgGridVisible, String itemToRestoreFocusTo, ContentType2 preSearchContentType, String preSearchTvGenreId, String preSearchMovieGenreId, String preSearchSeriesGenreId, boolean isPlayingCatchup, Map liveDownloads, Map movieDownloads, Map seriesDownloads, EpgStatus epgStatus, EpgProgress epgProgress) {
        // Before any field is assigned, each reference field listed here goes to lc0.u with its
        // field name. The nullable fields, downloads, the download maps and the guide state are
        // not in this list.
        lc0.u(contentType, "contentType");
        lc0.u(tvGenres, "tvGenres");
        lc0.u(channelsByGenre, "channelsByGenre");
        lc0.u(epgForSelectedChannel, "epgForSelectedChannel");
        lc0.u(epgByChannelId, "epgByChannelId");
        lc0.u(isLoadingEpgForChannels, "isLoadingEpgForChannels");
        lc0.u(movieGenres, "movieGenres");
        lc0.u(moviesByGenre, "moviesByGenre");
        lc0.u(seriesGenres, "seriesGenres");
        lc0.u(seriesByGenre, "seriesByGenre");
        lc0.u(isLoadingContentForGenre, "isLoadingContentForGenre");
        lc0.u(genreSpecificErrors, "genreSpecificErrors");
        lc0.u(xtreamActivationState, "xtreamActivationState");
        lc0.u(favoriteItemIds, "favoriteItemIds");
        lc0.u(favoriteDisplayItems, "favoriteDisplayItems");
        lc0.u(recentlyWatchedChannels, "recentlyWatchedChannels");
        lc0.u(searchHistory, "searchHistory");
        // The fields take the arguments as they are. Lists, sets and maps are not copied, so the
        // caller's collections become part of the state.
        this.isImportingM3u = isImportingM3u;
        this.pendingRecentLogItem = pendingRecentLogItem;
        this.isLoading = isLoading;
        this.error = error;
        this.contentType = contentType;
        this.tvGenres = tvGenres;
        this.channelsByGenre = channelsByGenre;
        this.selectedTvGenreId = selectedTvGenreId;
        this.selectedChannel = selectedChannel;
        this.epgForSelectedChannel = epgForSelectedChannel;
        this.epgByChannelId = epgByChannelId;
        this.isEpgLoading = isEpgLoading;
        this.isLoadingEpgForChannels = isLoadingEpgForChannels;
        this.movieGenres = movieGenres;
        this.moviesByGenre = moviesByGenre;
        this.selectedMovieGenreId = selectedMovieGenreId;
        this.selectedMovie = selectedMovie;
        this.seriesGenres = seriesGenres;
        this.seriesByGenre = seriesByGenre;
        this.selectedSeriesGenreId = selectedSeriesGenreId;
        this.selectedSeries = selectedSeries;
        this.selectedEpisode = selectedEpisode;
        this.currentStreamUrl = currentStreamUrl;
        this.isStreamLoading = isStreamLoading;
        this.isFullScreen = isFullScreen;
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        this.isLoadingContentForGenre = isLoadingContentForGenre;
        this.genreSpecificErrors = genreSpecificErrors;
        this.xtreamActivationState = xtreamActivationState;
        this.selectedSubGenreFilter = selectedSubGenreFilter;
        this.favoriteItemIds = favoriteItemIds;
        this.favoriteDisplayItems = favoriteDisplayItems;
        this.isLoadingFavorites = isLoadingFavorites;
        this.hasLoadedFavoritesOnce = hasLoadedFavoritesOnce;
        this.hasMoreFavoritesToLoad = hasMoreFavoritesToLoad;
        this.favoriteUpdateSignal = favoriteUpdateSignal;
        this.isChannelSwitching = isChannelSwitching;
        this.recentlyWatchedChannels = recentlyWatchedChannels;
        this.isLoadingRecents = isLoadingRecents;
        this.nextPlaybackStartPosition = nextPlaybackStartPosition;
        this.pendingRecentItemToPlay = pendingRecentItemToPlay;
        this.playbackOriginTab = playbackOriginTab;
        this.isGenreListCollapsed = isGenreListCollapsed;
        this.genreListWidth = genreListWidth;
        this.downloads = downloads;
        this.nextEpisode = nextEpisode;
        this.autoplayCountdownSeconds = autoplayCountdownSeconds;
        this.isAutoplayCanceled = isAutoplayCanceled;
        this.isLoadingDownloads = isLoadingDownloads;
        this.searchHistory = searchHistory;
        this.searchEnrichedCount = searchEnrichedCount;
        this.isLoadingMoreSearchResults = isLoadingMoreSearchResults;
        this.isPinRequired = isPinRequired;
        this.isPinVerifiedForSession = isPinVerifiedForSession;
        this.isEpgGridVisible = isEpgGridVisible;
        this.itemToRestoreFocusTo = itemToRestoreFocusTo;
        this.preSearchContentType = preSearchContentType;
        this.preSearchTvGenreId = preSearchTvGenreId;
        this.preSearchMovieGenreId = preSearchMovieGenreId;
        this.preSearchSeriesGenreId = preSearchSeriesGenreId;
        this.isPlayingCatchup = isPlayingCatchup;
        this.liveDownloads = liveDownloads;
        this.movieDownloads = movieDownloads;
        this.seriesDownloads = seriesDownloads;
        this.epgStatus = epgStatus;
        this.epgProgress = epgProgress;
    }

    // Builds a state from a subset of values; set bits in the masks select the default for that value.
    public PlayerUiState(boolean isLoading, ContentType2 contentType, String selectedTvGenreId, ChannelInfo selectedChannel, Set isLoadingEpgForChannels, String selectedMovieGenreId, MediaItem2 selectedMovie, String selectedSeriesGenreId, MediaItem2 selectedSeries, UiEpisode selectedEpisode, String currentStreamUrl, boolean isFullScreen, LicenseState xtreamActivationState, String selectedSubGenreFilter, Set favoriteItemIds, List favoriteDisplayItems, boolean isLoadingFavorites, boolean hasLoadedFavoritesOnce, long favoriteUpdateSignal, List recentlyWatchedChannels, boolean isLoadingRecents, Long nextPlaybackStartPosition, ContentItem pendingRecentItemToPlay, MainTab playbackOriginTab, List searchHistory, int mask, int mask2) {
        // Chains to the 61-value constructor, so the download maps become YR.a_3 and the guide
        // state idle. Example: mask 520 (8 + 512) with mask2 0 gives isLoading true and
        // selectedChannel null and keeps every other argument; adding mask2 bit 2 also forces
        // isLoadingFavorites true. Values with no bit are fixed: genre lists from XR.a_3 and maps
        // from YR.a_3, genreListWidth 350, hasMoreFavoritesToLoad and isLoadingDownloads true,
        // searchEnrichedCount 0, and the other flags false or null.
        this(false, null, (mask & 8) != 0 ? true : isLoading, null, contentType, XR.a_3, YR.a_3, selectedTvGenreId, (mask & 512) != 0 ? null : selectedChannel, XR.a_3, YR.a_3, false, (mask & 8192) != 0 ? cS.a_3 : isLoadingEpgForChannels, XR.a_3, YR.a_3, selectedMovieGenreId, (mask & 131072) != 0 ? null : selectedMovie, XR.a_3, YR.a_3, selectedSeriesGenreId, (mask & 2097152) != 0 ? null : selectedSeries, (mask & 4194304) != 0 ? null : selectedEpisode, currentStreamUrl, false, isFullScreen, false, cS.a_3, YR.a_3, (mask & 536870912) != 0 ? LicenseState.NOT_NEEDED : xtreamActivationState, (mask & 1073741824) != 0 ? null : selectedSubGenreFilter, (mask & Integer.MIN_VALUE) != 0 ? cS.a_3 : favoriteItemIds, (mask2 & 1) != 0 ? XR.a_3 : favoriteDisplayItems, (mask2 & 2) != 0 ? true : isLoadingFavorites, (mask2 & 4) != 0 ? false : hasLoadedFavoritesOnce, true, (mask2 & 32) != 0 ? 0L : favoriteUpdateSignal, false, (mask2 & 128) != 0 ? XR.a_3 : recentlyWatchedChannels, (mask2 & 256) != 0 ? true : isLoadingRecents, nextPlaybackStartPosition, (mask2 & 1024) != 0 ? null : pendingRecentItemToPlay, playbackOriginTab, false, 350, XR.a_3, null, null, false, true, (mask2 & 1048576) != 0 ? XR.a_3 : searchHistory, 0, false, false, false, false, null, null, null, null, null, false);
    }

    // Returns a copy; set bits in the masks keep the value of the given state instead of the argument.
    public static PlayerUiState copyWith(PlayerUiState playerState, boolean isImportingM3u, ChannelInfo pendingRecentLogItem, boolean isLoading, String error, ContentType2 contentType, List tvGenres, Map channelsByGenre, String selectedTvGenreId, ChannelInfo selectedChannel, List epgForSelectedChannel, Map epgByChannelId, boolean isEpgLoading, Set isLoadingEpgForChannels, List movieGenres, Map moviesByGenre, String selectedMovieGenreId, MediaItem2 selectedMovie, List seriesGenres, Map seriesByGenre, String selectedSeriesGenreId, MediaItem2 selectedSeries, UiEpisode selectedEpisode, String currentStreamUrl, boolean isStreamLoading, boolean isFullScreen, boolean isInPictureInPictureMode, Set isLoadingContentForGenre, Map genreSpecificErrors, LicenseState xtreamActivationState, String selectedSubGenreFilter, Set favoriteItemIds, List favoriteDisplayItems, boolean isLoadingFavorites, boolean hasLoadedFavoritesOnce, long favoriteUpdateSignal, boolean isChannelSwitching, List recentlyWatchedChannels, boolean isLoadingRecents, Long nextPlaybackStartPosition, ContentItem pendingRecentItemToPlay, MainTab playbackOriginTab, boolean isGenreListCollapsed, float genreListWidth, ArrayList downloads, UiEpisode nextEpisode, Integer autoplayCountdownSeconds, boolean isAutoplayCanceled, boolean isLoadingDownloads, List searchHistory, int searchEnrichedCount, boolean isLoadingMoreSearchResults, boolean isPinRequired, boolean isPinVerifiedForSession, boolean isEpgGridVisible, String itemToRestoreFocusTo, ContentType2 preSearchContentType, String preSearchTvGenreId, String preSearchMovieGenreId, String preSearchSeriesGenreId, boolean isPlayingCatchup, int mask, int mask2) {
        // Each line takes the old field when its bit is set and the argument otherwise. Example:
        // mask 512 with mask2 0 keeps selectedChannel and takes everything else from the
        // arguments. Mask -1 with mask2 -1 keeps every field, so the result equals playerState.
        boolean newIsImportingM3u = (mask & 1) != 0 ? playerState.isImportingM3u : isImportingM3u;
        ChannelInfo newPendingRecentLogItem = (mask & 4) != 0 ? playerState.pendingRecentLogItem : pendingRecentLogItem;
        boolean newIsLoading = (mask & 8) != 0 ? playerState.isLoading : isLoading;
        String newError = (mask & 16) != 0 ? playerState.error : error;
        ContentType2 newContentType = (mask & 32) != 0 ? playerState.contentType : contentType;
        List newTvGenres = (mask & 64) != 0 ? playerState.tvGenres : tvGenres;
        Map newChannelsByGenre = (mask & 128) != 0 ? playerState.channelsByGenre : channelsByGenre;
        String newSelectedTvGenreId = (mask & 256) != 0 ? playerState.selectedTvGenreId : selectedTvGenreId;
        // Here bit 512 keeps selectedChannel, while in the subset constructor the same bit clears
        // it to null. The two helpers read a set bit in opposite ways.
        ChannelInfo newSelectedChannel = (mask & 512) != 0 ? playerState.selectedChannel : selectedChannel;
        List newEpgForSelectedChannel = (mask & 1024) != 0 ? playerState.epgForSelectedChannel : epgForSelectedChannel;
        Map newEpgByChannelId = (mask & 2048) != 0 ? playerState.epgByChannelId : epgByChannelId;
        boolean newIsEpgLoading = (mask & 4096) != 0 ? playerState.isEpgLoading : isEpgLoading;
        Set newIsLoadingEpgForChannels = (mask & 8192) != 0 ? playerState.isLoadingEpgForChannels : isLoadingEpgForChannels;
        List newMovieGenres = (mask & 16384) != 0 ? playerState.movieGenres : movieGenres;
        Map newMoviesByGenre = (mask & 32768) != 0 ? playerState.moviesByGenre : moviesByGenre;
        String newSelectedMovieGenreId = (mask & 65536) != 0 ? playerState.selectedMovieGenreId : selectedMovieGenreId;
        MediaItem2 newSelectedMovie = (mask & 131072) != 0 ? playerState.selectedMovie : selectedMovie;
        List newSeriesGenres = (mask & 262144) != 0 ? playerState.seriesGenres : seriesGenres;
        Map newSeriesByGenre = (mask & 524288) != 0 ? playerState.seriesByGenre : seriesByGenre;
        String newSelectedSeriesGenreId = (mask & 1048576) != 0 ? playerState.selectedSeriesGenreId : selectedSeriesGenreId;
        MediaItem2 newSelectedSeries = (mask & 2097152) != 0 ? playerState.selectedSeries : selectedSeries;
        UiEpisode newSelectedEpisode = (mask & 4194304) != 0 ? playerState.selectedEpisode : selectedEpisode;
        String newCurrentStreamUrl = (mask & 8388608) != 0 ? playerState.currentStreamUrl : currentStreamUrl;
        boolean newIsStreamLoading = (mask & 16777216) != 0 ? playerState.isStreamLoading : isStreamLoading;
        boolean newIsFullScreen = (mask & 33554432) != 0 ? playerState.isFullScreen : isFullScreen;
        boolean newIsInPictureInPictureMode = (mask & 67108864) != 0 ? playerState.isInPictureInPictureMode : isInPictureInPictureMode;
        Set newIsLoadingContentForGenre = (mask & 134217728) != 0 ? playerState.isLoadingContentForGenre : isLoadingContentForGenre;
        Map newGenreSpecificErrors = (mask & 268435456) != 0 ? playerState.genreSpecificErrors : genreSpecificErrors;
        LicenseState newXtreamActivationState = (mask & 536870912) != 0 ? playerState.xtreamActivationState : xtreamActivationState;
        String newSelectedSubGenreFilter = (mask & 1073741824) != 0 ? playerState.selectedSubGenreFilter : selectedSubGenreFilter;
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative mask selects favoriteItemIds.
        Set newFavoriteItemIds = (mask & Integer.MIN_VALUE) != 0 ? playerState.favoriteItemIds : favoriteItemIds;
        // From here on the bits index into mask2, starting again at 1. The same bit values
        // therefore pick different fields than in the first mask.
        List newFavoriteDisplayItems = (mask2 & 1) != 0 ? playerState.favoriteDisplayItems : favoriteDisplayItems;
        boolean newIsLoadingFavorites = (mask2 & 2) != 0 ? playerState.isLoadingFavorites : isLoadingFavorites;
        boolean newHasLoadedFavoritesOnce = (mask2 & 4) != 0 ? playerState.hasLoadedFavoritesOnce : hasLoadedFavoritesOnce;
        // copyWith takes no argument for this field, so the copy always keeps the old value.
        boolean newHasMoreFavoritesToLoad = playerState.hasMoreFavoritesToLoad;
        long newFavoriteUpdateSignal = (mask2 & 32) != 0 ? playerState.favoriteUpdateSignal : favoriteUpdateSignal;
        boolean newIsChannelSwitching = (mask2 & 64) != 0 ? playerState.isChannelSwitching : isChannelSwitching;
        List newRecentlyWatchedChannels = (mask2 & 128) != 0 ? playerState.recentlyWatchedChannels : recentlyWatchedChannels;
        boolean newIsLoadingRecents = (mask2 & 256) != 0 ? playerState.isLoadingRecents : isLoadingRecents;
        // In mask2, bit 512 selects nextPlaybackStartPosition; in the first mask the same bit
        // selects selectedChannel.
        Long newNextPlaybackStartPosition = (mask2 & 512) != 0 ? playerState.nextPlaybackStartPosition : nextPlaybackStartPosition;
        ContentItem newPendingRecentItemToPlay = (mask2 & 1024) != 0 ? playerState.pendingRecentItemToPlay : pendingRecentItemToPlay;
        MainTab newPlaybackOriginTab = (mask2 & 4096) != 0 ? playerState.playbackOriginTab : playbackOriginTab;
        boolean newIsGenreListCollapsed = (mask2 & 8192) != 0 ? playerState.isGenreListCollapsed : isGenreListCollapsed;
        float newGenreListWidth = (mask2 & 16384) != 0 ? playerState.genreListWidth : genreListWidth;
        List newDownloads = (mask2 & 32768) != 0 ? playerState.downloads : downloads;
        UiEpisode newNextEpisode = (mask2 & 65536) != 0 ? playerState.nextEpisode : nextEpisode;
        Integer newAutoplayCountdownSeconds = (mask2 & 131072) != 0 ? playerState.autoplayCountdownSeconds : autoplayCountdownSeconds;
        boolean newIsAutoplayCanceled = (mask2 & 262144) != 0 ? playerState.isAutoplayCanceled : isAutoplayCanceled;
        boolean newIsLoadingDownloads = (mask2 & 524288) != 0 ? playerState.isLoadingDownloads : isLoadingDownloads;
        List newSearchHistory = (mask2 & 1048576) != 0 ? playerState.searchHistory : searchHistory;
        // The parameter itself is overwritten instead of a new local being made, so the
        // constructor call below can pass it straight through.
        if ((mask2 & 2097152) != 0) {
            searchEnrichedCount = playerState.searchEnrichedCount;
        }
        boolean newIsLoadingMoreSearchResults = (mask2 & 4194304) != 0 ? playerState.isLoadingMoreSearchResults : isLoadingMoreSearchResults;
        boolean newIsPinRequired = (mask2 & 8388608) != 0 ? playerState.isPinRequired : isPinRequired;
        boolean newIsPinVerifiedForSession = (mask2 & 16777216) != 0 ? playerState.isPinVerifiedForSession : isPinVerifiedForSession;
        boolean newIsEpgGridVisible = (mask2 & 33554432) != 0 ? playerState.isEpgGridVisible : isEpgGridVisible;
        String newItemToRestoreFocusTo = (mask2 & 67108864) != 0 ? playerState.itemToRestoreFocusTo : itemToRestoreFocusTo;
        ContentType2 newPreSearchContentType = (mask2 & 134217728) != 0 ? playerState.preSearchContentType : preSearchContentType;
        String newPreSearchTvGenreId = (mask2 & 268435456) != 0 ? playerState.preSearchTvGenreId : preSearchTvGenreId;
        String newPreSearchMovieGenreId = (mask2 & 536870912) != 0 ? playerState.preSearchMovieGenreId : preSearchMovieGenreId;
        String newPreSearchSeriesGenreId = (mask2 & 1073741824) != 0 ? playerState.preSearchSeriesGenreId : preSearchSeriesGenreId;
        boolean newIsPlayingCatchup = (mask2 & Integer.MIN_VALUE) != 0 ? playerState.isPlayingCatchup : isPlayingCatchup;

        // Each listed value goes to lc0.u with its field name before the copy is built. Unlike the
        // full constructor, this list also includes downloads.
        lc0.u(newContentType, "contentType");
        lc0.u(newTvGenres, "tvGenres");
        lc0.u(newChannelsByGenre, "channelsByGenre");
        lc0.u(newEpgForSelectedChannel, "epgForSelectedChannel");
        lc0.u(newEpgByChannelId, "epgByChannelId");
        lc0.u(newIsLoadingEpgForChannels, "isLoadingEpgForChannels");
        lc0.u(newMovieGenres, "movieGenres");
        lc0.u(newMoviesByGenre, "moviesByGenre");
        lc0.u(newSeriesGenres, "seriesGenres");
        lc0.u(newSeriesByGenre, "seriesByGenre");
        lc0.u(newIsLoadingContentForGenre, "isLoadingContentForGenre");
        lc0.u(newGenreSpecificErrors, "genreSpecificErrors");
        lc0.u(newXtreamActivationState, "xtreamActivationState");
        lc0.u(newFavoriteItemIds, "favoriteItemIds");
        lc0.u(newFavoriteDisplayItems, "favoriteDisplayItems");
        lc0.u(newRecentlyWatchedChannels, "recentlyWatchedChannels");
        lc0.u(newDownloads, "downloads");
        lc0.u(newSearchHistory, "searchHistory");

        // The download maps and the guide state always come from playerState, since no argument
        // exists for them. The new state gets its own seriesContainerState map from the
        // initializer.
        return new PlayerUiState(newIsImportingM3u, newPendingRecentLogItem, newIsLoading, newError, newContentType, newTvGenres, newChannelsByGenre, newSelectedTvGenreId, newSelectedChannel, newEpgForSelectedChannel, newEpgByChannelId, newIsEpgLoading, newIsLoadingEpgForChannels, newMovieGenres, newMoviesByGenre, newSelectedMovieGenreId, newSelectedMovie, newSeriesGenres, newSeriesByGenre, newSelectedSeriesGenreId, newSelectedSeries, newSelectedEpisode, newCurrentStreamUrl, newIsStreamLoading, newIsFullScreen, newIsInPictureInPictureMode, newIsLoadingContentForGenre, newGenreSpecificErrors, newXtreamActivationState, newSelectedSubGenreFilter, newFavoriteItemIds, newFavoriteDisplayItems, newIsLoadingFavorites, newHasLoadedFavoritesOnce, newHasMoreFavoritesToLoad, newFavoriteUpdateSignal, newIsChannelSwitching, newRecentlyWatchedChannels, newIsLoadingRecents, newNextPlaybackStartPosition, newPendingRecentItemToPlay, newPlaybackOriginTab, newIsGenreListCollapsed, newGenreListWidth, newDownloads, newNextEpisode, newAutoplayCountdownSeconds, newIsAutoplayCanceled, newIsLoadingDownloads, newSearchHistory, searchEnrichedCount, newIsLoadingMoreSearchResults, newIsPinRequired, newIsPinVerifiedForSession, newIsEpgGridVisible, newItemToRestoreFocusTo, newPreSearchContentType, newPreSearchTvGenreId, newPreSearchMovieGenreId, newPreSearchSeriesGenreId, newIsPlayingCatchup, playerState.liveDownloads, playerState.movieDownloads, playerState.seriesDownloads, playerState.epgStatus, playerState.epgProgress);
    }

    // Display entries for the EPG of the selected channel, with start and end as "HH:mm" and a flag for the running programme.
    // The selected series as a season download sees it (episodeDownloadQueue): its episodes, each marked
    // downloaded when the downloads list holds its "series_ep_" id.
    public final MediaItem2 getSelectedSeason() {
        // The episodes are only marked when both selectedSeries and its episodes list are
        // non-null. Otherwise selectedSeries comes back untouched, and may be null.
        if (selectedSeries != null && selectedSeries.episodes != null) {
            // Collecting the download ids in a set first makes each episode check a single lookup
            // instead of a scan of downloads.
            Set<String> ids = new java.util.HashSet<>();
            for (Object item : downloads) ids.add(((CarouselItem) item).id);
            // Writes isDownloaded into the episode objects themselves, so the mark also shows in
            // any other state that shares them. An episode whose download has left the list goes
            // back to false on the next call. Example: downloads holding id series_ep_42 mark
            // episodeId 42 true and episodeId 43 false.
            for (UiEpisode episode : selectedSeries.episodes) episode.isDownloaded = ids.contains("series_ep_" + episode.episodeId);
        }
        // Returns the stored object itself, not a copy.
        return selectedSeries;
    }

    // The channels of the selected TV genre.
    public final List<ChannelInfo> getChannels() {
        // Example: selectedTvGenreId "5" with no "5" key in channelsByGenre gives null here and
        // the empty list below; a null genre id takes the same path.
        List<ChannelInfo> channels = selectedTvGenreId != null ? channelsByGenre.get(selectedTvGenreId) : null;
        // Collections.emptyList() cannot be changed, so callers must not add to the result.
        return channels != null ? channels : java.util.Collections.emptyList();
    }

    // The EPG programmes of the selected channel, as the EPG grid shows them.
    @SuppressWarnings("unchecked")
    public final List<EpgEntry> getEpgPrograms() {
        // The cast is unchecked and no element is inspected here, so a wrong element type only
        // fails where an element is read as EpgEntry.
        return (List<EpgEntry>) epgForSelectedChannel;
    }

    // The selected channel's guide entries, as the pager's programme list shows them (PagerContent page 2); empty
    // without a selected channel or its guide.
    public final List buildEpgSchedule() {
        // epgByChannelId is looked up by selectedChannel.id, and the value is cast to List without
        // checking its elements.
        List entries = selectedChannel != null ? (List) epgByChannelId.get(selectedChannel.id) : null;
        return entries != null ? entries : XR.a_3;
    }

    /**
     * Turns the selected channel's guide entries, in their stored order, into HistoryEntry rows
     * with id, title, description, start and end as text, and an isNow flag. Without a selected
     * channel or a guide list for it, the result is XR.a_3.
     */
    public final List getSelectedChannelEpg() {
        List list = XR.a_3;
        ChannelInfo channelInfo = this.selectedChannel;
        if (channelInfo != null) {
            Iterable entries = (List) this.epgByChannelId.get(channelInfo.id);
            if (entries != null) {
                // The ArrayList gets Iv.a0(entries, 10) as its initial capacity. Each entry is
                // then read as an EpgEntry.
                ArrayList arrayList = new ArrayList(Iv.a0(entries, 10));
                list = arrayList;
                for (EpgEntry epgEntry : (Iterable<EpgEntry>) entries) {
                    String id = epgEntry.id;
                    int timeStyle = TimeFormatting.style;
                    Locale locale = Locale.getDefault();
                    // A new SimpleDateFormat is built for each time, in the default locale and, as
                    // SimpleDateFormat does, the default time zone. The same entry therefore shows
                    // different clock times on devices set to different zones.
                    DateFormat startFormat = new SimpleDateFormat("HH:mm", locale);
                    long startTime = epgEntry.startTime;
                    // Date reads the long as milliseconds since the epoch, so startTime and
                    // endTime must use that unit.
                    String start = startFormat.format(new Date(startTime));
                    lc0.t(start, "format(...)");
                    Locale locale2 = Locale.getDefault();
                    DateFormat endFormat = new SimpleDateFormat("HH:mm", locale2);
                    long endTime = epgEntry.endTime;
                    String end = endFormat.format(new Date(endTime));
                    lc0.t(end, "format(...)");
                    // The clock is read again for each entry, so one call can compare different
                    // entries against slightly different instants.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Both ends are inclusive. With start 1000, end 2000 and the clock at 2000,
                    // isNow is true; an entry starting at 2000 is flagged too, so two adjacent
                    // entries can both be now at that instant.
                    boolean isNow = startTime <= currentTimeMillis && currentTimeMillis <= endTime;
                    String title = epgEntry.title;
                    String description = epgEntry.description;
                    // HistoryEntry receives title and description right after id, then the two
                    // formatted times and the flag.
                    arrayList.add(new HistoryEntry(id, title, description, start, end, isNow));
                }
            }
        }
        return list;
    }

    public final ContentType2 getContentType() {
        return this.contentType;
    }

    public final String getError() {
        return this.error;
    }

    public final Set<String> getFavoriteItemIds() {
        return this.favoriteItemIds;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips every field comparison.
        if (this == other) {
            return true;
        }
        // Any non-PlayerUiState, including null, is unequal.
        if (!(other instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState playerState = (PlayerUiState) other;
        boolean otherIsImportingM3u = playerState.isImportingM3u;
        // The guide state is compared first, and a mismatch there returns before the long chain
        // below.
        if (!lc0.o(this.epgStatus, playerState.epgStatus) || !lc0.o(this.epgProgress, playerState.epgProgress)) {
            return false;
        }
        // Fields compared with ==, namely contentType, xtreamActivationState, playbackOriginTab
        // and preSearchContentType, only match when they are the same instance. genreListWidth
        // goes through jP.a. seriesContainerState and hiddenCategoryIds are not compared, and
        // hashCode does not read them either, which keeps the two methods consistent.
        return this.isImportingM3u == otherIsImportingM3u && lc0.o(this.pendingRecentLogItem, playerState.pendingRecentLogItem) && this.isLoading == playerState.isLoading && lc0.o(this.error, playerState.error) && this.contentType == playerState.contentType && lc0.o(this.tvGenres, playerState.tvGenres) && lc0.o(this.channelsByGenre, playerState.channelsByGenre) && lc0.o(this.selectedTvGenreId, playerState.selectedTvGenreId) && lc0.o(this.selectedChannel, playerState.selectedChannel) && lc0.o(this.epgForSelectedChannel, playerState.epgForSelectedChannel) && lc0.o(this.epgByChannelId, playerState.epgByChannelId) && this.isEpgLoading == playerState.isEpgLoading && lc0.o(this.isLoadingEpgForChannels, playerState.isLoadingEpgForChannels) && lc0.o(this.movieGenres, playerState.movieGenres) && lc0.o(this.moviesByGenre, playerState.moviesByGenre) && lc0.o(this.selectedMovieGenreId, playerState.selectedMovieGenreId) && lc0.o(this.selectedMovie, playerState.selectedMovie) && lc0.o(this.seriesGenres, playerState.seriesGenres) && lc0.o(this.seriesByGenre, playerState.seriesByGenre) && lc0.o(this.selectedSeriesGenreId, playerState.selectedSeriesGenreId) && lc0.o(this.selectedSeries, playerState.selectedSeries) && lc0.o(this.selectedEpisode, playerState.selectedEpisode) && lc0.o(this.currentStreamUrl, playerState.currentStreamUrl) && this.isStreamLoading == playerState.isStreamLoading && this.isFullScreen == playerState.isFullScreen && this.isInPictureInPictureMode == playerState.isInPictureInPictureMode && lc0.o(this.isLoadingContentForGenre, playerState.isLoadingContentForGenre) && lc0.o(this.genreSpecificErrors, playerState.genreSpecificErrors) && this.xtreamActivationState == playerState.xtreamActivationState && lc0.o(this.selectedSubGenreFilter, playerState.selectedSubGenreFilter) && lc0.o(this.favoriteItemIds, playerState.favoriteItemIds) && lc0.o(this.favoriteDisplayItems, playerState.favoriteDisplayItems) && this.isLoadingFavorites == playerState.isLoadingFavorites && this.hasLoadedFavoritesOnce == playerState.hasLoadedFavoritesOnce && this.hasMoreFavoritesToLoad == playerState.hasMoreFavoritesToLoad && this.favoriteUpdateSignal == playerState.favoriteUpdateSignal && this.isChannelSwitching == playerState.isChannelSwitching && lc0.o(this.recentlyWatchedChannels, playerState.recentlyWatchedChannels) && this.isLoadingRecents == playerState.isLoadingRecents && lc0.o(this.nextPlaybackStartPosition, playerState.nextPlaybackStartPosition) && lc0.o(this.pendingRecentItemToPlay, playerState.pendingRecentItemToPlay) && this.playbackOriginTab == playerState.playbackOriginTab && this.isGenreListCollapsed == playerState.isGenreListCollapsed && jP.a(this.genreListWidth, playerState.genreListWidth) && lc0.o(this.downloads, playerState.downloads) && lc0.o(this.nextEpisode, playerState.nextEpisode) && lc0.o(this.autoplayCountdownSeconds, playerState.autoplayCountdownSeconds) && this.isAutoplayCanceled == playerState.isAutoplayCanceled && this.isLoadingDownloads == playerState.isLoadingDownloads && lc0.o(this.searchHistory, playerState.searchHistory) && this.searchEnrichedCount == playerState.searchEnrichedCount && this.isLoadingMoreSearchResults == playerState.isLoadingMoreSearchResults && this.isPinRequired == playerState.isPinRequired && this.isPinVerifiedForSession == playerState.isPinVerifiedForSession && this.isEpgGridVisible == playerState.isEpgGridVisible && lc0.o(this.itemToRestoreFocusTo, playerState.itemToRestoreFocusTo) && this.preSearchContentType == playerState.preSearchContentType && lc0.o(this.preSearchTvGenreId, playerState.preSearchTvGenreId) && lc0.o(this.preSearchMovieGenreId, playerState.preSearchMovieGenreId) && lc0.o(this.preSearchSeriesGenreId, playerState.preSearchSeriesGenreId) && this.isPlayingCatchup == playerState.isPlayingCatchup && lc0.o(this.liveDownloads, playerState.liveDownloads) && lc0.o(this.movieDownloads, playerState.movieDownloads) && lc0.o(this.seriesDownloads, playerState.seriesDownloads);
    }

    public final Map<String, String> getGenreSpecificErrors() {
        return this.genreSpecificErrors;
    }

    // The same per-genre errors as the content loader names them.
    public final Map<String, String> getCategoryErrors() {
        return this.genreSpecificErrors;
    }

    public final List<CategoryItem> getMovieGenres() {
        return this.movieGenres;
    }

    public final Long getNextPlaybackStartPosition() {
        return this.nextPlaybackStartPosition;
    }

    @Override
    public final int hashCode() {
        // Chains every compared field with multiplier 31 in declaration order, and a null
        // reference adds 0. Each MiscUtils, ListHashSteps or IntHashSteps call takes the running
        // result and 31.
        int result = Boolean.hashCode(this.isImportingM3u) * 31;
        int nullHash = 0;
        // A constant false is hashed where toString prints isReconnecting=false. The same is done
        // after hasLoadedFavoritesOnce and after pendingRecentItemToPlay, matching the other two
        // fixed false values in toString.
        result = MiscUtils.hashBoolean(result, 31, false);
        ChannelInfo pendingRecentLogItem = this.pendingRecentLogItem;
        result = MiscUtils.hashBoolean((result + (pendingRecentLogItem == null ? 0 : pendingRecentLogItem.hashCode())) * 31, 31, this.isLoading);
        String error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        // Hashed with no null check; the constructors and copyWith pass contentType to lc0.u
        // first.
        result = (this.contentType.hashCode() + result) * 31;
        result = ListHashSteps.add(this.tvGenres, result, 31);
        result = (this.channelsByGenre.hashCode() + result) * 31;
        String selectedTvGenreId = this.selectedTvGenreId;
        result = (result + (selectedTvGenreId == null ? 0 : selectedTvGenreId.hashCode())) * 31;
        ChannelInfo selectedChannel = this.selectedChannel;
        result = (result + (selectedChannel == null ? 0 : selectedChannel.hashCode())) * 31;
        result = ListHashSteps.add(this.epgForSelectedChannel, result, 31);
        result = MiscUtils.hashBoolean((this.epgByChannelId.hashCode() + result) * 31, 31, this.isEpgLoading);
        result = (this.isLoadingEpgForChannels.hashCode() + result) * 31;
        result = ListHashSteps.add(this.movieGenres, result, 31);
        result = (this.moviesByGenre.hashCode() + result) * 31;
        String selectedMovieGenreId = this.selectedMovieGenreId;
        result = (result + (selectedMovieGenreId == null ? 0 : selectedMovieGenreId.hashCode())) * 31;
        MediaItem2 selectedMovie = this.selectedMovie;
        result = (result + (selectedMovie == null ? 0 : selectedMovie.hashCode())) * 31;
        result = ListHashSteps.add(this.seriesGenres, result, 31);
        result = (this.seriesByGenre.hashCode() + result) * 31;
        String selectedSeriesGenreId = this.selectedSeriesGenreId;
        result = (result + (selectedSeriesGenreId == null ? 0 : selectedSeriesGenreId.hashCode())) * 31;
        MediaItem2 selectedSeries = this.selectedSeries;
        result = (result + (selectedSeries == null ? 0 : selectedSeries.hashCode())) * 31;
        UiEpisode selectedEpisode = this.selectedEpisode;
        result = (result + (selectedEpisode == null ? 0 : selectedEpisode.hashCode())) * 31;
        String currentStreamUrl = this.currentStreamUrl;
        // The nested calls add isStreamLoading, isFullScreen and isInPictureInPictureMode, in that
        // order, after currentStreamUrl.
        result = MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean((result + (currentStreamUrl == null ? 0 : currentStreamUrl.hashCode())) * 31, 31, this.isStreamLoading), 31, this.isFullScreen), 31, this.isInPictureInPictureMode);
        result = (this.isLoadingContentForGenre.hashCode() + result) * 31;
        result = (this.genreSpecificErrors.hashCode() + result) * 31;
        result = (this.xtreamActivationState.hashCode() + result) * 31;
        String selectedSubGenreFilter = this.selectedSubGenreFilter;
        result = (result + (selectedSubGenreFilter == null ? 0 : selectedSubGenreFilter.hashCode())) * 31;
        result = (this.favoriteItemIds.hashCode() + result) * 31;
        // Read from the inside out: favoriteDisplayItems, isLoadingFavorites,
        // hasLoadedFavoritesOnce, the constant false, hasMoreFavoritesToLoad, favoriteUpdateSignal
        // as a long, then isChannelSwitching.
        result = MiscUtils.hashBoolean(MiscUtils.hashLong(MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean(ListHashSteps.add(this.favoriteDisplayItems, result, 31), 31, this.isLoadingFavorites), 31, this.hasLoadedFavoritesOnce), 31, false), 31, this.hasMoreFavoritesToLoad), 31, this.favoriteUpdateSignal), 31, this.isChannelSwitching);
        result = MiscUtils.hashBoolean(ListHashSteps.add(this.recentlyWatchedChannels, result, 31), 31, this.isLoadingRecents);
        Long nextPlaybackStartPosition = this.nextPlaybackStartPosition;
        result = (result + (nextPlaybackStartPosition == null ? 0 : nextPlaybackStartPosition.hashCode())) * 31;
        ContentItem pendingRecentItemToPlay = this.pendingRecentItemToPlay;
        result = MiscUtils.hashBoolean((result + (pendingRecentItemToPlay == null ? 0 : pendingRecentItemToPlay.hashCode())) * 31, 31, false);
        MainTab playbackOriginTab = this.playbackOriginTab;
        result = MiscUtils.hashBoolean((result + (playbackOriginTab == null ? 0 : playbackOriginTab.hashCode())) * 31, 31, this.isGenreListCollapsed);
        // The width is a float and is hashed through a.us.c, matching its own jP.a
        // comparison in equals rather than int rules.
        result = a.us.c(this.genreListWidth, result, 31);
        result = ListHashSteps.add(this.downloads, result, 31);
        UiEpisode nextEpisode = this.nextEpisode;
        result = (result + (nextEpisode == null ? 0 : nextEpisode.hashCode())) * 31;
        Integer autoplayCountdownSeconds = this.autoplayCountdownSeconds;
        result = MiscUtils.hashBoolean(MiscUtils.hashBoolean((result + (autoplayCountdownSeconds == null ? 0 : autoplayCountdownSeconds.hashCode())) * 31, 31, this.isAutoplayCanceled), 31, this.isLoadingDownloads);
        result = ListHashSteps.add(this.searchHistory, result, 31);
        // Read from the inside out: searchEnrichedCount, then isLoadingMoreSearchResults,
        // isPinRequired, isPinVerifiedForSession and isEpgGridVisible.
        result = MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean(MiscUtils.hashBoolean(IntHashSteps.add(this.searchEnrichedCount, result, 31), 31, this.isLoadingMoreSearchResults), 31, this.isPinRequired), 31, this.isPinVerifiedForSession), 31, this.isEpgGridVisible);
        String itemToRestoreFocusTo = this.itemToRestoreFocusTo;
        result = (result + (itemToRestoreFocusTo == null ? 0 : itemToRestoreFocusTo.hashCode())) * 31;
        ContentType2 preSearchContentType = this.preSearchContentType;
        result = (result + (preSearchContentType == null ? 0 : preSearchContentType.hashCode())) * 31;
        String preSearchTvGenreId = this.preSearchTvGenreId;
        result = (result + (preSearchTvGenreId == null ? 0 : preSearchTvGenreId.hashCode())) * 31;
        String preSearchMovieGenreId = this.preSearchMovieGenreId;
        result = (result + (preSearchMovieGenreId == null ? 0 : preSearchMovieGenreId.hashCode())) * 31;
        String preSearchSeriesGenreId = this.preSearchSeriesGenreId;
        // nullHash stays 0, so a null preSearchSeriesGenreId counts the same as the other nulls.
        result = (result + (preSearchSeriesGenreId != null ? preSearchSeriesGenreId.hashCode() : nullHash)) * 31;
        result = (Boolean.hashCode(this.isPlayingCatchup) + result) * 31;
        // The three download maps are dereferenced here, so a state holding a null map throws when
        // hashed. Objects.hashCode on the next line accepts a null guide state.
        result = ((result + this.liveDownloads.hashCode()) * 31 + this.movieDownloads.hashCode()) * 31 + this.seriesDownloads.hashCode();
        return (result * 31 + java.util.Objects.hashCode(this.epgStatus)) * 31 + java.util.Objects.hashCode(this.epgProgress);
    }

    public final ChannelInfo getSelectedChannel() {
        return this.selectedChannel;
    }

    public final UiEpisode getSelectedEpisode() {
        return this.selectedEpisode;
    }

    public final MediaItem2 getSelectedMovie() {
        return this.selectedMovie;
    }

    public final String getSelectedMovieGenreId() {
        return this.selectedMovieGenreId;
    }

    public final MediaItem2 getSelectedSeries() {
        return this.selectedSeries;
    }

    public final String getSelectedSeriesGenreId() {
        return this.selectedSeriesGenreId;
    }

    public final List<CategoryItem> getSeriesGenres() {
        return this.seriesGenres;
    }

    public final List<CategoryItem> getTvGenres() {
        return this.tvGenres;
    }

    // The genre lists by content kind as PrefetchJob reads them: live TV, movies, series.
    public final List<CategoryItem> getPrimaryItems() {
        return this.tvGenres;
    }

    public final List<CategoryItem> getSecondaryItems() {
        return this.movieGenres;
    }

    public final List<CategoryItem> getTertiaryItems() {
        return this.seriesGenres;
    }

    public final boolean isChannelSwitching() {
        return this.isChannelSwitching;
    }

    public final boolean isEpgLoading() {
        return this.isEpgLoading;
    }

    public final boolean isFullScreen() {
        return this.isFullScreen;
    }

    public final boolean isInPictureInPictureMode() {
        return this.isInPictureInPictureMode;
    }

    @Override
    public final String toString() {
        // The width is printed through jP.b rather than as a float.
        String str = jP.b(this.genreListWidth);
        StringBuilder sb = new StringBuilder("PlayerUiState(isImportingM3u=");
        sb.append(this.isImportingM3u);
        // isReconnecting, isLoadingMoreFavorites and isProcessingRecentItem are printed as fixed
        // false text, with no field behind them.
        sb.append(", isReconnecting=false, pendingRecentLogItem=");
        sb.append(this.pendingRecentLogItem);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", tvGenres=");
        sb.append(this.tvGenres);
        sb.append(", channelsByGenre=");
        sb.append(this.channelsByGenre);
        sb.append(", selectedTvGenreId=");
        sb.append(this.selectedTvGenreId);
        sb.append(", selectedChannel=");
        sb.append(this.selectedChannel);
        sb.append(", epgForSelectedChannel=");
        sb.append(this.epgForSelectedChannel);
        sb.append(", epgByChannelId=");
        sb.append(this.epgByChannelId);
        sb.append(", isEpgLoading=");
        sb.append(this.isEpgLoading);
        sb.append(", isLoadingEpgForChannels=");
        sb.append(this.isLoadingEpgForChannels);
        sb.append(", movieGenres=");
        sb.append(this.movieGenres);
        sb.append(", moviesByGenre=");
        sb.append(this.moviesByGenre);
        sb.append(", selectedMovieGenreId=");
        sb.append(this.selectedMovieGenreId);
        sb.append(", selectedMovie=");
        sb.append(this.selectedMovie);
        sb.append(", seriesGenres=");
        sb.append(this.seriesGenres);
        sb.append(", seriesByGenre=");
        sb.append(this.seriesByGenre);
        sb.append(", selectedSeriesGenreId=");
        sb.append(this.selectedSeriesGenreId);
        sb.append(", selectedSeries=");
        sb.append(this.selectedSeries);
        sb.append(", selectedEpisode=");
        sb.append(this.selectedEpisode);
        sb.append(", currentStreamUrl=");
        sb.append(this.currentStreamUrl);
        sb.append(", isStreamLoading=");
        sb.append(this.isStreamLoading);
        sb.append(", isFullScreen=");
        sb.append(this.isFullScreen);
        sb.append(", isInPictureInPictureMode=");
        sb.append(this.isInPictureInPictureMode);
        sb.append(", isLoadingContentForGenre=");
        sb.append(this.isLoadingContentForGenre);
        sb.append(", genreSpecificErrors=");
        sb.append(this.genreSpecificErrors);
        sb.append(", xtreamActivationState=");
        sb.append(this.xtreamActivationState);
        sb.append(", selectedSubGenreFilter=");
        sb.append(this.selectedSubGenreFilter);
        sb.append(", favoriteItemIds=");
        sb.append(this.favoriteItemIds);
        sb.append(", favoriteDisplayItems=");
        sb.append(this.favoriteDisplayItems);
        sb.append(", isLoadingFavorites=");
        sb.append(this.isLoadingFavorites);
        sb.append(", hasLoadedFavoritesOnce=");
        sb.append(this.hasLoadedFavoritesOnce);
        sb.append(", isLoadingMoreFavorites=false, hasMoreFavoritesToLoad=");
        sb.append(this.hasMoreFavoritesToLoad);
        sb.append(", favoriteUpdateSignal=");
        sb.append(this.favoriteUpdateSignal);
        sb.append(", isChannelSwitching=");
        sb.append(this.isChannelSwitching);
        sb.append(", recentlyWatchedChannels=");
        sb.append(this.recentlyWatchedChannels);
        sb.append(", isLoadingRecents=");
        sb.append(this.isLoadingRecents);
        sb.append(", nextPlaybackStartPosition=");
        sb.append(this.nextPlaybackStartPosition);
        sb.append(", pendingRecentItemToPlay=");
        sb.append(this.pendingRecentItemToPlay);
        sb.append(", isProcessingRecentItem=false, playbackOriginTab=");
        sb.append(this.playbackOriginTab);
        sb.append(", isGenreListCollapsed=");
        sb.append(this.isGenreListCollapsed);
        sb.append(", genreListWidth=");
        sb.append(str);
        sb.append(", downloads=");
        sb.append(this.downloads);
        sb.append(", nextEpisode=");
        sb.append(this.nextEpisode);
        sb.append(", autoplayCountdownSeconds=");
        sb.append(this.autoplayCountdownSeconds);
        sb.append(", isAutoplayCanceled=");
        sb.append(this.isAutoplayCanceled);
        sb.append(", isLoadingDownloads=");
        sb.append(this.isLoadingDownloads);
        sb.append(", searchHistory=");
        sb.append(this.searchHistory);
        sb.append(", searchEnrichedCount=");
        sb.append(this.searchEnrichedCount);
        sb.append(", isLoadingMoreSearchResults=");
        sb.append(this.isLoadingMoreSearchResults);
        sb.append(", isPinRequired=");
        sb.append(this.isPinRequired);
        sb.append(", isPinVerifiedForSession=");
        sb.append(this.isPinVerifiedForSession);
        sb.append(", isEpgGridVisible=");
        sb.append(this.isEpgGridVisible);
        sb.append(", itemToRestoreFocusTo=");
        sb.append(this.itemToRestoreFocusTo);
        sb.append(", preSearchContentType=");
        sb.append(this.preSearchContentType);
        sb.append(", preSearchTvGenreId=");
        sb.append(this.preSearchTvGenreId);
        sb.append(", preSearchMovieGenreId=");
        sb.append(this.preSearchMovieGenreId);
        sb.append(", preSearchSeriesGenreId=");
        sb.append(this.preSearchSeriesGenreId);
        sb.append(", isPlayingCatchup=");
        // No field after isPlayingCatchup is appended in this method: the download maps, the guide
        // state, seriesContainerState and hiddenCategoryIds never appear in the text.
        return ToStringSteps.finish(sb, this.isPlayingCatchup, ")");
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public final Set<String> getIsLoadingContentForGenre() {
        return this.isLoadingContentForGenre;
    }

    // The same genres being loaded as the content loader names them.
    public final Set<String> getLoadingCategories() {
        return this.isLoadingContentForGenre;
    }

    public final boolean isStreamLoading() {
        return this.isStreamLoading;
    }

    // Callers name copyWith also as copy and copy$default; all three take the same masks.
    public static PlayerUiState copy$default(PlayerUiState playerState, boolean isImportingM3u, ChannelInfo pendingRecentLogItem, boolean isLoading, String error, ContentType2 contentType, List tvGenres, Map channelsByGenre, String selectedTvGenreId, ChannelInfo selectedChannel, List epgForSelectedChannel, Map epgByChannelId, boolean isEpgLoading, Set isLoadingEpgForChannels, List movieGenres, Map moviesByGenre, String selectedMovieGenreId, MediaItem2 selectedMovie, List seriesGenres, Map seriesByGenre, String selectedSeriesGenreId, MediaItem2 selectedSeries, UiEpisode selectedEpisode, String currentStreamUrl, boolean isStreamLoading, boolean isFullScreen, boolean isInPictureInPictureMode, Set isLoadingContentForGenre, Map genreSpecificErrors, LicenseState xtreamActivationState, String selectedSubGenreFilter, Set favoriteItemIds, List favoriteDisplayItems, boolean isLoadingFavorites, boolean hasLoadedFavoritesOnce, long favoriteUpdateSignal, boolean isChannelSwitching, List recentlyWatchedChannels, boolean isLoadingRecents, Long nextPlaybackStartPosition, ContentItem pendingRecentItemToPlay, MainTab playbackOriginTab, boolean isGenreListCollapsed, float genreListWidth, ArrayList downloads, UiEpisode nextEpisode, Integer autoplayCountdownSeconds, boolean isAutoplayCanceled, boolean isLoadingDownloads, List searchHistory, int searchEnrichedCount, boolean isLoadingMoreSearchResults, boolean isPinRequired, boolean isPinVerifiedForSession, boolean isEpgGridVisible, String itemToRestoreFocusTo, ContentType2 preSearchContentType, String preSearchTvGenreId, String preSearchMovieGenreId, String preSearchSeriesGenreId, boolean isPlayingCatchup, int mask, int mask2) {
        return copyWith(playerState, isImportingM3u, pendingRecentLogItem, isLoading, error, contentType, tvGenres, channelsByGenre, selectedTvGenreId, selectedChannel, epgForSelectedChannel, epgByChannelId, isEpgLoading, isLoadingEpgForChannels, movieGenres, moviesByGenre, selectedMovieGenreId, selectedMovie, seriesGenres, seriesByGenre, selectedSeriesGenreId, selectedSeries, selectedEpisode, currentStreamUrl, isStreamLoading, isFullScreen, isInPictureInPictureMode, isLoadingContentForGenre, genreSpecificErrors, xtreamActivationState, selectedSubGenreFilter, favoriteItemIds, favoriteDisplayItems, isLoadingFavorites, hasLoadedFavoritesOnce, favoriteUpdateSignal, isChannelSwitching, recentlyWatchedChannels, isLoadingRecents, nextPlaybackStartPosition, pendingRecentItemToPlay, playbackOriginTab, isGenreListCollapsed, genreListWidth, downloads, nextEpisode, autoplayCountdownSeconds, isAutoplayCanceled, isLoadingDownloads, searchHistory, searchEnrichedCount, isLoadingMoreSearchResults, isPinRequired, isPinVerifiedForSession, isEpgGridVisible, itemToRestoreFocusTo, preSearchContentType, preSearchTvGenreId, preSearchMovieGenreId, preSearchSeriesGenreId, isPlayingCatchup, mask, mask2);
    }

    public static PlayerUiState copy(PlayerUiState playerState, boolean isImportingM3u, ChannelInfo pendingRecentLogItem, boolean isLoading, String error, ContentType2 contentType, List tvGenres, Map channelsByGenre, String selectedTvGenreId, ChannelInfo selectedChannel, List epgForSelectedChannel, Map epgByChannelId, boolean isEpgLoading, Set isLoadingEpgForChannels, List movieGenres, Map moviesByGenre, String selectedMovieGenreId, MediaItem2 selectedMovie, List seriesGenres, Map seriesByGenre, String selectedSeriesGenreId, MediaItem2 selectedSeries, UiEpisode selectedEpisode, String currentStreamUrl, boolean isStreamLoading, boolean isFullScreen, boolean isInPictureInPictureMode, Set isLoadingContentForGenre, Map genreSpecificErrors, LicenseState xtreamActivationState, String selectedSubGenreFilter, Set favoriteItemIds, List favoriteDisplayItems, boolean isLoadingFavorites, boolean hasLoadedFavoritesOnce, long favoriteUpdateSignal, boolean isChannelSwitching, List recentlyWatchedChannels, boolean isLoadingRecents, Long nextPlaybackStartPosition, ContentItem pendingRecentItemToPlay, MainTab playbackOriginTab, boolean isGenreListCollapsed, float genreListWidth, ArrayList downloads, UiEpisode nextEpisode, Integer autoplayCountdownSeconds, boolean isAutoplayCanceled, boolean isLoadingDownloads, List searchHistory, int searchEnrichedCount, boolean isLoadingMoreSearchResults, boolean isPinRequired, boolean isPinVerifiedForSession, boolean isEpgGridVisible, String itemToRestoreFocusTo, ContentType2 preSearchContentType, String preSearchTvGenreId, String preSearchMovieGenreId, String preSearchSeriesGenreId, boolean isPlayingCatchup, int mask, int mask2) {
        return copyWith(playerState, isImportingM3u, pendingRecentLogItem, isLoading, error, contentType, tvGenres, channelsByGenre, selectedTvGenreId, selectedChannel, epgForSelectedChannel, epgByChannelId, isEpgLoading, isLoadingEpgForChannels, movieGenres, moviesByGenre, selectedMovieGenreId, selectedMovie, seriesGenres, seriesByGenre, selectedSeriesGenreId, selectedSeries, selectedEpisode, currentStreamUrl, isStreamLoading, isFullScreen, isInPictureInPictureMode, isLoadingContentForGenre, genreSpecificErrors, xtreamActivationState, selectedSubGenreFilter, favoriteItemIds, favoriteDisplayItems, isLoadingFavorites, hasLoadedFavoritesOnce, favoriteUpdateSignal, isChannelSwitching, recentlyWatchedChannels, isLoadingRecents, nextPlaybackStartPosition, pendingRecentItemToPlay, playbackOriginTab, isGenreListCollapsed, genreListWidth, downloads, nextEpisode, autoplayCountdownSeconds, isAutoplayCanceled, isLoadingDownloads, searchHistory, searchEnrichedCount, isLoadingMoreSearchResults, isPinRequired, isPinVerifiedForSession, isEpgGridVisible, itemToRestoreFocusTo, preSearchContentType, preSearchTvGenreId, preSearchMovieGenreId, preSearchSeriesGenreId, isPlayingCatchup, mask, mask2);
    }

    public final Map<String, List<ChannelInfo>> getChannelsByGenre() {
        return this.channelsByGenre;
    }

    public final Map<String, List<MediaItem2>> getMoviesByGenre() {
        return this.moviesByGenre;
    }

    public final Map<String, List<MediaItem2>> getSeriesByGenre() {
        return this.seriesByGenre;
    }

    /**
     * The element type of the value lists is left open here. buildEpgSchedule passes them on
     * unchecked, and getSelectedChannelEpg reads them as EpgEntry lists.
     */
    public final Map<String, List<?>> getEpgByChannelId() {
        return this.epgByChannelId;
    }
}
