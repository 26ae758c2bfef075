/*
 * Holds one Compose content lambda with two bodies chosen by mode, which each constructor fixes: 0
 * for the first constructor, 1 for the second. The same fields carry different objects in each
 * mode, so every field must be read with the cast that matches the constructor used. Mode 0 runs
 * in an AnimatedVisibility scope and emits a column holding a tab row fed by the CounterState's
 * current page and a horizontal pager whose pages come from EpisodesPagerContent. Mode 1 takes a
 * nullable StorageOption and shows either the settings hub or, for MY_PLAYLISTS, the portals
 * section inside columns.
 */
package app.core;

import app.core.Hy0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.core.lc0;
import app.core.vt1;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ScreenOverlayLambda implements Function3 {
    /**
     * Set only by the constructors and checked first in invoke to pick the body.
     */
    public final int mode;
    public final Object colorState;
    public final Object content;
    public final Object drawerState;
    public final boolean expanded;
    public final Object items;
    public final Object menuState;
    public final Object onAction;
    public final Function0 onDismiss;
    public final Object onLongPress;
    public final Object onSelect;
    public final PlayerViewModel settings;
    public final MutableState visibleState;

    public ScreenOverlayLambda(boolean z,
                               CounterState counterState,
                               CoroutineScope coroutineScope,
                               List list,
                               LazyListState listState,
                               MediaItem2 mediaItem2,
                               List list2,
                               LazyListState listState2,
                               PlayerUiState playerUiState,
                               PlayerViewModel playerViewModel,
                               Function0 function0,
                               MutableState mutableState) {
        // Mode 0 stores the episodes-overlay inputs; content holds the CounterState and onSelect
        // the CoroutineScope that the tab row and pager share.
        this.mode = 0;
        this.expanded = z;
        this.content = counterState;
        this.onSelect = coroutineScope;
        this.items = list;
        this.onLongPress = listState;
        this.colorState = mediaItem2;
        this.onAction = list2;
        this.menuState = listState2;
        this.drawerState = playerUiState;
        this.settings = playerViewModel;
        this.onDismiss = function0;
        this.visibleState = mutableState;
    }

    public ScreenOverlayLambda(Function0 onDismiss, Function0 onDismissClick, Function0 onSettingsSelected, AuthViewModel authViewModel, boolean z, PlayerViewModel playerViewModel, FocusRequester itemState, FocusRequester itemState2, MutableState showSettings, MutableState showSettingsHub, State authState, Function1 onPortalAction) {
        // Mode 1 stores the settings inputs; here content and onSelect hold Function0 callbacks
        // and drawerState the Function1 passed on to PortalsSection.
        this.mode = 1;
        this.onDismiss = onDismiss;
        this.content = onDismissClick;
        this.onSelect = onSettingsSelected;
        this.items = authViewModel;
        this.expanded = z;
        this.settings = playerViewModel;
        this.onAction = itemState;
        this.onLongPress = itemState2;
        this.visibleState = showSettings;
        this.menuState = showSettingsHub;
        this.colorState = authState;
        this.drawerState = onPortalAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.mode == 0) {
            AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            lc0.u(AnimatedVisibility, "$this$AnimatedVisibility");
            // Tracing runs only while a trace is in progress, and each start is paired with the
            // traceEventEnd at the end of this body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1767661999, intValue, -1, "com.example.iptvverse.ui.screens.SeriesEpisodesOverlay.<anonymous>.<anonymous> (PlayerScreen.kt:2174)");
            }
            // The 0.4f or 0.9f chosen from expanded is the only value in this modifier that
            // depends on this object's fields.
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.c(Hy0.a, 1.0f), this.expanded ? 0.4f : 0.9f), ColorValue.c(ColorValue.b, 0.6f), RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1849434622);
            Object rememberedSource = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The interaction source comes from ComposeTextUtil.f only when the slot holds
            // Composer's empty marker, so one instance survives recompositions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == companion.getEmpty() ? ComposeTextUtil.f(composer) : rememberedSource);
            composer.endReplaceGroup();
            Object rememberedClick = StringConcat.i(composer, 1849434622);
            // The OverlayClickAction is built once and stored with updateRememberedValue, so later
            // recompositions reuse the same click handler instead of a new object.
            if (rememberedClick == companion.getEmpty()) {
                rememberedClick = new OverlayClickAction(1);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // The remembered interaction source and click handler are attached to the background
            // modifier before it is materialized for the column node.
            Modifier modifier = androidx.compose.foundation.a_2.d(background, interactionSource, null, false, null, onClick, 28);
            MeasurePolicy columnMeasurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, Alignment2.x, composer, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, modifier);
            ComposeNodes.i.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.b;
            // Emitting a node needs a valid applier; the node is then created when the composer is
            // inserting and reused otherwise, and the matching endNode comes after the pager.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            // Measure policy, composition locals and, below, the materialized modifier are pushed
            // into the node through the ComposeNodeSetters setters.
            Updater.set_impl_2(nodeComposer, columnMeasurePolicy, ComposeNodeSetters.f);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.e);
            NodeSetter blockSetter = ComposeNodeSetters.g;
            // The composite key hash is written only when inserting or when lc0.o rejects the
            // remembered value against hashCode, so it is not rewritten on every recomposition.
            if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), hashCode)) {
                StringConcat.s(hashCode, nodeComposer, hashCode, blockSetter);
            }
            Updater.set_impl_2(nodeComposer, materialized, ComposeNodeSetters.d);
            CounterState counterState = (CounterState) this.content;
            CoroutineScope coroutineScope = (CoroutineScope) this.onSelect;
            // The tab row and the pager work on the same CounterState and CoroutineScope, so both
            // follow one paging state.
            TabRows.tabRow(counterState.getCurrentPage(), null, ColorValue.h, ColorValue.d, null, null, ComposableLambdaKt.rememberComposableLambda(-958555425, true, new OverlayTabsContent(counterState, coroutineScope, 1), composer, 54), composer, 1576320, 50);
            Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            // EpisodesPagerContent receives every mode 0 field except expanded, which only shaped
            // the modifier above.
            ComposeBridges.horizontalPager(counterState, fillMaxSize, ComposableLambdaKt.rememberComposableLambda(-1370836344, true, new EpisodesPagerContent((List) this.items, (LazyListState) this.onLongPress, coroutineScope, counterState, (MediaItem2) this.colorState, (List) this.onAction, (LazyListState) this.menuState, (PlayerUiState) this.drawerState, this.settings, this.onDismiss, this.visibleState), composer, 54), composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return vt1.a;
        }
        StorageOption mediaKeyTv = (StorageOption) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        // When the low flag bits say nothing about the option, the composer compares its ordinal,
        // with -1 standing for null, and records 4 if it changed or 2 if not.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(mediaKeyTv == null ? -1 : mediaKeyTv.ordinal()) ? 4 : 2;
        }
        // The body is skipped when the masked flags equal 18 and the composer allows skipping,
        // e.g. an incoming 16 with an unchanged option becomes 16 | 2 = 18.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1930755072, $changed, -1, "com.example.iptvverse.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:130)");
            }
            // A null option gives -1 and so always leads to the settings hub; other options are
            // looked up in EnumSwitchMap by ordinal.
            int sectionIndex = mediaKeyTv == null ? -1 : EnumSwitchMap.$SwitchMap$app$core$StorageOption[mediaKeyTv.ordinal()];
            State screen = (State) this.colorState;
            if (sectionIndex == -1) {
                Object rememberedValue = ComposeUtils.rememberCachedValue($composer, 922405312, 5004770);
                Composer.Companion companion = Composer.Companion;
                // Both remembered callbacks are built only on first composition, so settingsHub
                // gets stable Function1 and Function0 instances wrapping visibleState and
                // menuState.
                if (rememberedValue == companion.getEmpty()) {
                    rememberedValue = new Callback3(this.visibleState, 17);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                $composer.endReplaceGroup();
                Object rememberedValue2 = StringConcat.i($composer, 5004770);
                if (rememberedValue2 == companion.getEmpty()) {
                    rememberedValue2 = new StateAction((MutableState) this.menuState, 0);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                $composer.endReplaceGroup();
                // Reading the State's value during composition ties this body to later changes of
                // the auth state.
                AuthUiState authState = (AuthUiState) screen.getValue();
                ChannelKey key = PlayerViewModel.channelKey;
                // settingsHub gets the mode 1 callbacks, the AuthViewModel, PlayerViewModel,
                // expanded flag and both FocusRequesters alongside the two remembered callbacks.
                SettingsScreenKt.settingsHub(function1, this.onDismiss, (Function0) this.content, (Function0) this.onSelect, function02, (AuthViewModel) this.items, authState, this.expanded, this.settings, (FocusRequester) this.onAction, (FocusRequester) this.onLongPress, $composer, 134242310, 0);
                $composer.endReplaceGroup();
            } else {
                // This replace group is closed by the last endReplaceGroup in this branch, after
                // both node ends.
                $composer.startReplaceGroup(923254805);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // The color scheme is read from LocalColorScheme, with its own trace start and end
                // around the read.
                ColorScheme colorScheme = (ColorScheme) $composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                Modifier modifier2 = androidx.compose.foundation.a_2.b(Hy0.a, colorScheme.p, RectangleShapeKt.getRectangleShape());
                MeasurePolicy columnMeasurePolicy2 = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, Alignment2.x, $composer, 0);
                int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = FirebaseAuthHolder.materializeModifier($composer, modifier2);
                ComposeNodes.i.getClass();
                NodeFactory constructor2 = ComposeNodeSetters.b;
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor2);
                } else {
                    $composer.useNode();
                }
                Composer columnComposer = Updater.constructor_impl($composer);
                NodeSetter setCompositeKeyHash2 = ComposeNodeSetters.f;
                Updater.set_impl_2(columnComposer, columnMeasurePolicy2, setCompositeKeyHash2);
                NodeSetter block2 = ComposeNodeSetters.e;
                Updater.set_impl_2(columnComposer, currentCompositionLocalMap2, block2);
                NodeSetter setCompositeKeyHash = ComposeNodeSetters.g;
                if (columnComposer.getInserting() || !lc0.o(columnComposer.rememberedValue(), currentCompositeKeyHashCode)) {
                    StringConcat.s(currentCompositeKeyHashCode, columnComposer, currentCompositeKeyHashCode, setCompositeKeyHash);
                }
                NodeSetter setModifier = ComposeNodeSetters.d;
                Updater.set_impl_2(columnComposer, materialized2, setModifier);
                // The inner replace group keeps the option-specific content's slots apart from the
                // outer column's.
                $composer.startReplaceGroup(-1875084032);
                // MY_PLAYLISTS emits a nested column that reuses the outer node factory and
                // setters; its endNode comes before the outer column's.
                if (mediaKeyTv == StorageOption.MY_PLAYLISTS) {
                    Modifier modifier3 = androidx.compose.foundation.layout.a_2.l(DimensionTokens.Y(Hy0.a, DimensionTokens.X($composer), true), 16);
                    MeasurePolicy columnMeasurePolicy3 = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, Alignment2.x, $composer, 0);
                    int currentCompositeKeyHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = FirebaseAuthHolder.materializeModifier($composer, modifier3);
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor2);
                    } else {
                        $composer.useNode();
                    }
                    // StringConcat.e receives the nested column's measure policy and composition
                    // locals with their setters, and its result is used for the key hash and
                    // modifier below.
                    Composer innerComposer = StringConcat.e($composer, columnMeasurePolicy3, setCompositeKeyHash2, currentCompositionLocalMap3, block2);
                    if (innerComposer.getInserting() || !lc0.o(innerComposer.rememberedValue(), currentCompositeKeyHashCode2)) {
                        StringConcat.s(currentCompositeKeyHashCode2, innerComposer, currentCompositeKeyHashCode2, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(innerComposer, materialized3, setModifier);
                    AuthUiState authState = (AuthUiState) screen.getValue();
                    ChannelKey key2 = PlayerViewModel.channelKey;
                    // PortalsSection gets the current auth state, both view models and the
                    // Function1 stored in drawerState.
                    SettingsScreenKt.PortalsSection(authState, (AuthViewModel) this.items, this.settings, (Function1) this.drawerState, $composer, 512);
                    $composer.endNode();
                } else if (mediaKeyTv != null) {
                    // Any other option that reaches this branch throws AppException2 before the
                    // groups and node are closed.
                    throw new AppException2(0);
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return vt1.a;
    }
}
