/*
 * Composable content lambda, run in an AnimatedVisibility scope, that shows the player's
 * navigation rail and wires its callbacks to the PlayerViewModel. It remembers callbacks in the
 * composer's slot table in a fixed order (action handler, controls toggle, show, hide, dismiss
 * wrapper), rebuilding each only when the inputs it captures change. It then reads the title,
 * subtitle, footer, visibility and focus target from state and passes them, with the maps, to
 * PlayerNavigationRail. The action handler updates per-series UI state, reports the interacted
 * node to the view model, requests focus and records the focused column in focusedIndex.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerControlsAnimatedContent implements Function3 {
    /**
     * Maps a channel id to a FocusRequester. Only the entry for the first selected item is used,
     * as the rail's focus target.
     */
    public final Map infoMap;
    /**
     * Used by the action handler to find a channel's focus requester and passed through to the
     * rail; seasonMap and episodeMap play the same role for their columns.
     */
    public final Map channelMap;
    public final Map episodeMap;
    /**
     * Set by the action handler to 1, 2 or 3 for a channel, season or episode selection.
     */
    public final MutableState focusedIndex;
    public final MutableState footerState;
    /**
     * Read on each composition and written only by the remembered show and hide callbacks.
     */
    public final MutableState isVisible;
    public final Map labelMap;
    /**
     * Coroutine scope handed to the series state when an episode is selected.
     */
    public final CoroutineScope iterator;
    /**
     * Wrapped in a ParamLambda and passed to the rail as its dismiss callback.
     */
    public final Function1 onDismiss;
    public final PlayerViewModel playerState;
    public final MutableState subtitleState;
    public final List selectedItems;
    public final Map seasonMap;
    public final MutableState titleState;
    public final LazyListState trackSelector;
    /**
     * Source of the current content type and of seriesContainerState, which is keyed by channel
     * id.
     */
    public final State uiState;

    public PlayerControlsAnimatedContent(PlayerViewModel playerState, CoroutineScope iterator, LazyListState trackSelector, State uiState, Map channelMap, Map seasonMap, Map episodeMap, List selectedItems, Map labelMap, Function1 onDismiss, MutableState focusedIndex, MutableState isVisible, Map infoMap, MutableState titleState, MutableState subtitleState, MutableState footerState) {
        this.playerState = playerState;
        this.iterator = iterator;
        this.trackSelector = trackSelector;
        this.uiState = uiState;
        this.channelMap = channelMap;
        this.seasonMap = seasonMap;
        this.episodeMap = episodeMap;
        this.selectedItems = selectedItems;
        this.labelMap = labelMap;
        this.onDismiss = onDismiss;
        this.focusedIndex = focusedIndex;
        this.isVisible = isVisible;
        this.infoMap = infoMap;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // changed is used here only for tracing; this content has no skip check, so it runs its
        // body whenever it is invoked.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(906047500, changed, -1, "com.dramerix.iptvverse.ui.screens.PlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:719)");
        }
        float f = PlayerComposables.getItemSpacing();
        // Reading the State during composition subscribes this content, so a new content type
        // recomposes it with the new value.
        final ContentType2 contentType = ((PlayerUiState) this.uiState.getValue()).contentType;
        // This group brackets the action handler (the toggle has its own), and it is closed by
        // endReplaceGroup below. Group keys and the order of remembered reads must stay the same
        // on every recomposition, or the slots will not line up.
        composer.startReplaceGroup(-1224400529);
        final PlayerViewModel playerViewModel = this.playerState;
        final CoroutineScope coroutineScope = this.iterator;
        // changedInstance compares by identity and changed by equality. The non-short-circuit |
        // makes every check run, so each one records its value and the slot count stays the same
        // whatever changed.
        boolean instancesChanged = composer.changedInstance(playerViewModel) | composer.changedInstance(coroutineScope);
        final LazyListState listState = this.trackSelector;
        boolean listChanged = instancesChanged | composer.changed(listState);
        final State state = this.uiState;
        boolean inputsChanged = listChanged | composer.changed(state) | composer.changedInstance(this.channelMap) | composer.changedInstance(this.seasonMap) | composer.changedInstance(this.episodeMap);
        Object rememberedActionHandler = composer.rememberedValue();
        // The cached handler is reused unless an input changed, or unless the slot is still Empty
        // on first composition.
        if (inputsChanged || rememberedActionHandler == Composer.Companion.getEmpty()) {
            final Map channels = this.channelMap;
            final Map seasons = this.seasonMap;
            final MutableState focusState = this.focusedIndex;
            final Map episodes = this.episodeMap;
            Function1 actionHandler = new Function1() {
                @Override
                public final Object invoke(Object actionArg) {
                    OnPlayerAction onPlayerAction = (OnPlayerAction) actionArg;
                    Intrinsics.checkNotNullParameter(onPlayerAction, "action");
                    // Actions other than the four handled kinds do nothing, and the handler still
                    // returns Unit.
                    boolean isSeasonSelection = onPlayerAction instanceof OnPlayerAction.OnSeasonSelected;
                    MutableState focus = focusState;
                    if (isSeasonSelection) {
                        MediaItem2 series = ((OnPlayerAction.OnSeasonSelected) onPlayerAction).item;
                        // With no series state stored under this channel id the state update is
                        // skipped, but the view model call, focus request and index update still
                        // run.
                        UiState5 seriesState = (UiState5) ((PlayerUiState) state.getValue()).seriesContainerState.get(series.channelId);
                        if (seriesState != null) {
                            seriesState.setSeasonInfo(series);
                        }
                        String seriesId = series.channelId;
                        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
                        // A season choice reports the series' season node at the episode-column
                        // navigation level.
                        playerViewModel.onAction(new OnPlayerAction.OnNodeInteraction(OnPlayerAction.PlayerFocusableId.Item2.seasonId(seriesId), OnPlayerAction.NavigationLevel.EPISODE_COLUMN));
                        FrameworkEvents.requestFocus(SeasonsList.focusRequesterFor(seasons, series));
                        focus.setValue(2);
                    } else if (onPlayerAction instanceof OnPlayerAction.OnEpisodeSelected) {
                        OnPlayerAction.OnEpisodeSelected onEpisodeSelected = (OnPlayerAction.OnEpisodeSelected) onPlayerAction;
                        MediaItem2 series = onEpisodeSelected.item;
                        UiState5 seriesState = (UiState5) ((PlayerUiState) state.getValue()).seriesContainerState.get(series.channelId);
                        if (seriesState != null) {
                            // Only episode selection passes the coroutine scope to the series
                            // state.
                            seriesState.setSelectedItem(onEpisodeSelected.episode, series, coroutineScope);
                        }
                        String seriesId = series.channelId;
                        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
                        playerViewModel.onAction(new OnPlayerAction.OnNodeInteraction(OnPlayerAction.PlayerFocusableId.Item2.episodeId(seriesId), OnPlayerAction.NavigationLevel.EPISODE_COLUMN));
                        FrameworkEvents.requestFocus(EpisodesList.focusRequesterFor(episodes, onEpisodeSelected.episode));
                        focus.setValue(3);
                    } else if (onPlayerAction instanceof OnPlayerAction.OnSelected) {
                        OnPlayerAction.OnSelected onSelected = (OnPlayerAction.OnSelected) onPlayerAction;
                        UiState5 seriesState = (UiState5) ((PlayerUiState) state.getValue()).seriesContainerState.get(onSelected.item.channelId);
                        if (seriesState != null) {
                            seriesState.setSelectedItem(onSelected.item);
                        }
                        // A channel choice reports the item's node at the channel-column level and
                        // focuses its entry in channelMap.
                        playerViewModel.onAction(new OnPlayerAction.OnNodeInteraction(OnPlayerAction.PlayerFocusableId.Item2.id(onSelected.item), OnPlayerAction.NavigationLevel.CHANNEL_COLUMN));
                        FrameworkEvents.requestFocus(ChannelItem2.col(channels, onSelected.item));
                        focus.setValue(1);
                    } else if (onPlayerAction instanceof OnPlayerAction.BackPressed) {
                        // Back press only tells the view model to leave the series container;
                        // focus and focusedIndex stay as they were.
                        playerViewModel.onAction(OnPlayerAction.ExitSeriesContainer.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(actionHandler);
            rememberedActionHandler = actionHandler;
        }
        final Function1 onAction = (Function1) rememberedActionHandler;
        composer.endReplaceGroup();
        // The endReplaceGroup after the toggle closes the group opened for it here under key
        // 5004770.
        boolean viewModelChanged = StringConcat.changedInstanceInGroup(composer, 5004770, playerViewModel);
        Object rememberedToggle = composer.rememberedValue();
        // The toggle captures only the view model, so only a change of that instance rebuilds it.
        if (viewModelChanged || rememberedToggle == Composer.Companion.getEmpty()) {
            rememberedToggle = new Function0() {
                @Override
                public final Object invoke() {
                    playerViewModel.onAction(OnPlayerAction.ToggleControls.INSTANCE);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedToggle);
        }
        final Function0 onToggleControls = (Function0) rememberedToggle;
        composer.endReplaceGroup();
        // Read outside the remembered callbacks, so a visibility change recomposes this content
        // and the rail gets the new flag.
        final boolean visible = ((Boolean) this.isVisible.getValue()).booleanValue();
        composer.startReplaceGroup(5004770);
        final MutableState visibleState = this.isVisible;
        Object rememberedShow = composer.rememberedValue();
        // Show and hide capture only the MutableState object, so they are created on first
        // composition and reused from then on.
        if (rememberedShow == Composer.Companion.getEmpty()) {
            rememberedShow = new Function0() {
                @Override
                public final Object invoke() {
                    visibleState.setValue(true);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedShow);
        }
        final Function0 onShow = (Function0) rememberedShow;
        // The hide callback's group is opened by this helper under key 5004770 and closed by the
        // endReplaceGroup that follows.
        composer.endReplaceGroup(); Object rememberedHide = StringConcat.rememberedValueInGroup(composer, 5004770);
        if (rememberedHide == Composer.Companion.getEmpty()) {
            rememberedHide = new Function0() {
                @Override
                public final Object invoke() {
                    visibleState.setValue(false);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedHide);
        }
        final Function0 onHide = (Function0) rememberedHide;
        composer.endReplaceGroup();
        ChannelInfo channelItem = (ChannelInfo) CollectionUtils.firstOrNull(this.selectedItems);
        // The focus target is null when firstOrNull yields no item or when infoMap has no entry
        // for that item's channel id.
        FocusRequester focusRequester = channelItem != null ? (FocusRequester) this.infoMap.get(channelItem.channelId) : null;
        final String title = (String) this.titleState.getValue();
        final String subtitle = (String) this.subtitleState.getValue();
        final String footer = (String) this.footerState.getValue();
        composer.startReplaceGroup(5004770);
        final Function1 dismissHandler = this.onDismiss;
        // changed compares onDismiss by equals, so a new but equal lambda keeps the old wrapper.
        boolean dismissChanged = composer.changed(dismissHandler);
        Object rememberedDismiss = composer.rememberedValue();
        if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
            rememberedDismiss = new ParamLambda(3, dismissHandler);
            composer.updateRememberedValue(rememberedDismiss);
        }
        composer.endReplaceGroup();

            final Map labels = this.labelMap;
            final Map channels = this.channelMap;
            final Map seasons = this.seasonMap;
            final Map episodes = this.episodeMap;
        // The rail's own slots: a tapped content type is shown, and Search opens the search overlay.
        PlayerNavigationRailKt.PlayerNavigationRail(contentType, new Function1() {
            @Override
            public final Object invoke(Object type) {
                playerViewModel.setContentType((ContentType2) type);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                // Search is opened by setting searchVisible directly, not through onAction.
                playerViewModel.searchVisible.setValue(true);
                return Unit.INSTANCE;
            }
        }, null, true, visible, onShow, onHide, focusRequester, labels, title, subtitle, footer, channels, seasons, episodes, (Function0) rememberedDismiss, composer, 14180352, 0);

        // Ends the trace section only when tracing is on, matching the start call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
