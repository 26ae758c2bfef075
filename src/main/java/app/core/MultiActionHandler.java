/*
 * Runs one of several lambda bodies behind a single Function1, choosing the body by kind. Each
 * body casts the argument and the five capture slots to the types it needs, so the slot order
 * given at construction must match the body that will read it. Most bodies add items to a Compose
 * LazyColumn, either a keyed list or a quality list. The others close the player and pick the next
 * screen from the navigation back stack, select a channel category and load missing EPG, apply a
 * chosen search result to PlayerViewModel state, request focus once after layout, or draw a
 * text-field cursor. The create factory builds the cursor body with its arguments already placed
 * in the slots that body reads.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursor_androidKt;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import io.ktor.client.engine.cio.Endpoint;
import io.ktor.network.sockets.Connection;
import io.ktor.network.sockets.InetSocketAddress;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.core.XR;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.core.lc0;
import androidx.compose.foundation.lazy.LazyListScope;
import app.core.vt1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

/**
 * Holds the bodies of several lambdas; {@code kind} selects which body runs and the
 * capture fields hold the values each body captured.
 */
public final class MultiActionHandler implements Function1 {
    /**
     * Selects the body that invoke runs. Values 0 to 13 each have their own case; any other value,
     * including 15 and above, runs the last body. Kinds 0, 2, 7 and 8 are in
     * MultiActionHandlerLibraryKinds.
     */
    public final int kind;
    /**
     * The capture slots have no fixed type, and each kind reads them differently. Kind 1 reads
     * captureB as a PlayerViewModel, kind 14 reads it as a TextFieldValue and the list kinds read
     * it as a List, so a value in the wrong slot fails with a ClassCastException only when invoke
     * runs.
     */
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;
    public final Object captureE;
    public final Object captureF;

