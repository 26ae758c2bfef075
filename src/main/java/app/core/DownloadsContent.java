/*
 * Composes the downloads screen body in one of three layouts, chosen on each call from the
 * captured flags. In series mode it remembers a tab handler and the pair and item callbacks, then
 * hands everything to the TV carousel. Otherwise it builds either a row holding a scrollable tab
 * column, a divider and a content box (wide), or a column holding a tab row above a content column
 * (narrow). Both non-series layouts end in downloadsContent, with pair and item callbacks bound to
 * the view model. selectedTab is read here and passed to every tab callback, so it alone decides
 * which tab is shown.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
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
import kotlin.jvm.functions.Function0;

/**
 * Implements Function2 so it can be invoked as a composable lambda taking a Composer and the
 * changed flags. Every input arrives through the constructor and is final, so new data needs a new
 * instance.
 */
public final class DownloadsContent implements Function2 {
    /**
     * The lists and flags are the references given at construction and are read again on every
     * invocation.
     */
    public final List $categoryList;
    public final List $channelList;
    public final List $episodeList;
    public final boolean $isSearching;
    public final boolean $isSeriesMode;
    public final boolean $isWide;
    public final Function1 $onItemClick;
    public final PlayerViewModel $scrollState;
    public final List $seasonList;
    public final Modifier $modifier;
    /**
     * These MutableState objects are held by reference and shared with the code that built this
     * lambda. Reading them during invoke lets recomposition track them.
     */
    public final MutableState $selectedTab;
    public final MutableState $sharedItemState;
    public final MutableState $itemActionState;
    public final MutableState $pairActionState;
    public final MutableState $sharedFlagState;

    public DownloadsContent(boolean isSeriesMode, MutableState selectedTab, boolean isSearching, List seasonList, List episodeList, List categoryList, List channelList, Function1 onItemClick, PlayerViewModel scrollState, boolean isWide, MutableState pairActionState, MutableState sharedFlagState, MutableState sharedItemState, MutableState itemActionState, Modifier modifier) {
        this.$isSeriesMode = isSeriesMode;
        this.$selectedTab = selectedTab;
        this.$isSearching = isSearching;
        this.$seasonList = seasonList;
        this.$episodeList = episodeList;
        this.$categoryList = categoryList;
        this.$channelList = channelList;
        this.$onItemClick = onItemClick;
        this.$scrollState = scrollState;
        this.$isWide = isWide;
        this.$pairActionState = pairActionState;
        this.$sharedFlagState = sharedFlagState;
        this.$sharedItemState = sharedItemState;
        this.$itemActionState = itemActionState;
        this.$modifier = modifier;
    }

