/*
 * Composable lambda for the main screen body. It reads the current MainTab from tabState and hands
 * it to ArrowIcons.crossfade under the label MainScreenTabCrossfade, together with a remembered
 * MainScreenTabContent lambda that receives every captured field. The class has no logic of its
 * own: view models, focus requesters, callbacks, states and flags are stored at construction and
 * only forwarded. Because tabState is read during composition, a change to its value makes the
 * Compose runtime run this lambda again with the new tab.
 */
package app.core;

import app.core.vt1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;

public final class MainScreenContent3 implements Function2 {
    public final MutableState tabState;
    public final AuthViewModel navigator;
    public final Function1 onForward;
    public final Function0 onTabSelected;
    public final Function0 onItemClick;
    public final Function0 onLongPress;
    public final boolean hasPlaylist;
    public final boolean isTablet;
    public final Function0 onScroll;
    /**
     * Holds the PlayerViewModel, passed to MainScreenTabContent after the IptvViewModel.
     */
    public final PlayerViewModel drawerState;
    public final IptvViewModel bottomBar;
    public final Context context;
    public final FocusRequester content;
    public final MutableState scrollOffset;
    public final Function0 onRefresh;
    public final FocusRequester header;
    public final CoroutineScope scrollState;
    public final boolean isDarkTheme;
    public final Function1 onBack;
    public final MutableState searchQuery;
    public final FocusRequester items;
    public final MutableState showDialog;

    /**
     * Parameters arrive in the same order in which invoke passes the fields to
     * MainScreenTabContent: view model, scope, three focus requesters, five Function0, two
     * Function1, the IptvViewModel and PlayerViewModel, context, four states and three flags. A
     * new argument must be added at the matching place in both.
     */
    public MainScreenContent3(AuthViewModel navigator, CoroutineScope coroutineScope, FocusRequester itemState, FocusRequester itemState2, FocusRequester itemState3, Function0 boolCallback, Function0 boolCallback2, Function0 boolCallback3, Function0 boolCallback4, Function0 boolCallback5, Function1 function1, Function1 function12, IptvViewModel iptvViewModel, PlayerViewModel playerViewModel, Context context2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, boolean isTablet, boolean z, boolean z2) {
        this.tabState = mutableState;
        this.navigator = navigator;
        this.onTabSelected = boolCallback;
        this.onItemClick = boolCallback2;
        this.isTablet = isTablet;
        this.header = itemState;
        this.content = itemState2;
        this.drawerState = playerViewModel;
        this.bottomBar = iptvViewModel;
        this.context = context2;
        this.scrollState = coroutineScope;
        this.onBack = function1;
        this.onForward = function12;
        this.onLongPress = boolCallback3;
        this.onScroll = boolCallback4;
        this.onRefresh = boolCallback5;
        this.items = itemState3;
        this.hasPlaylist = z;
        this.isDarkTheme = z2;
        this.scrollOffset = mutableState2;
        this.searchQuery = mutableState3;
        this.showDialog = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Composition is skipped only when changed & 3 is 2 and the composer reports skipping;
        // otherwise the tab body is rebuilt.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(905267650, changed, -1, "com.dramerix.iptvverse.ui.screens.MainScreen.<anonymous>.<anonymous> (MainScreen.kt:287)");
            }
            MainTab mainTab = (MainTab) this.tabState.getValue();
            // rememberComposableLambda keeps one lambda instance per key across recompositions and
            // updates its captured block. MainScreenTabContent is therefore rebuilt on each run,
            // but the lambda identity handed to crossfade stays the same.
            ArrowIcons.crossfade(mainTab, null, null, "MainScreenTabCrossfade", ComposableLambdaKt.rememberComposableLambda(-2077610118, true, new MainScreenTabContent(this.navigator, this.scrollState, this.header, this.content, this.items, this.onTabSelected, this.onItemClick, this.onLongPress, this.onScroll, this.onRefresh, this.onBack, this.onForward, this.bottomBar, this.drawerState, this.context, this.tabState, this.scrollOffset, this.searchQuery, this.showDialog, this.isTablet, this.hasPlaylist, this.isDarkTheme), composer, 54), composer, 27648, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return vt1.a;
    }
}
