/*
 * Composable body for the recently watched screen, run by the Compose runtime with a Composer and
 * change flags. It picks one of three layouts: wide hands both item lists to
 * RecentlyWatchedTvCarousel.wideLayout; landscape builds a row with a surface tab panel, a divider
 * and a weighted box holding listLayout; otherwise a column holds a tab row above a weighted list
 * column. All three read the selected RecentTab from stateHolder and the auth flags from
 * playerState. They also build selection and edit callbacks, which are remembered in the composer
 * and rebuilt only when their inputs change.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Every input is captured once at construction and the fields are final, so new inputs need a new
 * instance. The MutableState fields carry changes between compositions.
 */
public final class RecentlyWatchedContent implements Function2 {
    /**
     * Chooses the wide carousel layout over the row and column layouts, and is captured by the
     * edit callbacks.
     */
    public final boolean isWide;
    /**
     * Holds the selected RecentTab. The tab-selected callback, the tab content lambdas and every
     * layout read it.
     */
    public final MutableState stateHolder;
    public final boolean showHeader;
    /**
     * Passed only to the wide layout; the row and column layouts show secondItems alone.
     */
    public final List firstItems;
    public final List secondItems;
    /**
     * Both view models are compared by instance identity to decide when the remembered selection
     * callbacks are rebuilt.
     */
    public final PlayerViewModel actions;
    public final IptvViewModel callbacks;
    public final FocusRequester onSelect;
    public final boolean isEnabled;
    /**
     * Only the wide layout receives this FocusRequester, while onSelect goes to every layout.
     */
    public final FocusRequester onRemove;
    /**
     * Chooses the row layout over the column layout, and is read only when isWide is false.
     */
    public final boolean isLandscape;
    /**
     * This and editMode are handed unchanged to each EditModeCallback.
     */
    public final MutableState editState;
    public final MutableState editMode;
    /**
     * Read as AuthUiState for the isGoogleAuthenticated and isPremium flags that each layout
     * receives.
     */
    public final State playerState;
    /**
     * Chained after the content area's own padding in the row and column layouts; the wide layout
     * does not use it.
     */
    public final Modifier modifier;

