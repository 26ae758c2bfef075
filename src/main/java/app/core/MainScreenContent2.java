/*
 * Compose content lambda for the main screen body: unless the composer lets it skip, it emits one
 * layout node whose modifier is derived from padding and which uses the box measure policy, then
 * inside it crossfades on the current value of tabState. The crossfade content is a MainTabContent
 * built from every captured view model, callback, focus requester, state and flag, so this class
 * only carries those values through to it. Node emission follows a fixed order: start a reusable
 * node, create or reuse it, set measure policy, locals, key hash and modifier, add children, end
 * the node.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.PaddingValues;

public final class MainScreenContent2 implements Function2 {
    public final PaddingValues padding;
    public final MutableState tabState;
    public final AuthViewModel tabs;
    public final Function0 onSettingsClick;
    public final Function0 onRetryClick;
    public final boolean isTablet;
    public final FocusRequester itemState;
    public final FocusRequester gridState;
    public final PlayerViewModel playerViewModel;
    public final IptvViewModel iptvViewModel;
    public final Context context;
    public final CoroutineScope onTabChange;
    public final Function1 onItemSelected;
    public final Function1 onItemLongPress;
    public final Function0 onCloseClick;
    public final Function0 onSearchClick;
    public final Function0 onBackClick;
    public final FocusRequester searchState;
    public final boolean hasPlaylists;
    public final boolean isTvMode;
    public final MutableState searchActive;
    public final MutableState expandedState;
    public final MutableState queryState;

    /**
     * Parameters map in declaration order; itemState2 becomes gridState, itemState3 becomes
     * searchState, and z, z2, z3 become isTablet, hasPlaylists and isTvMode.
     */
    public MainScreenContent2(PaddingValues paddingValues, MutableState mutableState, AuthViewModel authViewModel, Function0 function0, Function0 function02, boolean z, FocusRequester itemState, FocusRequester itemState2, PlayerViewModel playerViewModel, IptvViewModel iptvViewModel, Context context, CoroutineScope coroutineScope, Function1 function1, Function1 function12, Function0 function03, Function0 function04, Function0 function05, FocusRequester itemState3, boolean z2, boolean z3, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.padding = paddingValues;
        this.tabState = mutableState;
        this.tabs = authViewModel;
        this.onSettingsClick = function0;
        this.onRetryClick = function02;
        this.isTablet = z;
        this.itemState = itemState;
        this.gridState = itemState2;
        this.playerViewModel = playerViewModel;
        this.iptvViewModel = iptvViewModel;
        this.context = context;
        this.onTabChange = coroutineScope;
        this.onItemSelected = function1;
        this.onItemLongPress = function12;
        this.onCloseClick = function03;
        this.onSearchClick = function04;
        this.onBackClick = function05;
        this.searchState = itemState3;
        this.hasPlaylists = z2;
        this.isTvMode = z3;
        this.searchActive = mutableState2;
        this.expandedState = mutableState3;
        this.queryState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Work is skipped only when the low two bits of the changed mask equal 2 and the composer
        // allows skipping; for example, intValue 2 with skipping on goes straight to
        // skipToGroupEnd, while intValue 3 always recomposes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(762741668, intValue, -1, "com.dramerix.iptvverse.ui.screens.MainScreen.<anonymous>.<anonymous> (MainScreen.kt:588)");
            }
            Modifier paddedModifier = a_2.k(Modifier.Companion, this.padding);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.boxContent, false);
            // Long.hashCode folds the 64-bit composite key hash into an int by XORing its two
            // halves.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, paddedModifier);
            ComposeNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // A missing applier is reported before any node work begins.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setLocalMap);
            NodeSetter nodeSetter = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // sparing a redundant update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                StringConcat.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, nodeSetter);
            }
            Updater.set_impl_2(nodeComposer, materialized, ComposeNodeSetters.setModifier);
            // Reading tabState here ties recomposition to tab changes; each new tab value starts a
            // crossfade labelled MainScreenTabCrossfade.
            MainTab layoutScope = (MainTab) this.tabState.getValue();
            ArrowIcons.crossfade(layoutScope, null, null, "MainScreenTabCrossfade", ComposableLambdaKt.rememberComposableLambda(-136772058, true, new MainTabContent(this.tabs, this.onTabChange, this.itemState, this.gridState, this.searchState, this.onSettingsClick, this.onRetryClick, this.onCloseClick, this.onSearchClick, this.onBackClick, this.onItemSelected, this.onItemLongPress, this.iptvViewModel, this.playerViewModel, this.context, this.tabState, this.searchActive, this.expandedState, this.queryState, this.isTablet, this.hasPlaylists, this.isTvMode), composer, 54), composer, 27648, 6);
            // endNode closes the node opened by startReusableNode and must follow the child
            // content.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted node and its content untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
