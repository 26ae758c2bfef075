/*
 * Composes the player screen's main content area for one modifier, choosing a layout from
 * channelState's content type and the compactLayout flag. For TV it takes either the selected
 * genre's channels or a de-duplicated list across all genres. It then shows a CanvasEpgGrid over a
 * fresh LazyListState or a LazyVerticalGrid of adaptive cells, each with a LaunchedEffect and, for
 * Stalker portal or M3U playlists, a paging effect. Other content shows horizontal rows (compact
 * movies or series) or a landscape grid, each fed remembered action and coroutine callbacks. Each
 * lambda is cached in the slot table and rebuilt only when one of its inputs reports a change, and
 * start and end group calls must stay paired on every path.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.layout.PaddingValues;

public final class PlayerContent implements Function3 {
    /**
     * View model whose playlistType gates paging; it is handed to every effect, handler and child
     * composable below.
     */
    public final PlayerViewModel settings;
    /**
     * Used only by CanvasEpgGrid in the compact TV layout.
     */
    public final AuthViewModel navigator;
    /**
     * Read for contentType, channelsByGenre, selectedTvGenreId and epgByChannelId, and handed
     * whole to the non-TV children and their handlers.
     */
    public final PlayerUiState channelState;
    /**
     * Passed through unchanged to horizontalRowsContent or LandscapeContentGrid.
     */
    public final Function1 onSelectItem;
    public final Function1 onBack;
    /**
     * Used only by the grid item builder in the non-compact TV layout, where it is also one of the
     * keys that rebuild that builder.
     */
    public final Function0 onRetry;
    public final Function1 onPlay;
    /**
     * listState, items, progressMap and repository are used only in the non-TV branch as inputs to
     * LaunchCoroutineAction; the TV layouts remember their own list or grid state instead.
     */
    public final LazyListState listState;
    public final Function0 onRetryLoad;
    public final Map progressMap;
    public final CoroutineScope repository;
    /**
     * Key and input for the channel load effects and the TV grid builder.
     */
    public final AuthUiState scope;
    public final List items;
    /**
     * True selects the EPG list for TV and horizontal rows for movies or series; false selects the
     * channel grid and the landscape grid.
     */
    public final boolean compactLayout;

    public PlayerContent(PlayerUiState channelState, boolean compactLayout,
                         AuthUiState scope, PlayerViewModel settings,
                         AuthViewModel navigator, Function0 onRetry,
                         Function1 onSelectItem, Function0 onRetryLoad, Function1 onBack,
                         Function1 onPlay, CoroutineScope repository,
                         List items, LazyListState listState, Map progressMap) {
        this.channelState = channelState;
        this.compactLayout = compactLayout;
        this.scope = scope;
        this.settings = settings;
        this.navigator = navigator;
        this.onRetry = onRetry;
        this.onSelectItem = onSelectItem;
        this.onRetryLoad = onRetryLoad;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.repository = repository;
        this.items = items;
        this.listState = listState;
        this.progressMap = progressMap;
    }

    /**
     * Composable body whose arguments are the modifier, the Composer and the packed change flags;
     * every path returns vt1.a.
     */
    @Override
    public Object invoke(Object modifier, Object composer2, Object obj2) {
        Modifier modifier2 = (Modifier) modifier;
        Composer composer22 = (Composer) composer2;
        int intValue = ((Number) obj2).intValue();
        lc0.u(modifier2, "modifier");
        int i3 = intValue;
        // When the caller left the modifier's change bits (mask 6) unset, they are filled in here:
        // 4 if the composer sees a different modifier, 2 if it is unchanged.
        if ((intValue & 6) == 0) {
            i3 |= composer22.changed(modifier2) ? 4 : 2;
        }
        // Skips the whole body only when the modifier is unchanged and bit 4 is set with bit 0
        // clear. For example, intValue 16 with an unchanged modifier gives i3 = 18, and 18 & 19 =
        // 18, so a skipping composer jumps to the group end and no effects or children are
        // re-emitted.
        if ((i3 & 19) == 18 && composer22.getSkipping()) {
            composer22.skipToGroupEnd();
            return vt1.a;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace start pairs with the traceEventEnd calls on both return paths below.
            ComposerKt.traceEventStart(-1210479164, i3, -1, "com.dramerix.iptvverse.ui.screens.MainContentArea.<anonymous>.<anonymous> (PlayerScreen.kt:1178)");
        }
        PlayerUiState playerUiState = this.channelState;
        if (playerUiState.contentType == ContentType2.TV) {
            composer22.startReplaceGroup(-839028565);
            Map channelsByGenre = playerUiState.channelsByGenre;
            String selectedTvGenreId = playerUiState.selectedTvGenreId;
            List allChannels;
            // A concrete genre id other than "all" selects that genre's list, and a missing map
            // entry falls back to XR.a_3. A null id or "all" takes the merged branch.
            if (selectedTvGenreId != null && !selectedTvGenreId.equals("all")) {
                allChannels = (List) channelsByGenre.get(selectedTvGenreId);
                if (allChannels == null) {
                    allChannels = XR.a_3;
                }
            } else {
                // All genres: flatten and keep the first channel per normalized tvg id (or name)
                List flattened = Iv.b0((Iterable) channelsByGenre.values());
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                for (Object item : flattened) {
                    ChannelInfo element = (ChannelInfo) item;
                    String name = element.tvgId;
                    // The de-duplication key is tvgId, or displayName when tvgId is null.
                    if (name == null) name = element.displayName;
                    Pattern compile = Pattern.compile("[^A-Za-z0-9]");
                    lc0.t(compile, "compile(...)");
                    lc0.u(name, "input");
                    // Every character outside A-Z, a-z and 0-9 is removed before lowercasing, so
                    // "BBC.One" and "bbc-one" both become "bbcone".
                    String replaceAll = compile.matcher(name).replaceAll("");
                    lc0.t(replaceAll, "replaceAll(...)");
                    // Locale.ROOT keeps the lowercased key independent of the device locale, so
                    // the same channel yields the same key on every device.
                    String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
                    lc0.t(lowerCase, "toLowerCase(...)");
                    // HashSet.add returns false for a key already seen, so only the first channel
                    // with each key is kept, in flattened order. The second "bbcone" channel in
                    // the example above is dropped.
                    if (hashSet.add(lowerCase)) {
                        arrayList.add(element);
                    }
                }
                allChannels = arrayList;
            }
            AuthUiState scope = this.scope;
            if (this.compactLayout) {
                composer22.startReplaceGroup(-838574229);
                // The channel count is a LaunchedEffect key, so the effect restarts when the genre
                // changes or the list size changes, for example when a page grows it from 50 to
                // 100 channels.
                Integer valueOf = allChannels.size();
                composer22.startReplaceGroup(-1224400529);
                // The non-short-circuit | runs every changed call on each composition, which keeps
                // each input's slot updated. The cached ChannelLoadEffect is replaced only when
                // scope, genre id, channel list or view model changed.
                boolean changedInstance = composer22.changedInstance(scope)
                        | composer22.changed(selectedTvGenreId)
                        | composer22.changedInstance(allChannels)
                        | composer22.changedInstance(settings);
                Object value = composer22.rememberedValue();
                // The empty sentinel means first composition in this group, so the effect object
                // is created even though no input changed.
                if (changedInstance || value == Composer.Companion.getEmpty()) {
                    value = new ChannelLoadEffect(this.scope, selectedTvGenreId, allChannels, settings, null);
                    composer22.updateRememberedValue(value);
                }
                Function2 suspendFunction2 = (Function2) value;
                composer22.endReplaceGroup();
                EffectsKt.LaunchedEffect(selectedTvGenreId, valueOf, suspendFunction2, composer22, 0);
                // A list state remembered in this group; it is both a key of the paging callback
                // and the state given to CanvasEpgGrid, so paging and the grid watch the same
                // scroll position.
                LazyListState rememberCategoryData = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer22, 0, 3);
                PlaylistType type = settings.playlistType;
                composer22.startReplaceGroup(665711815);
                // Paging is set up only for a non-null genre id (which includes "all") and a
                // Stalker portal or M3U playlist. KeyHandler variant 5 is the callback handed to
                // InfiniteScrollEffect together with the argument 2.
                if (selectedTvGenreId != null && (type == PlaylistType.STALKER_PORTAL || type == PlaylistType.M3U)) {
                    composer22.startReplaceGroup(-1746271574);
                    boolean changed5 = composer22.changed(selectedTvGenreId) | composer22.changedInstance(settings) | composer22.changed(rememberCategoryData);
                    Object rememberedValue6 = composer22.rememberedValue();
                    if (changed5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new KeyHandler(selectedTvGenreId, settings, rememberCategoryData, 5);
                        composer22.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function0 = (Function0) rememberedValue6;
                    composer22.endReplaceGroup();
                    InfiniteScrollKt.InfiniteScrollEffect(rememberCategoryData, 2, function0, composer22, 48);
                }
                // Closes group 665711815, which wraps the conditional paging block so that
                // toggling the condition only replaces this group's slots.
                composer22.endReplaceGroup();
                // ScreenActionHandler variant 5 and SettingsActionHandler variant 3 are cached per
                // view model. The endReplaceGroup after each one closes the group paired with its
                // changedRemember call.
                boolean changed6 = StringConcat.changedRemember(composer22, 5004770, settings);
                Object rememberedValue7 = composer22.rememberedValue();
                if (changed6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new ScreenActionHandler(settings, 5);
                    composer22.updateRememberedValue(rememberedValue7);
                }
                Function1 function1 = (Function1) rememberedValue7;
                composer22.endReplaceGroup();
                boolean changed7 = StringConcat.changedRemember(composer22, 5004770, settings);
                Object rememberedValue8 = composer22.rememberedValue();
                if (changed7 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new SettingsActionHandler(settings, 3);
                    composer22.updateRememberedValue(rememberedValue8);
                }
                Function2 function2 = (Function2) rememberedValue8;
                composer22.endReplaceGroup();
                // 262144 is a constant flag, and the modifier's change bits move from bits 1-3 to
                // bits 19-21, the slot of the seventh argument, modifier2. For example, i3 = 4
                // gives 4 << 18 = 1048576, which the mask 3670016 keeps, so the flags are 1310720.
                CanvasEpgGridKt.CanvasEpgGrid(allChannels, (Map) playerUiState.epgByChannelId, function1, function2, settings, this.navigator, modifier2, rememberCategoryData, composer22, 262144 | (i3 << 18) & 3670016, 0);
                composer22.endReplaceGroup();
            } else {
                // This uses the same load-effect and paging setup as the compact branch, but over
                // a LazyGridState, with ChannelLoadEffectUnused as the effect and KeyHandler
                // variant 6 fed to LoadMoreHandler with the argument 5.
                composer22.startReplaceGroup(-835933742);
                Integer valueOf2 = allChannels.size();
                composer22.startReplaceGroup(-1224400529);
                boolean changedInstance2 = composer22.changedInstance(scope)
                        | composer22.changed(selectedTvGenreId)
                        | composer22.changedInstance(allChannels)
                        | composer22.changedInstance(settings);
                Object rememberedValue9 = composer22.rememberedValue();
                if (changedInstance2 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    ChannelLoadEffectUnused channelLoadEffectUnused = new ChannelLoadEffectUnused(this.scope, selectedTvGenreId, allChannels, settings, null);
                    composer22.updateRememberedValue(channelLoadEffectUnused);
                    rememberedValue9 = channelLoadEffectUnused;
                }
                Function2 suspendFunction22 = (Function2) rememberedValue9;
                composer22.endReplaceGroup();
                EffectsKt.LaunchedEffect(selectedTvGenreId, valueOf2, suspendFunction22, composer22, 0);
                LazyGridState rememberItemSource = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer22, 0, 3);
                PlaylistType type2 = settings.playlistType;
                composer22.startReplaceGroup(665797166);
                if (selectedTvGenreId != null && (type2 == PlaylistType.STALKER_PORTAL || type2 == PlaylistType.M3U)) {
                    composer22.startReplaceGroup(-1746271574);
                    boolean changed8 = composer22.changed(selectedTvGenreId) | composer22.changedInstance(settings) | composer22.changed(rememberItemSource);
                    Object rememberedValue10 = composer22.rememberedValue();
                    if (changed8 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new KeyHandler(selectedTvGenreId, settings, rememberItemSource, 6);
                        composer22.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function02 = (Function0) rememberedValue10;
                    composer22.endReplaceGroup();
                    InfiniteScrollKt.LoadMoreHandler(rememberItemSource, 5, function02, composer22, 48);
                }
                composer22.endReplaceGroup();
                // Adaptive columns of 150, padding of 16 on every side, and spacing of 12 between
                // rows and between columns.
                GridCells listItemSpec = CategoryDetailContentKt.adaptiveCells(150);
                Modifier chainableThen = modifier2.then(androidx.compose.foundation.layout.c.c);
                float f = (float) 16;
                PaddingValues buttonDefaultsPadding = androidx.compose.foundation.layout.a_2.b(f, f, f, f);
                Arrangement.Horizontal arrangement = Arrangements.a;
                float f2 = (float) 12;
                Arrangement.HorizontalOrVertical arrangementSpacedBy = Arrangements.spacedBy(f2);
                Arrangement.HorizontalOrVertical arrangementSpacedBy2 = Arrangements.spacedBy(f2);
                composer22.startReplaceGroup(-1224400529);
                // The grid content builder (DispatchLambda variant 9) captures the channels, view
                // model, scope and onRetry, so a change in any of them rebuilds it.
                boolean changedInstance3 = composer22.changedInstance(allChannels) | composer22.changedInstance(settings) | composer22.changedInstance(scope);
                Function0 function03 = this.onRetry;
                boolean changed9 = changedInstance3 | composer22.changed(function03);
                Object rememberedValue11 = composer22.rememberedValue();
                if (changed9 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    DispatchLambda dispatchLambda = new DispatchLambda(allChannels, settings, scope, function03, 9);
                    composer22.updateRememberedValue(dispatchLambda);
                    rememberedValue11 = dispatchLambda;
                }
                Function1 function12 = (Function1) rememberedValue11;
                composer22.endReplaceGroup();
                LazyGridDslKt.LazyVerticalGrid(
                        listItemSpec,
                        chainableThen,
                        rememberItemSource,
                        buttonDefaultsPadding,
                        false,
                        arrangementSpacedBy2,
                        arrangementSpacedBy,
                        null, false, null,
                        function12,
                        composer22, 1772544, 0, 912
                );
                composer22.endReplaceGroup();
            }
            // Closes the TV group -839028565 opened before the genre lookup.
            composer22.endReplaceGroup();
        } else {
            composer22.startReplaceGroup(-830904705);
            LazyListState listState = this.listState;
            List items = this.items;
            Map progressMap = this.progressMap;
            CoroutineScope repository = this.repository;
            Function1 onPlay = this.onPlay;
            Function1 onBack = this.onBack;
            // Only a compact layout with MOVIES or SERIES takes the rows path. A compact layout
            // with any other non-TV type falls through to the landscape grid, like the non-compact
            // case.
            if (this.compactLayout) {
                ContentType2 movies = ContentType2.MOVIES;
                ContentType2 catType = playerUiState.contentType;
                if (catType == movies || catType == ContentType2.SERIES) {
                    composer22.startReplaceGroup(-830592132);
                    composer22.startReplaceGroup(-1746271574);
                    // PlayerActionHandler variant 0 is rebuilt when the state instance, onBack or
                    // onPlay changes.
                    boolean changedInstance4 = composer22.changedInstance(playerUiState) | composer22.changed(onBack) | composer22.changed(onPlay);
                    Object rememberedValue12 = composer22.rememberedValue();
                    if (changedInstance4 || rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new PlayerActionHandler(playerUiState, onBack, onPlay, 0);
                        composer22.updateRememberedValue(rememberedValue12);
                    }
                    Function1 function13 = (Function1) rememberedValue12;
                    composer22.endReplaceGroup();
                    // LaunchCoroutineAction variant 0 is keyed on the view model, repository,
                    // state, items, list state and progress map, the same values it is built from.
                    boolean changed10 = StringConcat.changedRemember(composer22, -1224400529, settings) | composer22.changedInstance(repository) | composer22.changedInstance(playerUiState) | composer22.changedInstance(items) | composer22.changed(listState) | composer22.changedInstance(progressMap);
                    Object rememberedValue13 = composer22.rememberedValue();
                    if (changed10 || rememberedValue13 == Composer.Companion.getEmpty()) {
                        LaunchCoroutineAction launchCoroutineAction = new LaunchCoroutineAction(this.settings, this.repository, this.channelState, this.items, this.listState, this.progressMap, 0);
                        composer22.updateRememberedValue(launchCoroutineAction);
                        rememberedValue13 = launchCoroutineAction;
                    }
                    Function0 function04 = (Function0) rememberedValue13;
                    composer22.endReplaceGroup();
                    // (i3 << 15) & 458752 moves the modifier's change bits from bits 1-3 to bits
                    // 16-18, the slot of the sixth argument, modifier2. For example, i3 = 2 gives
                    // 65536.
                    PlayerComposables.horizontalRowsContent(
                            this.channelState, settings, this.onSelectItem, this.onRetryLoad,
                            function13, modifier2, function04, this.compactLayout,
                            composer22, (i3 << 15) & 458752
                    );
                    // This path returns early, so it closes both the rows group and the non-TV
                    // group and ends the trace itself; the shared tail below is never reached from
                    // here.
                    composer22.endReplaceGroup();
                    composer22.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return vt1.a;
                }
            }
            // Landscape grid path, using variant 1 of both handlers, with the same cache keys as
            // the rows path.
            composer22.startReplaceGroup(-828140466);
            composer22.startReplaceGroup(-1746271574);
            boolean changedInstance5 = composer22.changedInstance(playerUiState) | composer22.changed(onBack) | composer22.changed(onPlay);
            Object rememberedValue14 = composer22.rememberedValue();
            if (changedInstance5 || rememberedValue14 == Composer.Companion.getEmpty()) {
                rememberedValue14 = new PlayerActionHandler(playerUiState, onBack, onPlay, 1);
                composer22.updateRememberedValue(rememberedValue14);
            }
            Function1 function14 = (Function1) rememberedValue14;
            composer22.endReplaceGroup();
            boolean changed11 = StringConcat.changedRemember(composer22, -1224400529, settings) | composer22.changedInstance(repository) | composer22.changedInstance(playerUiState) | composer22.changedInstance(items) | composer22.changed(listState) | composer22.changedInstance(progressMap);
            Object rememberedValue15 = composer22.rememberedValue();
            if (changed11 || rememberedValue15 == Composer.Companion.getEmpty()) {
                LaunchCoroutineAction launchCoroutineAction = new LaunchCoroutineAction(this.settings, this.repository, this.channelState, this.items, this.listState, this.progressMap, 1);
                composer22.updateRememberedValue(launchCoroutineAction);
                rememberedValue15 = launchCoroutineAction;
            }
            Function0 function05 = (Function0) rememberedValue15;
            composer22.endReplaceGroup();
            // Uses the same flag shift as the rows path: the modifier bits land in the sixth
            // argument's slot.
            PlayerComposables.LandscapeContentGrid(
                    this.channelState, settings, this.onSelectItem, this.onRetryLoad,
                    function14, modifier2, function05, this.compactLayout,
                    composer22, (i3 << 15) & 458752
            );
            // Closes the grid group and the enclosing non-TV group.
            composer22.endReplaceGroup();
            composer22.endReplaceGroup();
        }
        // Shared trace end for the TV path and the landscape grid path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return vt1.a;
    }
}