    /**
     * The first five arguments fill captureB to captureF in that order and kind comes last, so
     * each call site must pass its values in the slot order its case expects.
     */
    public MultiActionHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.captureB = obj;
        this.captureC = obj2;
        this.captureD = obj3;
        this.captureE = obj4;
        this.captureF = obj5;
    }

    /**
     * The parameter order here differs from the constructor's. packedSize goes to captureB,
     * floatStateHolder to captureC, lineMapper to captureD, layoutResultHolder to captureE and
     * brush to captureF, which lines up with the casts of obj6, obj5, obj4, obj3 and obj2 in case
     * 14.
     */
    static MultiActionHandler create(CursorAnimationState floatStateHolder, OffsetMapping lineMapper, TextFieldValue packedSize, LegacyTextFieldState layoutResultHolder, Brush brush) {
        return new MultiActionHandler(packedSize, floatStateHolder, lineMapper, layoutResultHolder, brush, 14);
    }

    @Override
    public final Object invoke(Object obj) {
        // The locals run in reverse: obj6 is captureB and obj2 is captureF. unit is what every
        // returning case gives back, and list stands in when a genre list or the search results
        // need a value.
        Unit unit = vt1.a;
        List list = XR.a_3;
        Object obj2 = this.captureF;
        Object obj3 = this.captureE;
        Object obj4 = this.captureD;
        Object obj5 = this.captureC;
        Object obj6 = this.captureB;
        // z starts true. Case 6 clears it when the genre has no loaded channels, while case 12
        // clears it when channels are loaded, so the flag has opposite meanings in those two
        // cases.
        boolean z = true;
        switch (this.kind) {
            // Closes the player. The argument is a Boolean flag, and the state is read once into
            // value after prepareClose. Progress may be saved first, and then the origin tab, the
            // back stack and the current route decide whether to minimize, pop, close or go to
            // main.
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PlayerViewModel playerViewModel = (PlayerViewModel) obj6;
                playerViewModel.prepareClose();
                StateFlow stateFlow = playerViewModel.stateFlow;
                PlayerUiState value = (PlayerUiState) stateFlow.getValue();
                Objects.toString(value.playbackOriginTab);
                String currentStreamUrl = value.currentStreamUrl;
                NavHostController navHostController = (NavHostController) obj3;
                String str = null;
                // Nothing is saved when there is no stream URL or a channel switch is in progress;
                // in that case only the navigation below runs.
                if (currentStreamUrl != null && !value.isChannelSwitching) {
                    VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) obj5;
                    ExoPlayer value2 = (ExoPlayer) videoPlayerViewModel.player.getValue();
                    // With no player instance, the position falls back to 0.
                    long currentPosition = value2 != null ? value2.getCurrentPosition() : 0L;
                    ExoPlayer value3 = (ExoPlayer) videoPlayerViewModel.player.getValue();
                    // valueOf stays null when there is no player or the duration is unknown, so
                    // savePlaybackProgress gets null instead of the sentinel value.
                    Long valueOf = null;
                    if (value3 != null) {
                        long duration = value3.getDuration();
                        // the player reports this value while the duration is unknown
                        if (duration != -9223372036854775807L) {
                            valueOf = duration;
                        }
                    }
                    ContentType2 contentType = value.contentType;
                    Objects.toString(contentType);
                    AuthUiState value4 = (AuthUiState) ((AuthViewModel) obj4).state.getValue();
                    // The ordinal picks what is saved. 0 saves the selected channel's position, 1
                    // saves movie progress and 2 saves series progress. Any other ordinal throws
                    // AppException2 before any navigation step, although prepareClose has already
                    // run.
                    int ordinal = contentType.ordinal();
                    if (ordinal == 0) {
                        ChannelInfo channelInfo = value.selectedChannel;
                        if (channelInfo != null) {
                            playerViewModel.saveChannelPosition(channelInfo, null, null);
                        }
                    } else if (ordinal == 1) {
                        MediaItem2 mediaItem2 = value.selectedMovie;
                        if (mediaItem2 != null) {
                            playerViewModel.savePlaybackProgress(mediaItem2, null, Long.valueOf(currentPosition), valueOf);
                        }
                    } else if (ordinal != 2) {
                        throw new AppException2(0);
                    } else {
                        MediaItem2 mediaItem22 = value.selectedSeries;
                        if (mediaItem22 != null) {
                            UiEpisode uiEpisode = value.selectedEpisode;
                            if (uiEpisode != null) {
                                // Series progress needs both a selected series and a selected
                                // episode; a series without an episode saves nothing.
                                playerViewModel.savePlaybackProgress(mediaItem22, uiEpisode, Long.valueOf(currentPosition), valueOf);
                            }
                        }
                    }
                }
                // refreshable and navHostController are the same captureE object cast twice.
                NavHostController refreshable = (NavHostController) obj3;
                MainTab playbackOriginTab = value.playbackOriginTab;
                // This path applies when the flag is true and no origin tab is recorded. A
                // previous route of mini_player is just popped, a detail or downloads route
                // minimizes and then pops, and any other route closes the player. In each of these
                // cases the method returns here. With the flag false, or with an origin tab set,
                // control continues below.
                if (booleanValue) {
                    boolean isFullScreen = ((PlayerUiState) stateFlow.getValue()).isFullScreen;
                    if (playbackOriginTab == null) {
                        NavBackStackEntry backEntry = refreshable.getPreviousBackStackEntry();
                        if (backEntry != null) {
                            NavDestination navEntryHolder = backEntry.getDestination();
                            if (navEntryHolder != null) {
                                str = navEntryHolder.getRoute();
                            }
                        }
                        // z2 is true when the previous route starts with the part of either detail
                        // pattern before "/{", so series_detail/42 matches, or when the route is
                        // checked against downloads. A null route never matches a prefix.
                        boolean z2 = str != null && NumberParser.startsWith(str, StringUtils.substringBefore("series_detail/{seriesId}", "/{"), false) || (str != null && NumberParser.startsWith(str, StringUtils.substringBefore("movie_detail/{movieId}", "/{"), false)) || lc0.o(str, "downloads");
                        if (lc0.o(str, "mini_player")) {
                            refreshable.popBackStack();
                            return unit;
                        }
                        if (z2) {
                            playerViewModel.minimizePlayer();
                            refreshable.popBackStack();
                            return unit;
                        }
                        playerViewModel.closePlayer();
                        return unit;
                    }
                }
                // A recorded origin tab takes priority. The tab goes to setSortMode, the stored
                // origin is cleared, the player closes, home is refreshed and navigation goes to
                // main.
                if (playbackOriginTab != null) {
                    playbackOriginTab.toString();
                    IptvViewModel iptvViewModel = (IptvViewModel) obj2;
                    iptvViewModel.setSortMode(playbackOriginTab);
                    playerViewModel.setPlaybackOriginTab(null);
                    playerViewModel.closePlayer();
                    iptvViewModel.refreshHome();
                    refreshable.navigate("main", new NavLambda(10));
                    return unit;
                }
                // This point is reached only with the flag false and no origin tab, because the
                // flag-true branch always returns. So str is still null here, and the previous
                // route is read again and tested the same way as z2.
                NavBackStackEntry backEntry2 = refreshable.getPreviousBackStackEntry();
                if (backEntry2 != null) {
                    NavDestination navEntryHolder2 = backEntry2.getDestination();
                    if (navEntryHolder2 != null) {
                        str = navEntryHolder2.getRoute();
                    }
                }
                if ((str != null && NumberParser.startsWith(str, StringUtils.substringBefore("series_detail/{seriesId}", "/{"), false)) || ((str != null && NumberParser.startsWith(str, StringUtils.substringBefore("movie_detail/{movieId}", "/{"), false)) || lc0.o(str, "downloads"))) {
                    playerViewModel.minimizePlayer();
                    refreshable.popBackStack();
                    return unit;
                }
                // On the player route, a playing stream is minimized. With no stream, the code
                // pops back, or navigates to main when there is nothing to pop. On any other
                // route, the player is minimized and the same pop-or-main step follows.
                NavBackStackEntry g = navHostController.getCurrentBackStackEntry();
                if (lc0.o(g != null ? g.getDestination().getRoute() : null, "player")) {
                    if (currentStreamUrl != null) {
                        playerViewModel.minimizePlayer();
                    } else if (refreshable.getPreviousBackStackEntry() != null) {
                        refreshable.popBackStack();
                    } else {
                        refreshable.navigate("main", new NavigationActions(refreshable, 3));
                    }
                } else {
                    NavBackStackEntry g2 = navHostController.getCurrentBackStackEntry();
                    if (g2 != null) {
                        Object route = g2.getDestination().getRoute();
                    }
                    playerViewModel.minimizePlayer();
                    if (refreshable.getPreviousBackStackEntry() != null) {
                        refreshable.popBackStack();
                    } else {
                        refreshable.navigate("main", new NavigationActions(refreshable, 4));
                    }
                }
                return unit;
            // Cases 3, 4 and 5 register one LazyColumn item per entry of the captureB list. Each
            // passes list.size(), an IndexedLambda as the key, a ListLookup as the content type
            // and a LazyItemContent2 body. LazyListScope calls each of these with an item index
            // into the same captured list.
            case 3:
                LazyListScope lazyScope3 = (LazyListScope) obj;
                lc0.u(lazyScope3, "$this$LazyColumn");
                LambdaSwitch lambdaSwitch = new LambdaSwitch(9);
                int size0 = ((List) obj6).size();
                IndexedLambda indexedLambda0 = new IndexedLambda(13, lambdaSwitch, obj6);
                ListLookup keyLambda = new ListLookup((List) obj6, 0);
                LazyItemContent2 lazyItemContent2 = new LazyItemContent2(obj6, (ChannelInfo) obj5, (AuthUiState) obj4, (PlayerViewModel) obj3, (MutableState) obj2, 2);
                lazyScope3.items(size0, indexedLambda0, keyLambda, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lazyItemContent2));
                return unit;
            case 4:
                LazyListScope lazyScope4 = (LazyListScope) obj;
                lc0.u(lazyScope4, "$this$LazyColumn");
                // Case 4 differs from case 3 only in the kinds used and in passing a String, a
                // PlayerUiState and a Function1 to LazyItemContent2 kind 1.
                LambdaSwitch lambdaSwitch2 = new LambdaSwitch(11);
                List list3 = (List) obj6;
                int size = list3.size();
                IndexedLambda indexedLambda = new IndexedLambda(12, lambdaSwitch2, list3);
                ListLookup listLookup = new ListLookup(list3, 8);
                LazyItemContent2 lazyItemContent22 = new LazyItemContent2(list3, (String) obj5, (PlayerUiState) obj4, (PlayerViewModel) obj3, (Function1) obj2, 1);
                lazyScope4.items(size, indexedLambda, listLookup, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lazyItemContent22));
                return unit;
            case 5:
                LazyListScope lazyScope5 = (LazyListScope) obj;
                lc0.u(lazyScope5, "$this$LazyColumn");
                // Case 5 passes two Strings and a Function1 to LazyItemContent2 kind 0, and uses
                // lookup kinds 11 and 7.
                LambdaSwitch lambdaSwitch3 = new LambdaSwitch(10);
                List list4 = (List) obj6;
                int size2 = list4.size();
                IndexedLambda indexedLambda2 = new IndexedLambda(11, lambdaSwitch3, list4);
                ListLookup listLookup2 = new ListLookup(list4, 7);
                LazyItemContent2 lazyItemContent23 = new LazyItemContent2(list4, (String) obj5, (String) obj4, (PlayerViewModel) obj3, (Function1) obj2, 0);
                lazyScope5.items(size2, indexedLambda2, listLookup2, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lazyItemContent23));
                return unit;
            // Selects a category. Its id is stored in the captureE state first. If the genre's
            // channels are already in state, EPG is requested for channels that lack it. Otherwise
            // loadCategory runs and CategoryBrowseJob is launched. DelayedSyncJob is always
            // launched last on the same scope.
            case 6:
                CategoryItem category = (CategoryItem) obj;
                lc0.u(category, "category");
                final MutableState mutableState = (MutableState) obj4;
                String str2 = category.id;
                mutableState.setValue(str2);
                final State state = (State) obj3;
                // The state is read through the live State each time, so the second lookup below
                // sees the current PlayerUiState, not a saved snapshot.
                final Collection list5 = (Collection) ((PlayerUiState) state.getValue()).channelsByGenre.get(str2);
                // A missing map entry and an empty list both count as not loaded.
                if (list5 == null || list5.isEmpty()) {
                    z = false;
                }
                final PlayerViewModel playerViewModel2 = (PlayerViewModel) obj6;
                if (!z) {
                    PlayerViewModel.loadCategory(playerViewModel2, str2, false, null, 54);
                }
                final CoroutineScope coroutineScope = (CoroutineScope) obj5;
                if (z) {
                    List list6 = (List) ((PlayerUiState) state.getValue()).channelsByGenre.get(str2);
                    if (list6 != null) {
                        list = list6;
                    }
                    // loadEpg is called only for channel ids with no entry in epgByChannelId, so
                    // channels whose EPG is already present are skipped.
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        String str3 = ((ChannelInfo) it2.next()).id;
                        if (((PlayerUiState) state.getValue()).epgByChannelId.get(str3) == null) {
                            playerViewModel2.loadEpg(str3);
                        }
                    }
                } else {
                    CoroutineBuilders.launch(coroutineScope, null, null, new CategoryBrowseJob(category, state, playerViewModel2, null), 3);
                }
                CoroutineBuilders.launch(coroutineScope, null, null, new DelayedSyncJob((CounterState) obj2, null), 3);
                return unit;
            // Applies a chosen search result. Any pending Job in captureB is cancelled first. A
            // category result resets the search and opens the category. A series or movie result
            // opens that item and reports its id through the captureE or captureF callback. Any
            // other result restores the pre-search selections and, for TV, plays the channel.
            case 9:
                FilterItem result = (FilterItem) obj;
                lc0.u(result, "result");
                // captureB may be null; when it is set, the Job is cancelled with no cause before
                // anything else changes.
                Job cancellable = (Job) obj6;
                if (cancellable != null) {
                    cancellable.cancel((CancellationException) null);
                }
                final PlayerViewModel playerViewModel3 = (PlayerViewModel) obj5;
                MutableStateFlow mutableStateFlow = playerViewModel3.searchVisible;
                final boolean z4 = result.isCategory;
                // For a category result, search is hidden and the query, results and selected
                // result are reset before SearchCategoryJob runs on the captureD scope. The
                // results are set to the same list value that is used as the genre fallback.
                if (z4) {
                    mutableStateFlow.setValue(Boolean.FALSE);
                    playerViewModel3.searchQuery.setValue("");
                    playerViewModel3.searchResults.setValue(list);
                    playerViewModel3.selectedSearchResult.setValue(null);
                    CoroutineBuilders.launch((CoroutineScope) obj4, null, null, new SearchCategoryJob(null, playerViewModel3, result), 3);
                } else {
                    ContentType2 contentType2 = result.contentType;
                    String str4 = result.id;
                    // z4 is false in this branch, so the content type alone chooses series, movie
                    // or the restore path.
                    if (contentType2 == ContentType2.SERIES && !z4) {
                        playerViewModel3.rememberSelection(str4);
                        // The series item passes true where the movie build passes false, and
                        // seriesNumber where the movie build passes movieNumber. The favourite
                        // flag is false here, while the restore path reads it from
                        // favoriteItemIds.
                        playerViewModel3.openSeries(new MediaItem2(result.id, result.title, result.imageUrl, result.description, result.subtitle, result.details, true, null, result.seriesNumber, null, result.tags, false, 33540800), null);
                        ((Function1) obj3).invoke(str4);
                    } else if (contentType2 == ContentType2.MOVIES && !z4) {
                        playerViewModel3.rememberSelection(str4);
                        playerViewModel3.openMovie(new MediaItem2(result.id, result.title, result.imageUrl, result.description, result.subtitle, result.details, false, result.movieNumber, null, null, result.tags, false, 33541312));
                        ((Function1) obj2).invoke(str4);
                    } else {
                        // Restores the pre-search view with a compare-and-set retry. Each pass
                        // reads the state and takes each preSearch value, falling back to the
                        // current one when it is null. If another writer changed the flow in the
                        // meantime, the pass repeats. For example, with preSearchMovieGenreId null
                        // and selectedMovieGenreId g1, g1 is kept.
                        MutableStateFlow mutableStateFlow2 = playerViewModel3.state;
                        Object expected;
                        PlayerUiState current;
                        ContentType2 savedContentType;
                        String savedTvSelectionId;
                        String savedMovieSelectionId;
                        String savedSeriesSelectionId;
                        MediaItem2 seriesItem;
                        MediaItem2 movieItem;
                        // The copy carries the restored content type, the three genre ids,
                        // movieItem, seriesItem and the result id. Every pass rebuilds these
                        // values from the freshly read state.
                        do {
                            expected = mutableStateFlow2.getValue();
                            current = (PlayerUiState) expected;
                            savedContentType = current.preSearchContentType;
                            if (savedContentType == null) {
                                savedContentType = current.contentType;
                            }
                            savedTvSelectionId = current.preSearchTvGenreId;
                            if (savedTvSelectionId == null) {
                                savedTvSelectionId = current.selectedTvGenreId;
                            }
                            savedMovieSelectionId = current.preSearchMovieGenreId;
                            if (savedMovieSelectionId == null) {
                                savedMovieSelectionId = current.selectedMovieGenreId;
                            }
                            savedSeriesSelectionId = current.preSearchSeriesGenreId;
                            if (savedSeriesSelectionId == null) {
                                savedSeriesSelectionId = current.selectedSeriesGenreId;
                            }
                            Objects.toString(savedContentType);
                            if (!z4) {
                                int ordinal = contentType2.ordinal();
                                Set favorites = current.favoriteItemIds;
                                if (ordinal == 1) {
                                    // With id 42, the favourite key checked is movie_42.
                                    boolean contains = favorites.contains("movie_" + result.id);
                                    movieItem = new MediaItem2(result.id, result.title, result.imageUrl, result.description, result.subtitle, result.details, false, result.movieNumber, null, null, result.tags, contains, 33541312);
                                } else {
                                    if (ordinal == 2) {
                                        boolean contains = favorites.contains("series_" + result.id);
                                        seriesItem = new MediaItem2(result.id, result.title, result.imageUrl, result.description, result.subtitle, result.details, true, null, result.seriesNumber, null, result.tags, contains, 33540800);
                                        movieItem = null;
                                        // continue in a do-while jumps straight to the
                                        // compareAndSet test and skips the seriesItem = null
                                        // below, so seriesItem keeps its value only for ordinal 2.
                                        continue;
                                    }
                                    movieItem = null;
                                }
                            } else {
                                movieItem = null;
                            }
                            seriesItem = null;
                        } while (!mutableStateFlow2.compareAndSet(expected,
                                PlayerUiState.copyWith(current, false, null, false, null, savedContentType, null, null, savedTvSelectionId, null, null, null, false,
                                null, null, null, savedMovieSelectionId, movieItem, null, null, savedSeriesSelectionId, seriesItem, null, null, false, false, false,
                                null, null, null, null, null, null, false, false, 0L, false, null, false, null,
                                null, null, false, 0.0F, null, null, null, false, false, null, 0, false, false,
                                false, false, !z4 ? str4 : null, null, null, null, null, false, -3342625,
                                -2080374785)));
                        // Search is hidden only after the state swap has succeeded.
                        mutableStateFlow.setValue(Boolean.FALSE);
                        playerViewModel3.selectSearchCategory(null);
                        if (z4) {
                            Object expected2;
                            PlayerUiState updated;
                            do {
                                expected2 = mutableStateFlow2.getValue();
                                PlayerUiState current2 = (PlayerUiState) expected2;
                                int ordinal = contentType2.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new AppException2(0);
                                        }
                                        updated = PlayerUiState.copyWith(current2, false, null, false, null, null, null, null, null, null, null,
                                                null, false, null, null, null, null, null, null, null, result.id, null,
                                                null, null, false, false, false, null, null, null, null, null, null,
                                                false, false, 0L, false, null, false, null, null, null, false, 0.0F,
                                                null, null, null, false, false, null, 0, false, false, false, false,
                                                null, null, null, null, null, false, -1048577, -1);
                                    } else {
                                        updated = PlayerUiState.copyWith(current2, false, null, false, null, null, null, null, null, null, null,
                                                null, false, null, null, null, result.id, null, null, null, null, null,
                                                null, null, false, false, false, null, null, null, null, null, null,
                                                false, false, 0L, false, null, false, null, null, null, false, 0.0F,
                                                null, null, null, false, false, null, 0, false, false, false, false,
                                                null, null, null, null, null, false, -65537, -1);
                                    }
                                } else {
                                    updated = PlayerUiState.copyWith(current2, false, null, false, null, null, null, null, result.id, null, null,
                                            null, false, null, null, null, null, null, null, null, null, null, null,
                                            null, false, false, false, null, null, null, null, null, null, false,
                                            false, 0L, false, null, false, null, null, null, false, 0.0F, null,
                                            null, null, false, false, null, 0, false, false, false, false, null,
                                            null, null, null, null, false, -257, -1);
                                }
                            } while (!mutableStateFlow2.compareAndSet(expected2, updated));
                            PlayerViewModel.loadCategory(playerViewModel3, str4, false, null, 54);
                        } else if (contentType2 == ContentType2.TV) {
                            // The favourite flag is computed from tv_, the id and favoriteItemIds,
                            // read from the state after the swap; that flag is then passed to the
                            // ChannelInfo that starts playing.
                            boolean isFavorite = MiscUtils.containsConcat("tv_", str4, ((PlayerUiState) mutableStateFlow2.getValue()).favoriteItemIds);
                            playerViewModel3.playChannel(new ChannelInfo(result.id, result.title, isFavorite, result.imageUrl, 96, null));
                        }
                    }
                }
                return unit;
            // Cases 10 and 11 fill a LazyColumn like cases 3 to 5, but they build the key from
            // SwitchFunction. Case 11's LazyItemContent2 call takes no kind argument.
            case 10:
                LazyListScope lazyScope10 = (LazyListScope) obj;
                lc0.u(lazyScope10, "$this$LazyColumn");
                SwitchFunction switchFunction = new SwitchFunction(8);
                List list8 = (List) obj6;
                int size3 = list8.size();
                IndexedLambda indexedLambda3 = new IndexedLambda(20, switchFunction, list8);
                ListLookup listLookup3 = new ListLookup(list8, 14);
                LazyItemContent2 lazyItemContent24 = new LazyItemContent2(list8, (CoroutineScope) obj5, (CounterState) obj4, (MutableState) obj3, (MediaItem2) obj2, 5);
                lazyScope10.items(size3, indexedLambda3, listLookup3, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lazyItemContent24));
                return unit;
            // Case 11 reads captureB as the list, captureC as PlayerUiState, captureD as
            // PlayerViewModel, captureE as Function0 and captureF as MediaItem2.
            case 11:
                LazyListScope lazyScope11 = (LazyListScope) obj;
                lc0.u(lazyScope11, "$this$LazyColumn");
                SwitchFunction switchFunction2 = new SwitchFunction(7);
                List list9 = (List) obj6;
                int size4 = list9.size();
                IndexedLambda indexedLambda4 = new IndexedLambda(19, switchFunction2, list9);
                ListLookup listLookup4 = new ListLookup(list9, 13);
                LazyItemContent2 lazyItemContent25 = new LazyItemContent2(list9, (PlayerUiState) obj5, (PlayerViewModel) obj4, (Function0) obj3, (MediaItem2) obj2);
                lazyScope11.items(size4, indexedLambda4, listLookup4, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lazyItemContent25));
                return unit;
            // Does the same category selection as case 6, but against the PlayerUiState snapshot
            // in captureB instead of a live State, so both lookups see the same value. Here z is
            // inverted: true means no channels are loaded yet. The id is stored in captureD.
            case 12:
                CategoryItem category2 = (CategoryItem) obj;
                lc0.u(category2, "category");
                float f2 = PlayerComposables.getItemSpacing();
                MutableState mutableState2 = (MutableState) obj3;
                String str7 = category2.id;
                mutableState2.setValue(str7);
                final PlayerUiState playerUiState2 = (PlayerUiState) obj6;
                Collection list10 = (Collection) playerUiState2.channelsByGenre.get(str7);
                if (!(list10 == null || list10.isEmpty())) {
                    z = false;
                }
                final PlayerViewModel playerViewModel4 = (PlayerViewModel) obj5;
                if (z) {
                    PlayerViewModel.loadCategory(playerViewModel4, str7, false, null, 54);
                }
                final CoroutineScope coroutineScope3 = (CoroutineScope) obj4;
                if (z) {
                    // CategoryBrowseJob gets null in place of the State that case 6 passes.
                    CoroutineBuilders.launch(coroutineScope3, null, null, new CategoryBrowseJob(category2, null, playerViewModel4, null), 3);
                } else {
                    // A genre with no map entry iterates over list instead.
                    List list11 = (List) playerUiState2.channelsByGenre.get(str7);
                    if (list11 == null) {
                        list11 = list;
                    }
                    for (Object item : list11) {
                        ChannelInfo channelInfo2 = (ChannelInfo) item;
                        final String str8 = channelInfo2.id;
                        if (playerUiState2.epgByChannelId.get(str8) == null) {
                            playerViewModel4.loadEpg(channelInfo2.id);
                        }
                    }
                }
                // DelayedSyncJob is launched in both branches, after the load or EPG requests.
                CoroutineBuilders.launch(coroutineScope3, null, null, new DelayedSyncJob((CounterState) obj2, null), 3);
                return unit;
            // Runs with the layout coordinates, which are otherwise unused. Focus is requested
            // only when the captureD State is false, captureC is null, the item has episodes and
            // the captureF flag is still false. Because the flag is then set, later layout passes
            // skip the request.
            case 13:
                FocusRequester itemState = (FocusRequester) obj4;
                lc0.u((LayoutCoordinates) obj, "it");
                MediaItem2 et = (MediaItem2) obj6;
                if (!((Boolean) ((State) obj3).getValue()).booleanValue() && (String) obj5 == null) {
                    Collection collection = et.episodes;
                    if (collection != null && !collection.isEmpty()) {
                        final MutableState mutableState3 = (MutableState) obj2;
                        if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                            // The flag is set only after request returns normally. If request
                            // throws, the exception is dropped and the flag stays false, so the
                            // next layout pass tries again.
                            try {
                                FocusTarget.request(itemState);
                                mutableState3.setValue(Boolean.TRUE);
                            } catch (Exception e2) {
                                e2.getMessage();
                            }
                        }
                    }
                }
                return unit;
            case 14: {
                // Foundation's text-field cursor (TextFieldCursorKt's cursor draw, invoke$lambda$4$lambda$3): xg0 is
                // ContentDrawScope, the holder CursorAnimationState, the mapper OffsetMapping, the packed size the
                // TextFieldValue, the layout holder LegacyTextFieldState and kd1 the Brush; mangled members go through bridges.
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                // The content is drawn first so that the cursor line is drawn on top of it.
                drawScope.drawContent();
                float floatValue2 = ((CursorAnimationState) obj5).getCursorAlpha();
                // An alpha of exactly 0 skips the cursor entirely; the content has already been
                // drawn.
                if (floatValue2 != 0.0F) {
                    TextFieldValue packedSize = (TextFieldValue) obj6;
                    // The upper 32 bits of the packed selection give the offset, which is then
                    // mapped into the transformed text before the cursor rectangle is looked up.
                    int k = ((OffsetMapping) obj4).originalToTransformed((int) (PackedSize.selection(packedSize) >> 32));
                    TextLayoutResultProxy d = ((LegacyTextFieldState) obj3).getLayoutResult();
                    // Without a layout result the rectangle is all zeros, so the line is
                    // zero-height near x equal to half the stroke.
                    Rect c = d != null ? d.getValue().getCursorRect(k) : new Rect(0.0F, 0.0F, 0.0F, 0.0F);
                    // The thickness in pixels is floored and raised to at least 1, so the stroke
                    // is always a whole number of pixels.
                    float floor = (float) Math.floor(CanvasUtils.toPx(drawScope, TextFieldCursor_androidKt.getDefaultCursorThickness()));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }
                    // f3 starts as half the stroke and then becomes the clamped centre. For
                    // example, a 2 px stroke, left 10 and width 100 give f3 1 and f4 11. The upper
                    // limit is 99, so 11 stays, and since 11 is not below 1, f3 becomes 11.
                    float f3 = floor / 2;
                    float f4 = c.getLeft() + f3;
                    // The upper 32 bits of the draw size hold the width as float bits. The centre
                    // is kept between width minus half a stroke and half a stroke. The lower bound
                    // is applied last, so it wins when the stroke is wider than the area.
                    float intBitsToFloat = Float.intBitsToFloat((int) (ComposeBridges.size(drawScope.getDrawContext()) >> 32)) - f3;
                    if (f4 > intBitsToFloat) {
                        f4 = intBitsToFloat;
                    }
                    if (!(f4 < f3)) {
                        f3 = f4;
                    }
                    // an odd stroke width is centred on a half pixel, an even one on a whole pixel
                    float lineX;
                    if (((int) floor) % 2 == 1) {
                        // For example, a 3 px stroke at 11.5 gives floor 11 plus 0.5, which is
                        // 11.5; a 2 px stroke at 11 gives rint, which is 11.
                        lineX = ((float) Math.floor(f3)) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(f3);
                    }
                    // start and end each pack lineX into the upper 32 bits and a y value into the
                    // lower 32 bits. This gives a vertical segment from the rectangle's top to its
                    // bottom.
                    long start = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(c.getTop()) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(c.getBottom()) & 0xffffffffL;
                    // The line uses the captured Brush, the whole-pixel stroke width and the
                    // current cursor alpha.
                    ComposeBridges.drawLine(drawScope, (Brush) obj2, start, end, floor, floatValue2);
                }
                return unit;
            }
            // Kinds 0, 2, 7 and 8 are the libraries' own lambdas (MultiActionHandlerLibraryKinds); the app
            // creates none.
            case 0:
            case 2:
            case 7:
            case 8:
                throw new IllegalArgumentException("MultiActionHandler kind " + this.kind);
            // Builds the quality list. It adds a header item built by QualitySelectionItem, then
            // one item per entry of the captureB list with no key and with ListLookup kind 1 as
            // the content type.
            default:
                LazyListScope lazyScope = (LazyListScope) obj;
                lc0.u(lazyScope, "$this$LazyColumn");
                DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) obj5;
                Function0 function0 = (Function0) obj4;
                FocusRequester itemState2 = (FocusRequester) obj3;
                Context context = (Context) obj2;
                List list12 = (List) obj6;
                lazyScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-579739566, true, new QualitySelectionItem(itemState2, function0, context, defaultTrackSelector, list12)));
                lazyScope.items(list12.size(), null, new ListLookup(list12, 1), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ComposeLambda8(list12, defaultTrackSelector, function0, context, 6)));
                // The message item is added after the zero list items, so an empty list shows the
                // header followed by the no-alternatives string.
                if (list12.isEmpty()) {
                    lazyScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1319918249, true, new NoAudioTracksItem(context, com.dramerix.iptvverse.R.string.player_no_alternative_qualities)));
                }
                return unit;
        }
    }

}