    // Series mode shows the carousel; otherwise a side tab column (wide) or a top tab row (narrow).
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) changedObject).intValue();
        // Only the low two bits of the flags decide skipping. With flags 2 (2 & 3 == 2) and a
        // skipping composer, the group is left as it was. With flags 0 or 3 the body runs again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is in progress, and this start is
            // matched by the traceEventEnd near the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-211978583, flags, -1, "com.example.iptvapp.ui.screens.DownloadsScreen.<anonymous> (DownloadsScreen.kt:336)");
            }
            boolean isSeriesMode = this.$isSeriesMode;
            MutableState selectedTab = this.$selectedTab;
            if (isSeriesMode) {
                composer.startReplaceGroup(-1451934856);
                // The current tab is read inside composition, so a write to selectedTab
                // invalidates this lambda.
                DownloadTab value = (DownloadTab) selectedTab.getValue();
                composer.startReplaceGroup(5004770);
                // The tab handler is rebuilt only when a different selectedTab object is passed or
                // the slot is still empty. Otherwise the same instance is reused, so the carousel
                // receives an unchanged callback.
                boolean tabChanged = composer.changed(selectedTab);
                Object rememberedTabHandler = composer.rememberedValue();
                if (tabChanged || rememberedTabHandler == Composer.Companion.getEmpty()) {
                    rememberedTabHandler = new ClickHandler(selectedTab, 18);
                    composer.updateRememberedValue(rememberedTabHandler);
                }
                Function1 onTabSelected = (Function1) rememberedTabHandler;
                // Unlike the tab handler, the pair and item callbacks are checked only against the
                // empty marker. Each is built once and keeps the state objects it captured for as
                // long as this slot lives, even if other state objects are passed later.
                composer.endReplaceGroup(); Object rememberedPairAction = StringConcat.rememberedInNewGroup(composer, -1746271574);
                Composer.Companion companion = Composer.Companion;
                Object empty = companion.getEmpty();
                MutableState sharedItemState = this.$sharedItemState;
                MutableState sharedFlagState = this.$sharedFlagState;
                if (rememberedPairAction == empty) {
                    rememberedPairAction = new DownloadPairCallback(this.$pairActionState, sharedFlagState, sharedItemState, 0);
                    composer.updateRememberedValue(rememberedPairAction);
                }
                Function2 onPairAction = (Function2) rememberedPairAction;
                composer.endReplaceGroup(); Object rememberedItemAction = StringConcat.rememberedInNewGroup(composer, -1746271574);
                if (rememberedItemAction == companion.getEmpty()) {
                    // Both callbacks receive the same sharedFlagState and sharedItemState,
                    // alongside their own action state.
                    rememberedItemAction = new DownloadItemCallback(this.$itemActionState, sharedFlagState, sharedItemState, 0);
                    composer.updateRememberedValue(rememberedItemAction);
                }
                Function1 onItemAction = (Function1) rememberedItemAction;
                composer.endReplaceGroup();
                boolean seriesMode = this.$isSeriesMode;
                // seriesMode is always true on this path, because this branch runs only when the
                // final isSeriesMode field is true.
                DownloadsScreenKt.downloadsTvCarousel(value, onTabSelected, this.$isSearching, this.$seasonList, this.$episodeList, this.$categoryList, this.$channelList, this.$onItemClick, onPairAction, onItemAction, this.$scrollState, seriesMode, composer, 905969664, 0);
                // Each layout branch uses its own replace-group key, so switching between
                // carousel, wide and narrow replaces the slots rather than reusing them.
                composer.endReplaceGroup();
            } else {
                // These values serve both the wide and the narrow layout. In both, the caller's
                // modifier is applied only to the content area, never to the outer container.
                Alignment.Horizontal columnAlignment = Alignment2.columnAlignment;
                Modifier modifierCompanion = Modifier.Companion;
                boolean isWide = this.$isWide;
                PlayerViewModel scrollState = this.$scrollState;
                Modifier modifier = this.$modifier;
                if (isWide) {
                    composer.startReplaceGroup(-1450988147);
                    Modifier fillElement = androidx.compose.foundation.layout.c.c;
                    Arrangement.Horizontal sharedHelper2 = Arrangements.rowDefault;
                    // The outer row is measured with a policy built from the default row
                    // arrangement and row alignment.
                    MeasurePolicy rowPolicy = ColumnLayoutHelper.measurePolicy(Arrangements.rowDefault, Alignment2.rowAlignment, composer, 0);
                    // The composite key hash is written to the node only when inserting or when
                    // the remembered value differs. Otherwise the update is skipped.
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, fillElement);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
                    // A missing applier is reported before any node is started, since a node
                    // cannot be created or reused without one.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the shared factory.
                    // On recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters below follow node creation because they update the node just
                    // started: measure policy, composition locals, key hash, then the materialized
                    // modifier.
                    Composer rowComposer = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                    Updater.set_impl_2(rowComposer, currentCompositionLocalMap, setLocalMap);
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (rowComposer.getInserting() || !ComposeHelpers.areEqual(rowComposer.rememberedValue(), compositeKeyHash)) {
                        StringConcat.applyCompositeKeyHash(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Updater.set_impl_2(rowComposer, materialized, setModifier);
                    // The tab column's modifier is built from a fill fraction of 1.0, a size of
                    // 120, a remembered scroll state and padding. tabColumnPolicy spaces the tabs
                    // 2 apart.
                    Modifier tabColumnModifier = androidx.compose.foundation.layout.a_2.p(DimensionTokens.scrollable(androidx.compose.foundation.layout.c.t(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 120), DimensionTokens.rememberScroll(composer), true), 0.0f, 10, 0.0f, 4, 5);
                    MeasurePolicy tabColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spaced(2), columnAlignment, composer, 6);
                    int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = FirebaseAuthHolder.materializeModifier(composer, tabColumnModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // initNode receives the measure policy and local map with their setters,
                    // covering what the outer row did with two separate set_impl_2 calls.
                    Composer tabColumnComposer = StringConcat.initNode(composer, tabColumnPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap);
                    if (tabColumnComposer.getInserting() || !ComposeHelpers.areEqual(tabColumnComposer.rememberedValue(), compositeKeyHash2)) {
                        StringConcat.applyCompositeKeyHash(compositeKeyHash2, tabColumnComposer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(tabColumnComposer, materialized2, setModifier);
                    composer.startReplaceGroup(179891923);
                    // One VerticalTabItem is emitted per DownloadTab constant, in declaration
                    // order. For example, if selectedTab holds the second constant, only the
                    // second iteration passes isSelected as true.
                    for (DownloadTab tab : DownloadTab.values()) {
                        String title = ResultUtils.stringResource(composer, tab.titleRes);
                        boolean isSelected = (DownloadTab) selectedTab.getValue() == tab;
                        composer.startReplaceGroup(-1633490746);
                        // The select callback is keyed on both selectedTab and the tab's ordinal.
                        // Each tab therefore keeps its own callback, which is rebuilt only when
                        // one of those keys changes.
                        boolean selectChanged = composer.changed(selectedTab) | composer.changed(tab.ordinal());
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                            rememberedSelect = new TabSelectCallback(tab, selectedTab, 0);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        Function0 onSelect = (Function0) rememberedSelect;
                        composer.endReplaceGroup();
                        MainScreenKt.VerticalTabItem(title, isSelected, onSelect, composer, 0);
                    }
                    if (StringConcat.isTracing(composer)) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The theme's colour scheme is read from its composition local, and the
                    // divider uses the scheme's divider colour at 0.3 alpha.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    CoroutineBuilders.verticalDivider(null, 0.0f, ColorValue.withAlpha(colorScheme.dividerColor, 0.3f), composer, 0, 3);
                    if (!(1.0f > 0.0d)) {
                        ErrorHelper.fail("invalid weight; must be greater than zero");
                    }
                    // The content box takes the width left over after the tab column and divider,
                    // using weight 1 with fill set to true.
                    Modifier weighted = androidx.compose.foundation.layout.c.c(new LayoutWeightElement(1.0f, true), 1.0f);
                    float padding = 16;
                    // The internal padding comes first and the caller's modifier is chained after
                    // it with then. The caller's modifier therefore applies inside the padded
                    // area.
                    Modifier contentModifier = androidx.compose.foundation.layout.a_2.o(weighted, 8, 0, padding, padding).then(modifier);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment2.boxAlignment, false);
                    int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = FirebaseAuthHolder.materializeModifier(composer, contentModifier);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeSetters.nodeFactory;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Composer boxComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(boxComposer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set_impl_2(boxComposer, currentCompositionLocalMap3, ComposeNodeSetters.setLocalMap);
                    NodeSetter setCompositeKeyHash2 = ComposeNodeSetters.setCompositeKeyHash;
                    if (boxComposer.getInserting() || !ComposeHelpers.areEqual(boxComposer.rememberedValue(), compositeKeyHash3)) {
                        StringConcat.applyCompositeKeyHash(compositeKeyHash3, boxComposer, compositeKeyHash3, setCompositeKeyHash2);
                    }
                    Updater.set_impl_2(boxComposer, materialized3, ComposeNodeSetters.setModifier);
                    // The tab is read again inside the box, so the content shows the same
                    // selectedTab value that the tab column highlights.
                    DownloadTab value = (DownloadTab) selectedTab.getValue();
                    composer.startReplaceGroup(5004770);
                    // changedInstance compares the view model by identity. When a different
                    // instance is passed, both callbacks are rebuilt to capture it; otherwise the
                    // existing ones are reused.
                    boolean scrollChanged = composer.changedInstance(scrollState);
                    Object rememberedPair = composer.rememberedValue();
                    if (scrollChanged || rememberedPair == Composer.Companion.getEmpty()) {
                        // Case id 0 is used here and 1 in the narrow layout, so the two layouts
                        // select different cases of the same callback classes.
                        rememberedPair = new ViewModelPairCallback(scrollState, 0);
                        composer.updateRememberedValue(rememberedPair);
                    }
                    Function2 onPair = (Function2) rememberedPair;
                    composer.endReplaceGroup(); boolean scrollChanged2 = StringConcat.changedInGroup(composer, 5004770, scrollState);
                    Object rememberedItem = composer.rememberedValue();
                    if (scrollChanged2 || rememberedItem == Composer.Companion.getEmpty()) {
                        rememberedItem = new ViewModelItemCallback(scrollState, 0);
                        composer.updateRememberedValue(rememberedItem);
                    }
                    Function1 onItem = (Function1) rememberedItem;
                    composer.endReplaceGroup();
                    List channelList = this.$channelList;
                    Function1 onItemClick = this.$onItemClick;
                    // downloadsContent receives the search flag, the four lists, the current tab
                    // and three callbacks. onItemClick comes from the caller, while the pair and
                    // item callbacks are bound to the view model.
                    DownloadsScreenKt.downloadsContent(this.$isSearching, this.$seasonList, value, this.$episodeList, this.$categoryList, channelList, onItemClick, onPair, onItem, composer, 805306368);
                    StringConcat.endNodes(composer); composer.endReplaceGroup();
                } else {
                    // In the narrow layout, a column padded 16, 16, 16 and 0 holds a full-width
                    // tab row above a weighted content column.
                    composer.startReplaceGroup(-1448968869);
                    Modifier fillElement = androidx.compose.foundation.layout.c.c;
                    float padding = 16;
                    float noPadding = 0;
                    Modifier outerModifier = androidx.compose.foundation.layout.a_2.o(fillElement, padding, padding, padding, noPadding);
                    Arrangement.Vertical columnArrangement = Arrangements.columnDefault;
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = FirebaseAuthHolder.materializeModifier(composer, outerModifier);
                    ComposeNodeHolder.INSTANCE.getClass();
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
                    Updater.set_impl_2(columnComposer, outerPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                    Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setLocalMap);
                    NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (columnComposer.getInserting() || !ComposeHelpers.areEqual(columnComposer.rememberedValue(), compositeKeyHash)) {
                        StringConcat.applyCompositeKeyHash(compositeKeyHash, columnComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Updater.set_impl_2(columnComposer, materialized, setModifier);
                    // The tab row's selected index is the ordinal of the current tab. For example,
                    // the first DownloadTab constant gives index 0.
                    int ordinal = ((DownloadTab) selectedTab.getValue()).ordinal();
                    Modifier tabRowModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f);
                    long containerColor = ColorValue.defaultContainer;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Tab content is drawn in the theme's primary colour on the default container
                    // colour.
                    long contentColor = colorScheme.primary;
                    // The indicator and the tab contents are remembered composable lambdas, and
                    // both capture selectedTab.
                    ComposableLambda indicator = ComposableLambdaKt.rememberComposableLambda(497148963, true, new TabIndicatorContent(selectedTab, 0), composer, 54);
                    ComposableLambda tabs = ComposableLambdaKt.rememberComposableLambda(424613411, true, new TabContentLambda(selectedTab, 1), composer, 54);
                    // state is the same object as selectedTab, held as a read-only State for the
                    // content read further down.
                    State state = selectedTab;
                    TabRowComposable.tabRow(ordinal, tabRowModifier, containerColor, contentColor, noPadding, indicator, null, tabs, composer, 12804528, 64);
                    if (!(1.0f > 0.0d)) {
                        ErrorHelper.fail("invalid weight; must be greater than zero");
                    }
                    // The content column takes the height left under the tab row, using weight 1
                    // and a padding of 8, followed by the caller's modifier.
                    Modifier contentModifier = androidx.compose.foundation.layout.a_2.p(new LayoutWeightElement(1.0f, true), 0.0f, 8, 0.0f, 0.0f, 13).then(modifier);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = FirebaseAuthHolder.materializeModifier(composer, contentModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer contentComposer = StringConcat.initNode(composer, contentPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap);
                    if (contentComposer.getInserting() || !ComposeHelpers.areEqual(contentComposer.rememberedValue(), compositeKeyHash2)) {
                        StringConcat.applyCompositeKeyHash(compositeKeyHash2, contentComposer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    Updater.set_impl_2(contentComposer, materialized2, setModifier);
                    // Reading the tab here keeps the content in step with the index the tab row
                    // was given.
                    DownloadTab value = (DownloadTab) state.getValue();
                    composer.startReplaceGroup(5004770);
                    boolean scrollChanged = composer.changedInstance(scrollState);
                    Object rememberedPair = composer.rememberedValue();
                    if (scrollChanged || rememberedPair == Composer.Companion.getEmpty()) {
                        // Case id 1 distinguishes these view-model callbacks from the wide
                        // layout's case 0.
                        rememberedPair = new ViewModelPairCallback(scrollState, 1);
                        composer.updateRememberedValue(rememberedPair);
                    }
                    Function2 onPair = (Function2) rememberedPair;
                    composer.endReplaceGroup(); boolean scrollChanged2 = StringConcat.changedInGroup(composer, 5004770, scrollState);
                    Object rememberedItem = composer.rememberedValue();
                    if (scrollChanged2 || rememberedItem == Composer.Companion.getEmpty()) {
                        rememberedItem = new ViewModelItemCallback(scrollState, 1);
                        composer.updateRememberedValue(rememberedItem);
                    }
                    Function1 onItem = (Function1) rememberedItem;
                    composer.endReplaceGroup();
                    List channelList = this.$channelList;
                    Function1 onItemClick = this.$onItemClick;
                    DownloadsScreenKt.downloadsContent(this.$isSearching, this.$seasonList, value, this.$episodeList, this.$categoryList, channelList, onItemClick, onPair, onItem, composer, 805306368);
                    StringConcat.endNodes(composer); composer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
