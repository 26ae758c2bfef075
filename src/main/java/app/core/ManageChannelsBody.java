/*
 * Composes the manage-channels body each time Compose invokes it with the outer padding, a
 * composer and change flags. It opens one outer layout node and then picks a branch from the
 * shared MutableState holders. The loading flag chooses a centred indicator box. Otherwise the
 * category list and a weighted content box are emitted, and inside that box isRefreshing, then
 * selectedItem, then channelsByCategory decide what appears. Every node and replace group that is
 * opened is closed in reverse order before invoke returns, and reading each state value during
 * composition is what makes a later change to it recompose this body.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;

import com.dramerix.iptvverse.R;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * Compose body for the channel-management screen. It shows a full-screen loading indicator, or a
 * row: the live categories (a list of fixed width; a tap selects one, onSearchChange) beside a
 * content area. The content area holds a refresh indicator, a category prompt, or a channel grid.
 */
public final class ManageChannelsBody implements Function3 {
    /**
     * Passed into the remembered category list content; a new instance here forces that content to
     * be rebuilt.
     */
    public final Function1 onSearchChange;
    /**
     * Read first in invoke; true hides everything else behind the loading box.
     */
    public final MutableState isLoading;
    /**
     * Only handed to ListStateLambda; invoke never reads it directly.
     */
    public final MutableState searchQuery;
    /**
     * Null means no category is chosen, which shows the prompt; otherwise its id is the key looked
     * up in channelsByCategory.
     */
    public final MutableState selectedItem;
    /**
     * Checked before the selection, so a refresh hides the prompt and the grid alike.
     */
    public final MutableState isRefreshing;
    /**
     * May hold null, in which case the grid gets a null list; it is read for the lookup here and
     * is also passed to the grid content.
     */
    public final MutableState channelsByCategory;
    /**
     * Only forwarded to the grid content lambda.
     */
    public final MutableState pendingQuery;

    /**
     * Stores the holders as given; no value is read until invoke runs.
     */
    public ManageChannelsBody(Function1 onSearchChange, MutableState isLoading, MutableState searchQuery, MutableState selectedItem, MutableState isRefreshing, MutableState channelsByCategory, MutableState pendingQuery) {
        this.onSearchChange = onSearchChange;
        this.isLoading = isLoading;
        this.searchQuery = searchQuery;
        this.selectedItem = selectedItem;
        this.isRefreshing = isRefreshing;
        this.channelsByCategory = channelsByCategory;
        this.pendingQuery = pendingQuery;
    }

