/*
 * Fills one page of a horizontal pager with the TV genre list, the channel list or the program
 * list, chosen by page index. Two modes share the code, one for the mini player and one for the
 * channels overlay, selected by `switching`. The mini-player mode reads PlayerUiState and
 * AuthUiState through State holders on every draw. The overlay mode gets both as plain values
 * captured at construction. Click handlers for the genre and channel lists are cached in the
 * composer's slot table and rebuilt only when their inputs change. The list sections themselves
 * are drawn by ChannelPagerSection.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerScope;

public final class PagerContent implements Function4 {
    public final CounterState $tvAction;
    public final PlayerViewModel $tvController;
    public final CoroutineScope $tvScope;
    // A State of PlayerUiState for the mini player, a PlayerUiState for the overlay
    public final Object $tvState;
    public final MutableState<String> $tvTab;
    public final List<String> $tvTabs;
    public final LazyListState $tvTabsListState;
    public final LazyListState $tvTvChannelsListState;
    public final LazyListState $tvTvProgsListState;
    // A State of AuthUiState for the mini player, an AuthUiState for the overlay
    public final Object $tvUiState$delegate;
    /**
     * 0 means the first constructor (mini player) built this and 1 means the second (overlay).
     * invoke branches on it and casts $tvState and $tvUiState$delegate to State or plain values to
     * match, so the constructor used must agree with the branch taken.
     */
    public final int switching;

    /**
     * Takes the tab holder first and the State of PlayerUiState second, which is the reverse of
     * the overlay constructor's order. It ends with a State of AuthUiState.
     */
    public PagerContent(MutableState mutableState, State state, PlayerViewModel playerViewModel, CoroutineScope coroutineScope, CounterState counterState, LazyListState listState, List list, LazyListState listState2, LazyListState listState3, State state2) {
        this.switching = 0;
        this.$tvTab = mutableState;
        this.$tvState = state;
        this.$tvController = playerViewModel;
        this.$tvScope = coroutineScope;
        this.$tvAction = counterState;
        this.$tvTabsListState = listState;
        this.$tvTabs = list;
        this.$tvTvChannelsListState = listState2;
        this.$tvTvProgsListState = listState3;
        this.$tvUiState$delegate = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = UnitValue.INSTANCE;
        Object tvState = this.$tvState;
        CounterState counterState = this.$tvAction;
        CoroutineScope coroutineScope = this.$tvScope;
        PlayerViewModel playerViewModel = this.$tvController;
        boolean zBooleanValue = false;
        Object obj6 = this.$tvUiState$delegate;
        // Only the value 0 takes the first branch; 1, like any other value, falls to the overlay
        // branch.
        switch (this.switching) {
            case 0:
                PagerScope sharedInstanceHolder = (PagerScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // The pager scope is the lambda receiver, so a null here throws before anything is
                // drawn.
                NullChecks.checkNotNullParameter(sharedInstanceHolder, "$this$HorizontalPager");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1554388478, iIntValue2, -1, "com.dramerix.iptvverse.ui.screens.MiniPlayerScreen.<anonymous>.<anonymous>.<anonymous> (MiniPlayerScreen.kt:240)");
                }
                State<PlayerUiState> state = (State<PlayerUiState>) tvState;
                // Page 0 shows genres, page 1 channels and page 2 programs. Any other index, for
                // example 3, emits an empty group and draws nothing. Each branch uses its own
                // group key so the slot tables of different pages never mix.
                if (iIntValue != 0) {
                    if (iIntValue == 1) {
                        composer.startReplaceGroup(-881206902);
                        ChannelInfo channelInfo = state.getValue().selectedChannel;
                        // With no channel selected, the channel list gets a null id and highlights
                        // nothing.
                        String str = channelInfo != null ? channelInfo.id : null;
                        // The inner group wraps only the remembered handler. The cached
                        // ScreenActionHandler is replaced when the view model instance changes or
                        // when no value was stored yet (the Empty sentinel on first composition).
                        composer.startReplaceGroup(5004770);
                        boolean zChangedInstance = composer.changedInstance(playerViewModel);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new ScreenActionHandler(playerViewModel, 2);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function1 function1 = (Function1) objRememberedValue;
                        composer.endReplaceGroup();
                        // Each getValue on the State is a read that Compose tracks, so a change to
                        // PlayerUiState recomposes this page.
                        PlayerUiState playerUiState = state.getValue();
                        String str2 = this.$tvTab.getValue();
                        LazyListState listState = this.$tvTvChannelsListState;
                        ChannelPagerSection.channelList(this.$tvTabs, str, function1, listState, playerViewModel, playerUiState, str2, composer, 0);
                        composer.endReplaceGroup();
                    } else if (iIntValue != 2) {
                        // Unknown page indexes still open and close a group so the composer's
                        // group structure stays balanced.
                        composer.startReplaceGroup(-1546651292);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-881187582);
                        ChannelInfo channelInfo2 = state.getValue().selectedChannel;
                        // The schedule is rebuilt from the current state on every draw of this
                        // page and is not cached.
                        List listBuildEpgSchedule = state.getValue().buildEpgSchedule();
                        PlayerUiState playerUiState2 = state.getValue();
                        ChannelInfo channelInfo3 = playerUiState2.selectedChannel;
                        // The loading flag is true only when a channel is selected and its id is
                        // in isLoadingEpgForChannels. For example, selected id "a" with the set
                        // {"a"} gives true, and no selected channel leaves it false.
                        if (channelInfo3 != null) {
                            zBooleanValue = playerUiState2.isLoadingEpgForChannels.contains(channelInfo3.id);
                        }
                        // In this mode the auth field holds a State, so its current AuthUiState is
                        // read here, on each draw.
                        ChannelPagerSection.programList(channelInfo2, listBuildEpgSchedule, zBooleanValue, this.$tvTvProgsListState, ((AuthUiState) ((State) obj6).getValue()), playerViewModel, composer, 32768);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-881287152);
                    List list = state.getValue().tvGenres;
                    String str3 = this.$tvTab.getValue();
                    String str4 = state.getValue().selectedTvGenreId;
                    State<String> state2 = this.$tvTab;
                    composer.startReplaceGroup(-1224400529);
                    // The keys are the tab holder, the player state holder, the view model, the
                    // coroutine scope and the counter state. A change in any one of them forces a
                    // new handler. The non-short-circuit `|` evaluates every changed call, which
                    // keeps the composer's comparison slots in step.
                    boolean zChanged = composer.changed(state2) | composer.changed(state) | composer.changedInstance(playerViewModel) | composer.changedInstance(coroutineScope);
                    boolean zChanged2 = composer.changed(counterState) | zChanged;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Built from the fields with the same objects the keys above compared, so
                        // the cached handler never captures stale inputs.
                        objRememberedValue2 = new MultiActionHandler(this.$tvController, this.$tvScope, this.$tvTab, state, counterState, 6);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 function12 = (Function1) objRememberedValue2;
                    composer.endReplaceGroup();
                    // The genre list gets the tab list's own LazyListState, so its scroll position
                    // survives page switches.
                    ChannelPagerSection.genreList(list, str3, str4, function12, this.$tvTabsListState, playerViewModel, composer, 0);
                    composer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            // The overlay mode, built by the second constructor, with PlayerUiState and
            // AuthUiState held as plain values.
            default:
                PagerScope sharedInstanceHolder2 = (PagerScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                NullChecks.checkNotNullParameter(sharedInstanceHolder2, "$this$HorizontalPager");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-985192436, iIntValue4, -1, "com.dramerix.iptvverse.ui.screens.TVChannelsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2031)");
                }
                // A plain snapshot: this branch sees a new state only when a new PagerContent is
                // built with it.
                PlayerUiState playerUiState3 = (PlayerUiState) tvState;
                if (iIntValue3 != 0) {
                    if (iIntValue3 == 1) {
                        composer2.startReplaceGroup(-1877030612);
                        ChannelInfo channelInfo4 = playerUiState3.selectedChannel;
                        String str5 = channelInfo4 != null ? channelInfo4.id : null;
                        composer2.startReplaceGroup(5004770);
                        boolean zChangedInstance2 = composer2.changedInstance(playerViewModel);
                        Object objRememberedValue3 = composer2.rememberedValue();
                        if (zChangedInstance2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                            // Same caching rule as the mini-player channel page, but with a
                            // different action kind passed to ScreenActionHandler.
                            objRememberedValue3 = new ScreenActionHandler(playerViewModel, 8);
                            composer2.updateRememberedValue(objRememberedValue3);
                        }
                        Function1 function13 = (Function1) objRememberedValue3;
                        composer2.endReplaceGroup();
                        float itemSpacing = PlayerComposables.getItemSpacing();
                        String str6 = this.$tvTab.getValue();
                        LazyListState listState2 = this.$tvTvChannelsListState;
                        // The snapshot passed in is the same object as playerUiState3.
                        ChannelPagerSection.channelList(this.$tvTabs, str5, function13, listState2, playerViewModel, (PlayerUiState) tvState, str6, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (iIntValue3 != 2) {
                        composer2.startReplaceGroup(1942607990);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1877011352);
                        ChannelInfo channelInfo5 = playerUiState3.selectedChannel;
                        List listRemember = playerUiState3.buildEpgSchedule();
                        ChannelInfo channelInfo6 = playerUiState3.selectedChannel;
                        if (channelInfo6 != null) {
                            // Same loading rule as the mini-player program page, applied to the
                            // snapshot.
                            zBooleanValue = playerUiState3.isLoadingEpgForChannels.contains(channelInfo6.id);
                        }
                        // Here the auth field holds the AuthUiState itself, so it is cast directly
                        // with no State read.
                        ChannelPagerSection.programList(channelInfo5, listRemember, zBooleanValue, this.$tvTvProgsListState, (AuthUiState) obj6, playerViewModel, composer2, 32768);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.startReplaceGroup(-1877120685);
                    List list2 = playerUiState3.tvGenres;
                    float itemSpacing2 = PlayerComposables.getItemSpacing();
                    String str7 = this.$tvTab.getValue();
                    composer2.startReplaceGroup(-1224400529);
                    // changedInstance on the snapshot means any new PlayerUiState object rebuilds
                    // the handler, even one equal in content.
                    boolean zChanged3 = composer2.changed(this.$tvTab) | composer2.changedInstance(playerUiState3) | composer2.changedInstance(playerViewModel);
                    boolean zChanged4 = composer2.changedInstance(coroutineScope) | zChanged3 | composer2.changed(this.$tvAction);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        // The argument order differs from the mini-player handler, with the
                        // snapshot first, and a different action kind is used.
                        objRememberedValue4 = new MultiActionHandler((PlayerUiState) tvState, playerViewModel, this.$tvScope, this.$tvTab, this.$tvAction, 12);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 function14 = (Function1) objRememberedValue4;
                    composer2.endReplaceGroup();
                    ChannelPagerSection.genreList(list2, str7, playerUiState3.selectedTvGenreId, function14, this.$tvTabsListState, playerViewModel, composer2, 0);
                    composer2.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
        }
    }

    /**
     * The overlay constructor takes a PlayerUiState snapshot first and the tab holder second, and
     * ends with an AuthUiState value rather than a State.
     */
    public PagerContent(PlayerUiState playerUiState, MutableState mutableState, PlayerViewModel playerViewModel, CoroutineScope coroutineScope, CounterState counterState, LazyListState listState, List list, LazyListState listState2, LazyListState listState3, AuthUiState authUiState) {
        this.switching = 1;
        this.$tvState = playerUiState;
        this.$tvTab = mutableState;
        this.$tvController = playerViewModel;
        this.$tvScope = coroutineScope;
        this.$tvAction = counterState;
        this.$tvTabsListState = listState;
        this.$tvTabs = list;
        this.$tvTvChannelsListState = listState2;
        this.$tvTvProgsListState = listState3;
        this.$tvUiState$delegate = authUiState;
    }
}
