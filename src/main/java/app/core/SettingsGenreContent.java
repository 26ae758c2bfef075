/*
 * Composable body laid out as a column: a tab row, a weighted box showing one genre list for the
 * selected tab, and a bottom row of buttons. The selectedTab MutableState feeds the tab row's
 * index and also chooses which of three GenreList calls runs: 0 for movies, 1 for series, 2 for
 * live. Each tab has its own genre list, selection map and toggle callback. The per-tab toggle
 * adapters and the save action are remembered in the composition and rebuilt only when their
 * inputs change. Nodes open in the order column, box, row, inner row, and each endNode closes the
 * most recently opened one.
 */
package app.core;

import android.content.Context;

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
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsGenreContent implements Function2 {
    public final Context context;
    /**
     * Inputs for tab 2. The movie fields serve tab 0 and the series fields tab 1. Each map is
     * shared by its GenreList, its toggle adapter and the save action.
     */
    public final List liveGenres;
    public final Map liveSelection;
    public final Function1 liveToggle;
    public final List movieGenres;
    public final Map movieSelection;
    public final Function1 movieToggle;
    /**
     * Reaches the save button through SettingsActions, which also captures the context and all
     * three selection maps.
     */
    public final Function1 onSaveAction;
    public final List seriesGenres;
    public final Map seriesSelection;
    public final Function1 seriesToggle;
    /**
     * Click handlers for the two text buttons: headerContent's button sits in the outer row,
     * footerContent's in the nested row.
     */
    public final Function0 headerContent;
    public final Function0 footerContent;
    /**
     * Holds the tab index as a Number; it is read once for the tab row and again inside the box to
     * choose the list.
     */
    public final MutableState selectedTab;

    public SettingsGenreContent(MutableState selectedTab, List movieGenres, Map movieSelection, Function1 movieToggle,
            List seriesGenres, Map seriesSelection, Function1 seriesToggle, List liveGenres, Map liveSelection,
            Function1 liveToggle, Function0 headerContent, Function0 footerContent, Function1 onSaveAction,
            Context context) {
        this.selectedTab = selectedTab;
        this.movieGenres = movieGenres;
        this.movieSelection = movieSelection;
        this.movieToggle = movieToggle;
        this.seriesGenres = seriesGenres;
        this.seriesSelection = seriesSelection;
        this.seriesToggle = seriesToggle;
        this.liveGenres = liveGenres;
        this.liveSelection = liveSelection;
        this.liveToggle = liveToggle;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onSaveAction = onSaveAction;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer allows skipping, nothing is emitted
        // and the group skips to its end; for example, flags 6 gives 6 & 3 = 2.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing wraps the body only while a trace is running; the matching traceEventEnd
            // comes after the last endNode.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1080361075, flags, -1, "com.dramerix.iptvverse.ui.screens.ManageGenresDialog.<anonymous>.<anonymous> (SettingsScreen.kt:1750)");
            }
            Modifier base = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.c.c;
            // This 16 is reused for the column padding, the spacer under the tabs and the button
            // row's padding.
            float padding = 16;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 24, padding);
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.top, Alignment2.centerHorizontally, composer, 0);
            // Captured before startReusableNode, so the key hash and locals describe the position
            // of the node about to be opened.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = FirebaseAuthHolder.materializeModifier(composer, columnModifier);
            ComposeNodeHolder.companion.getClass();
            NodeFactory factory = ComposeNodeSetters.nodeFactory;
            // Emitting a node needs an applier; invalidApplier is called when none is attached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            Updater.set_impl_2(columnComposer, localMap, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is written on insert, or when the value remembered at this slot
            // differs; an unchanged hash on recomposition writes nothing.
            if (columnComposer.getInserting() || !Checks.valueEquals(columnComposer.rememberedValue(), keyHash)) {
                StringConcat.updateCompositeKey(keyHash, columnComposer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(columnComposer, columnMaterialized, setModifier);
            MutableState selectedTab = this.selectedTab;
            // Reading the state during composition makes changes to selectedTab recompose this
            // body.
            int tabIndex = ((Number) selectedTab.getValue()).intValue();
            // SwitchComposable builds the tab content from selectedTab; rememberComposableLambda
            // keeps one lambda instance at this call site across recompositions.
            ComposableLambda tabs = ComposableLambdaKt.rememberComposableLambda(2109297471, true, new SwitchComposable(selectedTab, 15), composer, 54);
            State tabState = selectedTab;
            TabRows.tabRow(tabIndex, null, 0L, 0L, null, null, tabs, composer, 1572864, 62);
            Spacers.Spacer(androidx.compose.foundation.layout.c.h(base, padding), composer, 6);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the box take the column height left after the tab row,
            // the spacer and the button row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignment2.topStart, false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = FirebaseAuthHolder.materializeModifier(composer, weight);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // initNodeComposer receives the same measure-policy and locals setters that the column
            // applies one by one above.
            Composer boxComposer = ComposeTextUtil.initNodeComposer(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocalMap);
            if (boxComposer.getInserting() || !Checks.valueEquals(boxComposer.rememberedValue(), boxKeyHash)) {
                StringConcat.updateCompositeKey(boxKeyHash, boxComposer, boxKeyHash, setKeyHash);
            }
            Updater.set_impl_2(boxComposer, boxMaterialized, setModifier);
            // tabState is the same object as selectedTab; any value other than 0, 1 or 2 leaves
            // the box empty.
            int currentTab = ((Number) tabState.getValue()).intValue();
            Map movieSelection = this.movieSelection;
            Map seriesSelection = this.seriesSelection;
            Map liveSelection = this.liveSelection;
            if (currentTab != 0) {
                if (currentTab != 1) {
                    if (currentTab != 2) {
                        // Each branch opens a replace group with its own key, so Compose treats
                        // each tab's content as a separate group when the tab changes.
                        composer.startReplaceGroup(-79165231);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1942228913);
                        // The inner group holds the remembered toggle adapter, rebuilt when the
                        // toggle or the map instance changes, or when the slot is still empty.
                        composer.startReplaceGroup(-1633490746);
                        Function1 liveToggle = this.liveToggle;
                        // The non-short-circuit | runs both changed calls every time, so the
                        // composer records the same sequence of values on each pass.
                        boolean liveChanged = composer.changed(liveToggle) | composer.changedInstance(liveSelection);
                        Object liveRemembered = composer.rememberedValue();
                        if (liveChanged || liveRemembered == Composer.Companion.getEmpty()) {
                            // The last argument differs per branch: 0 in the movie branch, 1 for
                            // series, 2 for live.
                            liveRemembered = new GenreSelectionLambda(liveToggle, liveSelection, 2);
                            composer.updateRememberedValue(liveRemembered);
                        }
                        Function2 onLiveToggle = (Function2) liveRemembered;
                        composer.endReplaceGroup();
                        // GenreList gets the raw selection map plus the Function2 adapter built
                        // around the Function1 toggle.
                        SettingsScreenKt.GenreList(this.liveGenres, liveSelection, onLiveToggle, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1942241973);
                    composer.startReplaceGroup(-1633490746);
                    Function1 seriesToggle = this.seriesToggle;
                    boolean seriesChanged = composer.changed(seriesToggle) | composer.changedInstance(seriesSelection);
                    Object seriesRemembered = composer.rememberedValue();
                    if (seriesChanged || seriesRemembered == Composer.Companion.getEmpty()) {
                        seriesRemembered = new GenreSelectionLambda(seriesToggle, seriesSelection, 1);
                        composer.updateRememberedValue(seriesRemembered);
                    }
                    Function2 onSeriesToggle = (Function2) seriesRemembered;
                    composer.endReplaceGroup();
                    SettingsScreenKt.GenreList(this.seriesGenres, seriesSelection, onSeriesToggle, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1942254657);
                composer.startReplaceGroup(-1633490746);
                Function1 movieToggle = this.movieToggle;
                boolean movieChanged = composer.changed(movieToggle) | composer.changedInstance(movieSelection);
                Object movieRemembered = composer.rememberedValue();
                if (movieChanged || movieRemembered == Composer.Companion.getEmpty()) {
                    movieRemembered = new GenreSelectionLambda(movieToggle, movieSelection, 0);
                    composer.updateRememberedValue(movieRemembered);
                }
                Function2 onMovieToggle = (Function2) movieRemembered;
                composer.endReplaceGroup();
                SettingsScreenKt.GenreList(this.movieGenres, movieSelection, onMovieToggle, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the box node; the button row below is its sibling inside the column.
            composer.endNode();
            // Full-width row whose only nonzero padding is the shared 16, arranged toward the end
            // and centered vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c.f(base, 1.0F), 0.0F,
                    padding, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = ColumnLayoutHelper.rowPolicy(Arrangements.end, Alignment2.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = FirebaseAuthHolder.materializeModifier(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer rowComposer = ComposeTextUtil.initNodeComposer(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocalMap);
            if (rowComposer.getInserting() || !Checks.valueEquals(rowComposer.rememberedValue(), rowKeyHash)) {
                StringConcat.updateCompositeKey(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
            }
            Updater.set_impl_2(rowComposer, rowMaterialized, setModifier);
            ComposableLambda headerButtonContent = ContentColors.headerButtonContent;
            // The headerContent text button sits directly in the end-arranged outer row.
            ComposeHelpers.textButton(headerContent, null, false, null, null, null, null, headerButtonContent, composer, 805306368, 510);
            // A nested start-arranged row groups the footer text button, a spacer and the save
            // button.
            MeasurePolicy innerRowPolicy = ColumnLayoutHelper.rowPolicy(Arrangements.start, Alignment2.top, composer, 0);
            int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = FirebaseAuthHolder.materializeModifier(composer, base);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer innerComposer = ComposeTextUtil.initNodeComposer(composer, innerRowPolicy, setMeasurePolicy, innerLocalMap, setLocalMap);
            if (innerComposer.getInserting() || !Checks.valueEquals(innerComposer.rememberedValue(), innerKeyHash)) {
                StringConcat.updateCompositeKey(innerKeyHash, innerComposer, innerKeyHash, setKeyHash);
            }
            Updater.set_impl_2(innerComposer, innerMaterialized, setModifier);
            ComposableLambda footerButtonContent = ContentColors.footerButtonContent;
            ComposeHelpers.textButton(footerContent, null, false, null, null, null, null, footerButtonContent, composer, 805306368, 510);
            // A spacer of size 8 separates the footer button from the save button.
            Spacers.Spacer(androidx.compose.foundation.layout.c.t(base, 8), composer, 6);
            composer.startReplaceGroup(-1224400529);
            // The three maps, the save callback and the context are all checked, and | keeps every
            // changed call running so the recorded slots stay aligned.
            boolean selectionsChanged = composer.changedInstance(movieSelection) | composer.changedInstance(seriesSelection) | composer.changedInstance(liveSelection);
            Function1 onSaveAction = this.onSaveAction;
            boolean saveChanged = selectionsChanged | composer.changed(onSaveAction);
            Context context = this.context;
            boolean anyChanged = saveChanged | composer.changedInstance(context);
            Object saveRemembered = composer.rememberedValue();
            if (anyChanged || saveRemembered == Composer.Companion.getEmpty()) {
                // Captures every selection map, not only the visible tab's, together with the
                // callback and the context.
                saveRemembered = new SettingsActions(onSaveAction, context, movieSelection, seriesSelection, liveSelection, 4);
                composer.updateRememberedValue(saveRemembered);
            }
            Function0 onSave = (Function0) saveRemembered;
            composer.endReplaceGroup();
            ComposeHelpers.button(onSave, null, false, null, null, null, null, null, null, ContentColors.saveButtonContent, composer, 805306368, 510);
            // These three endNode calls close the inner row, the outer row and then the column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