    /**
     * Function3 receives untyped arguments: the padding, the composer, and the change flags as a
     * Number.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        RuntimeChecks.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller left the padding's change bits empty, the body compares the padding
        // itself and sets 4 for changed or 2 for the same; for example, flags 0 with a new padding
        // become 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skipping needs the value-2 bit (padding same) and the value-16 bit set with the value-1
        // bit clear: 16|2 = 18 and 18 & 19 = 18, so a skipping composer jumps to the group end,
        // while flags 4 give 4 & 19 = 4 and the body runs.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only when a trace is in progress, and it is paired with traceEventEnd
            // at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1454726691, intValue, -1, "com.dramerix.iptvverse.ui.screens.ManageChannelsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:2253)");
            }
            // Base chain that the category list modifier is built on.
            Modifier emptyModifier = EmptyChainable.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c.c, paddingValues);
            Arrangement.Horizontal arrangement = Spacing.ROW_ARRANGEMENT;
            Arrangement.Horizontal columnArrangement = Spacing.ROW_ARRANGEMENT;
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(columnArrangement, Alignment2.top, composer, 0);
            // Each node stores the 64-bit composite key hash of its position, folded into an int.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = FirebaseAuthHolder.materializeModifier(composer, paddedModifier);
            ComposeNodes.COMPANION.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // A node can only be emitted with an applier attached; otherwise invalidApplier is
            // called before anything is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Inserting means this position is new, so a node is created with the factory; on
            // recomposition the existing node is reused instead, and the matching endNode comes
            // just before tracing ends.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setters are applied through this composer in a fixed order: measure policy, locals,
            // key hash, then modifier.
            Composer columnComposer = Updater.constructor_impl(composer);
            NodeSetter measurePolicySetter = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, measurePolicySetter);
            NodeSetter localMapSetter = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, localMapSetter);
            NodeSetter keyHashSetter = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered hash differs, so
            // unchanged positions do not rewrite it.
            if (columnComposer.getInserting() || !RuntimeChecks.areEqual(columnComposer.rememberedValue(), keyHash)) {
                StringConcat.applyCompositeKeyHash(keyHash, columnComposer, keyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(columnComposer, columnModifier, modifierSetter);
            // Reading the state here subscribes this body, so flipping the flag recomposes it and
            // swaps the branch.
            boolean loading = (Boolean) this.isLoading.getValue();
            Alignment center = Alignment2.center;
            if (loading) {
                // Each branch uses its own replace-group key, so switching between loading and
                // content replaces the groups instead of reusing the other branch's slots.
                composer.startReplaceGroup(1038570621);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
                int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = FirebaseAuthHolder.materializeModifier(composer, androidx.compose.foundation.layout.c.c);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // initNodeComposer is handed the box policy and locals together with their
                // setters, which covers what the outer node set by hand.
                Composer boxComposer = ComposeTextUtil.initNodeComposer(composer, boxPolicy, measurePolicySetter, boxLocalMap, localMapSetter);
                if (boxComposer.getInserting() || !RuntimeChecks.areEqual(boxComposer.rememberedValue(), boxKeyHash)) {
                    StringConcat.applyCompositeKeyHash(boxKeyHash, boxComposer, boxKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(boxComposer, boxModifier, modifierSetter);
                DividerComposable.render(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                // Closes the box node before its group, the reverse of the order they were opened
                // in.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1038872220);
                // The same 8 is shared by the category list modifier and all four grid padding
                // values.
                float padding = 8;
                Modifier searchModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.t(androidx.compose.foundation.layout.c.c(emptyModifier, 1.0f), 200), padding);
                composer.startReplaceGroup(-1746271574);
                Function1 callback = this.onSearchChange;
                boolean changed = composer.changed(callback);
                Object rememberedValue = composer.rememberedValue();
                MutableState selectedItem = this.selectedItem;
                // The category list's content is rebuilt only when onSearchChange changes or nothing
                // is remembered yet. The categories and the selection are state holders read when it
                // runs, so they are not keys.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    ListStateLambda listStateLambda = new ListStateLambda(this.searchQuery, callback, selectedItem);
                    composer.updateRememberedValue(listStateLambda);
                    rememberedValue = listStateLambda;
                }
                // The remembered value is typed Object, so it is cast back to the callback the
                // list takes.
                Function1 searchCallback = (Function1) rememberedValue;
                composer.endReplaceGroup();
                // Emitted before the content box, so it comes first among the outer node's
                // children.
                CoroutineIntrinsics.render(searchModifier, null, null, null, null, null, false, null, searchCallback, composer, 6, 510);
                CoroutineLauncher.render(null, 0.0f, 0L, composer, 0, 7);
                if (!(1.0F > 0.0)) {
                    ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill set makes the content box take whatever row width the
                // category list leaves.
                Modifier weightedModifier = androidx.compose.foundation.layout.c.c(new LayoutWeightElement(1.0f, true), 1.0f);
                // The content box aligns its children at the top start.
                MeasurePolicy contentPolicy = BoxLayout.measurePolicy(Alignment2.topStart, false);
                int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = FirebaseAuthHolder.materializeModifier(composer, weightedModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Same node setup as the outer node, repeated for the content box inside it.
                Composer contentComposer = ComposeTextUtil.initNodeComposer(composer, contentPolicy, measurePolicySetter, contentLocalMap, localMapSetter);
                if (contentComposer.getInserting() || !RuntimeChecks.areEqual(contentComposer.rememberedValue(), contentKeyHash)) {
                    StringConcat.applyCompositeKeyHash(contentKeyHash, contentComposer, contentKeyHash, keyHashSetter);
                }
                Updater.set_impl_2(contentComposer, contentModifier, modifierSetter);
                // Refreshing wins over everything else in the content box; for example,
                // isRefreshing true with a category selected still shows the indicator, not the
                // grid.
                if ((Boolean) this.isRefreshing.getValue()) {
                    composer.startReplaceGroup(-892790605);
                    MeasurePolicy refreshPolicy = BoxLayout.measurePolicy(center, false);
                    int refreshKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap refreshLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier refreshModifier = FirebaseAuthHolder.materializeModifier(composer, androidx.compose.foundation.layout.c.c);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer refreshComposer = ComposeTextUtil.initNodeComposer(composer, refreshPolicy, measurePolicySetter, refreshLocalMap, localMapSetter);
                    if (refreshComposer.getInserting() || !RuntimeChecks.areEqual(refreshComposer.rememberedValue(), refreshKeyHash)) {
                        StringConcat.applyCompositeKeyHash(refreshKeyHash, refreshComposer, refreshKeyHash, keyHashSetter);
                    }
                    Updater.set_impl_2(refreshComposer, refreshModifier, modifierSetter);
                    DividerComposable.render(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (((CategoryItem) selectedItem.getValue()) == null) {
                    composer.startReplaceGroup(-892529957);
                    MeasurePolicy promptPolicy = BoxLayout.measurePolicy(center, false);
                    int promptKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap promptLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier promptModifier = FirebaseAuthHolder.materializeModifier(composer, androidx.compose.foundation.layout.c.c);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer promptComposer = ComposeTextUtil.initNodeComposer(composer, promptPolicy, measurePolicySetter, promptLocalMap, localMapSetter);
                    if (promptComposer.getInserting() || !RuntimeChecks.areEqual(promptComposer.rememberedValue(), promptKeyHash)) {
                        StringConcat.applyCompositeKeyHash(promptKeyHash, promptComposer, promptKeyHash, keyHashSetter);
                    }
                    Updater.set_impl_2(promptComposer, promptModifier, modifierSetter);
                    // The text comes from a string resource, so it follows the device's locale.
                    TextComposable.render(ComposeHelpers.stringResource(composer, R.string.settings_manage_channels_select_category_prompt), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-892192863);
                    State state = this.channelsByCategory;
                    // A null map gives the grid a null list, and a map with no entry for the
                    // selected id also yields null from Map.get, so both cases reach the grid the
                    // same way.
                    Map map = (Map) state.getValue();
                    List list;
                    if (map != null) {
                        CategoryItem selected = (CategoryItem) selectedItem.getValue();
                        // The selection is read again from state; the branch above already
                        // excluded null in this same pass, so this check holds.
                        RuntimeChecks.checkNotNull(selected);
                        list = (List) map.get(selected.id);
                    } else {
                        list = null;
                    }
                    GridCells listItemSpec = CategoryDetailContentKt.adaptiveCells(200);
                    PaddingValues gridPadding = androidx.compose.foundation.layout.a_2.b(padding, padding, padding, padding);
                    // LazyVerticalGrid takes the vertical and then the horizontal arrangement, so
                    // rows have no gap and columns are 4 apart.
                    Arrangement.HorizontalOrVertical verticalSpacing = Spacing.spacedBy(0);
                    Arrangement.HorizontalOrVertical horizontalSpacing = Spacing.spacedBy(4);
                    composer.startReplaceGroup(-1224400529);
                    // Keyed on the list instance: a new list object rebuilds the grid content even
                    // when it is equal, while the same instance keeps the remembered lambda;
                    // pendingQuery and the map are read through their state holders instead.
                    boolean listChanged = composer.changedInstance(list);
                    Object gridContent = composer.rememberedValue();
                    if (listChanged || gridContent == Composer.Companion.getEmpty()) {
                        DispatchLambda dispatchLambda = new DispatchLambda(this.pendingQuery, list, state, selectedItem, 12);
                        composer.updateRememberedValue(dispatchLambda);
                        gridContent = dispatchLambda;
                    }
                    composer.endReplaceGroup();
                    // Receives the cells, padding, spacing and remembered content; the other slots
                    // are left null or false.
                    LazyGridDslKt.LazyVerticalGrid(listItemSpec, androidx.compose.foundation.layout.c.c, null, gridPadding, false, verticalSpacing, horizontalSpacing, null, false, null, (Function1) gridContent, composer, 1772592, 0, 916);
                    composer.endReplaceGroup();
                }
                // This closes the content box and its group, then the row below, in reverse
                // order of opening.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer node opened before the loading check; both branches have closed
            // their own nodes and groups by this point.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function3 must return a value, so the unit instance is returned on both the skip path
        // and the compose path.
        return UnitValue.INSTANCE;
    }
}