    public RecentlyWatchedContent(boolean isWide, MutableState stateHolder, boolean showHeader, List firstItems, List secondItems, PlayerViewModel actions, IptvViewModel callbacks, FocusRequester onSelect, boolean isEnabled, FocusRequester onRemove, boolean isLandscape, MutableState editState, MutableState editMode, State playerState, Modifier modifier) {
        this.isWide = isWide;
        this.stateHolder = stateHolder;
        this.showHeader = showHeader;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.actions = actions;
        this.callbacks = callbacks;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.onRemove = onRemove;
        this.isLandscape = isLandscape;
        this.editState = editState;
        this.editMode = editMode;
        this.playerState = playerState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedFlags).intValue();
        // When the low two bits of the change flags equal 2 and the composer reports skipping,
        // nothing this body reads has changed. The whole group is then skipped and the previous
        // output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running, and this start is matched by
            // the end at the bottom of the method.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-917933037, changed, -1, "com.example.player.ui.screens.RecentlyWatchedScreen.<anonymous> (RecentlyWatchedScreen.kt:271)");
            }
            MutableState editMode = this.editMode;
            MutableState stateHolder = this.stateHolder;
            boolean isWide = this.isWide;
            MutableState editState = this.editState;
            State playerState = this.playerState;
            IptvViewModel callbacks = this.callbacks;
            PlayerViewModel actions = this.actions;
            // Wide branch: only callbacks are created here, and every node comes from wideLayout.
            if (isWide) {
                composer.startReplaceGroup(-86210919);
                RecentTab recentTab = (RecentTab) stateHolder.getValue();
                composer.startReplaceGroup(5004770);
                // rememberedValue returns the empty marker on the first composition. So the
                // tab-selected callback is created then, and again only when a different
                // stateHolder instance arrives.
                boolean tabChanged = composer.changed(stateHolder);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (tabChanged || rememberedValue == empty) {
                    rememberedValue = new Callback3(stateHolder, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onTabSelected = (Function1) rememberedValue;
                // The non-short-circuit | makes both change checks run every time. Each check
                // reads and records a slot, so skipping one would shift the slots that later calls
                // read.
                boolean viewModelsChanged = StringConcat.changedWith(composer, -1633490746, actions) | composer.changedInstance(callbacks);
                Object selectionCallback = composer.rememberedValue();
                if (viewModelsChanged || selectionCallback == empty) {
                    selectionCallback = new SelectionCallback(actions, callbacks, 6);
                    composer.updateRememberedValue(selectionCallback);
                }
                Function1 onItemSelected = (Function1) selectionCallback;
                // This edit callback is created only while its slot is empty, with no change
                // check, so it keeps the isWide and actions it captured on first composition.
                Object cachedValue = StringConcat.cachedValue(composer, -1633490746);
                if (cachedValue == empty) {
                    cachedValue = new EditModeCallback(isWide, actions, editState, editMode, 2);
                    composer.updateRememberedValue(cachedValue);
                }
                Function1 onEdit = (Function1) cachedValue;
                composer.endReplaceGroup();
                // Reading playerState.getValue during composition subscribes this body to it, so
                // an auth change recomposes the screen.
                boolean authenticated = ((AuthUiState) playerState.getValue()).isGoogleAuthenticated;
                AuthUiState authUiState = (AuthUiState) playerState.getValue();
                // wideLayout receives the tab and its setter, both item lists, the selection and
                // edit callbacks, both FocusRequesters and the auth flags.
                RecentlyWatchedTvCarousel.wideLayout(recentTab, onTabSelected, this.showHeader, this.firstItems, this.secondItems, onItemSelected, onEdit, this.onSelect, authenticated, authUiState.isPremium, this.isEnabled, this.onRemove, composer, 1572864, 0);
                composer.endReplaceGroup();
            } else {
                // Modifier.Companion is the empty starting chain for the side panel and tab row
                // modifiers.
                Modifier modifier = Modifier.Companion;
                boolean isLandscape = this.isLandscape;
                Modifier screenModifier = this.modifier;
                // Landscape branch: a row node whose children are the tab panel, the divider and
                // the weighted content box.
                if (isLandscape) {
                    composer.startReplaceGroup(-84781013);
                    Modifier fillElement = androidx.compose.foundation.layout.c.c;
                    MeasurePolicy rowPolicy = ColumnLayoutHelper.columnPolicy(Arrangements.horizontal, Alignment2.centerStart, composer, 0);
                    // The composite key hash identifies this position in the composition. It is
                    // written to the node only when inserting, or when it differs from the value
                    // stored last time.
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = FirebaseAuthHolder.composed(composer, fillElement);
                    ComposeNodes.nodeHolder.getClass();
                    NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
                    // Without an applier no node can be emitted, so invalidApplier is called
                    // before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must come before createNode or useNode. The first
                    // composition inserts a new node from nodeFactory, and later compositions
                    // reuse the node already recorded.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are then applied to the row in a fixed order: measure
                    // policy, composition locals, key hash, then modifier.
                    Composer rowComposer = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                    Updater.set_impl_2(rowComposer, localMap, setLocalMap);
                    NodeSetter setCompositeKey = ComposeNodeSetters.setCompositeKey;
                    if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), keyHash)) {
                        StringConcat.updateNodeKey(keyHash, rowComposer, keyHash, setCompositeKey);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Updater.set_impl_2(rowComposer, composed, setModifier);
                    // The side panel modifier combines fixed sizing with DimensionTokens resolved
                    // for this composer.
                    Modifier panelModifier = DimensionTokens.applyTokens(androidx.compose.foundation.layout.c.t(androidx.compose.foundation.layout.c.c(modifier, 1.0f), 120), DimensionTokens.tokensFor(composer), true);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.local;
                    // consume reads the current ColorScheme and subscribes this body to
                    // LocalColorScheme, so a theme change recomposes the panel color.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(colorSchemeLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long surfaceColor = colorScheme.surface;
                    // Zero elevation for the panel; the same value is reused as a zero padding
                    // amount for the content box.
                    float noElevation = 0;
                    // rememberComposableLambda keeps one lambda instance under its key across
                    // recompositions and updates what it wraps, so the panel does not see a new
                    // content parameter each time. The wrapped content reads stateHolder to show
                    // the tabs.
                    ComposableLambda tabsContent = ComposableLambdaKt.rememberComposableLambda(1203311894, true, new SwitchComposable(stateHolder, 10), composer, 54);
                    State tabState = stateHolder;
                    // The panel is drawn with the theme surface color and zero elevation, with the
                    // tab lambda as its content.
                    SurfacePanel.render(panelModifier, null, surfaceColor, 0L, noElevation, 0.0f, null, tabsContent, composer, 12607488, 106);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The divider consumes the color scheme again, so its color also follows the
                    // theme.
                    ColorScheme dividerScheme = (ColorScheme) composer.consume(colorSchemeLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The divider between the side panel and the content is vertical (a horizontal one fills the
                    // row's width and leaves the content none). It uses onSurfaceVariant at 30% alpha.
                    CoroutineLauncher.render(null, 0.0f, ColorValue.withAlpha(dividerScheme.onSurfaceVariant, 0.3f), composer, 0, 3);
                    if (!(1.0f > 0.0)) {
                        ErrorHelper.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the content box all the row width left after
                    // the panel and divider.
                    Modifier weighted = androidx.compose.foundation.layout.c.c(new LayoutWeightElement(1.0f, true), 1.0f);
                    float padding = 16;
                    // The caller's modifier is chained after the padding, so it applies within the
                    // padded area.
                    Modifier contentModifier = androidx.compose.foundation.layout.a_2.o(weighted, 8, noElevation, padding, padding).then(screenModifier);
                    // Children of the content box are centered, and min constraints are not passed
                    // down to them.
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.center, false);
                    int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxComposed = FirebaseAuthHolder.composed(composer, contentModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The box node gets its measure policy and locals through
                    // ComposeTextUtil.composeNode; its key and modifier then follow the same rules
                    // as the row's.
                    Composer boxComposer = ComposeTextUtil.composeNode(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocalMap);
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
                        StringConcat.updateNodeKey(boxKeyHash, boxComposer, boxKeyHash, setCompositeKey);
                    }
                    Updater.set_impl_2(boxComposer, boxComposed, setModifier);
                    // tabState is the same object as stateHolder, so the list and the tab panel
                    // always read the same selected tab.
                    RecentTab recentTab = (RecentTab) tabState.getValue();
                    composer.startReplaceGroup(-1633490746);
                    // Same identity check on both view models as in the wide branch; here the
                    // SelectionCallback is built with 7 as its int argument.
                    boolean viewModelsChanged = composer.changedInstance(actions) | composer.changedInstance(callbacks);
                    Object selectionCallback = composer.rememberedValue();
                    if (viewModelsChanged || selectionCallback == Composer.Companion.getEmpty()) {
                        selectionCallback = new SelectionCallback(actions, callbacks, 7);
                        composer.updateRememberedValue(selectionCallback);
                    }
                    Function1 onItemSelected = (Function1) selectionCallback;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    boolean wide = this.isWide;
                    // The edit callback is rebuilt when isWide or actions change; a new editState
                    // or editMode instance alone does not rebuild it.
                    boolean editChanged = composer.changed(wide) | composer.changedInstance(actions);
                    Object editCallback = composer.rememberedValue();
                    if (editChanged || editCallback == Composer.Companion.getEmpty()) {
                        editCallback = new EditModeCallback(wide, actions, editState, editMode, 0);
                        composer.updateRememberedValue(editCallback);
                    }
                    Function1 onEdit = (Function1) editCallback;
                    composer.endReplaceGroup();
                    boolean authenticated = ((AuthUiState) playerState.getValue()).isGoogleAuthenticated;
                    AuthUiState authUiState = (AuthUiState) playerState.getValue();
                    boolean enabled = this.isEnabled;
                    // listLayout gets only secondItems, and true in the argument position where
                    // the column branch passes false.
                    RecentlyWatchedTvCarousel.listLayout(this.showHeader, this.secondItems, recentTab, onItemSelected, onEdit, this.onSelect, authenticated, authUiState.isPremium, true, wide, enabled, composer, 100663296, 0);
                    // endNodes runs once, after both the row node and the box node of this branch
                    // have been started.
                    ComposeUtils.endNodes(composer);
                } else {
                    // Portrait branch: a padded column holding a full-width tab row above a
                    // weighted list column.
                    composer.startReplaceGroup(-81728536);
                    Modifier fillElement = androidx.compose.foundation.layout.c.c;
                    float padding = 16;
                    float noPadding = 0;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(fillElement, padding, padding, padding, noPadding);
                    Arrangement.Vertical verticalArrangement = Arrangements.vertical;
                    Alignment.Horizontal startAlignment = Alignment2.startAlignment;
                    MeasurePolicy columnPolicy = ColumnLayoutHelper.create(verticalArrangement, startAlignment, composer, 0);
                    int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = FirebaseAuthHolder.composed(composer, paddedModifier);
                    ComposeNodes.nodeHolder.getClass();
                    NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnComposer = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                    Updater.set_impl_2(columnComposer, localMap, setLocalMap);
                    NodeSetter setCompositeKey = ComposeNodeSetters.setCompositeKey;
                    if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), keyHash)) {
                        StringConcat.updateNodeKey(keyHash, columnComposer, keyHash, setCompositeKey);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Updater.set_impl_2(columnComposer, composed, setModifier);
                    // The tab row selects by enum position, so tabs must be emitted in RecentTab
                    // declaration order. For example, when the second constant is selected,
                    // ordinal gives index 1.
                    int selectedIndex = ((RecentTab) stateHolder.getValue()).ordinal();
                    Modifier tabRowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0f);
                    // The tab row uses the fixed tabBackground color, with the theme primary color
                    // as its content color.
                    long tabBackground = ColorValue.tabBackground;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long contentColor = colorScheme.primary;
                    MutableState tabState = stateHolder;
                    // The indicator and tab lambdas both capture tabState, so a tab change updates
                    // both.
                    ComposableLambda indicatorContent = ComposableLambdaKt.rememberComposableLambda(-1541225587, true, new TabIndicatorContent(tabState, 3), composer, 54);
                    ComposableLambda tabsContent = ComposableLambdaKt.rememberComposableLambda(1162474893, true, new SwitchComposable(tabState, 11), composer, 54);
                    State currentTabState = tabState;
                    TabRowComposable.tabRow(selectedIndex, tabRowModifier, tabBackground, contentColor, noPadding, indicatorContent, null, tabsContent, composer, 12804528, 64);
                    if (!(1.0f > 0.0)) {
                        ErrorHelper.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the list column take the height left under the
                    // tab row; the caller's modifier is chained last.
                    Modifier listModifier = androidx.compose.foundation.layout.a_2.p(new LayoutWeightElement(1.0f, true), 0.0f, 8, 0.0f, 0.0f, 13).then(screenModifier);
                    // The list column reuses the outer column's arrangement and alignment.
                    MeasurePolicy listPolicy = ColumnLayoutHelper.create(verticalArrangement, startAlignment, composer, 0);
                    int listKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier listComposed = FirebaseAuthHolder.composed(composer, listModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer listComposer = StringConcat.composeNode(composer, listPolicy, setMeasurePolicy, listLocalMap, setLocalMap);
                    if (listComposer.getInserting() || !Intrinsics.areEqual(listComposer.rememberedValue(), listKeyHash)) {
                        StringConcat.updateNodeKey(listKeyHash, listComposer, listKeyHash, setCompositeKey);
                    }
                    Updater.set_impl_2(listComposer, listComposed, setModifier);
                    RecentTab recentTab = (RecentTab) currentTabState.getValue();
                    composer.startReplaceGroup(-1633490746);
                    boolean viewModelsChanged = composer.changedInstance(actions) | composer.changedInstance(callbacks);
                    Object selectionCallback = composer.rememberedValue();
                    if (viewModelsChanged || selectionCallback == Composer.Companion.getEmpty()) {
                        selectionCallback = new SelectionCallback(actions, callbacks, 8);
                        composer.updateRememberedValue(selectionCallback);
                    }
                    Function1 onItemSelected = (Function1) selectionCallback;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    boolean wide = this.isWide;
                    boolean editChanged = composer.changed(wide) | composer.changedInstance(actions);
                    Object editCallback = composer.rememberedValue();
                    if (editChanged || editCallback == Composer.Companion.getEmpty()) {
                        // Same keys as the landscape edit callback, but built with 1 as its int
                        // argument.
                        editCallback = new EditModeCallback(wide, actions, editState, editMode, 1);
                        composer.updateRememberedValue(editCallback);
                    }
                    Function1 onEdit = (Function1) editCallback;
                    composer.endReplaceGroup();
                    boolean authenticated = ((AuthUiState) playerState.getValue()).isGoogleAuthenticated;
                    AuthUiState authUiState = (AuthUiState) playerState.getValue();
                    boolean enabled = this.isEnabled;
                    // Apart from passing false where the landscape branch passes true, this call
                    // matches the landscape listLayout call.
                    RecentlyWatchedTvCarousel.listLayout(this.showHeader, this.secondItems, recentTab, onItemSelected, onEdit, this.onSelect, authenticated, authUiState.isPremium, false, wide, enabled, composer, 100663296, 0);
                    ComposeUtils.endNodes(composer);
                }
            }
            // Ends the trace started at the top, and only if tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
