/*
 * Composes one row of a lazy list for a given index. It reads the ChannelInfo at that index and
 * compares its id with the selectedFlag and selectedKey states to decide whether the row is
 * focused and whether it is expanded. That decision picks the row weight and feeds three
 * remembered helpers: a KeyNavigationHandler for key events, a ChannelClickAction with a
 * ChannelItemCallback for ChannelRow, and a ChannelBackgroundDrawer for the GridCanvas. The
 * MutableState objects passed to those helpers are the same ones read here, so selection changes
 * they make show up on the next composition. Each helper is rebuilt only when the inputs it was
 * built from report a change.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Callers invoke instances with the item scope, index, composer and change flags. Every other
 * input is captured once in the constructor and is never reassigned.
 */
public final class ListItemLambda implements Function4 {
    /**
     * The row index looks up an entry here, and each entry must be a ChannelInfo or the cast in
     * invoke fails.
     */
    public final List $items;
    /**
     * Used as the row weight only when the row is focused and selectedKey is non-null; every other
     * row gets $unselectedWeight.
     */
    public final float $selectedWeight;
    /**
     * Also passed unchanged to ChannelRow and to the background drawer, whatever the selection.
     */
    public final float $unselectedWeight;
    /**
     * Maps a ChannelInfo id to its FocusRequester; ids that are missing get a new requester during
     * composition.
     */
    public final Map $itemStates;
    public final List $keys;
    public final Map $keyContentMap;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final State $scrollState;
    public final ScopeHolder $focusRequester;
    public final Function1 $selectedAction;
    public final ClickCallback $clickAction;
    public final LazyListState $dragAction;
    public final androidx.compose.foundation.ScrollState $layoutModifier;
    public final PlayerViewModel $onLongPress;
    /**
     * Holds the id of the focused channel, which is compared with item.id to decide focus.
     */
    public final MutableState $selectedFlag;
    /**
     * A non-null value marks the focused row as expanded; a null value means the row is focused
     * but not expanded.
     */
    public final MutableState $selectedKey;
    public final MutableState $expandedState;
    public final MutableState $hoverState;
    public final MutableState $pressedState;
    public final MutableState $draggedState;
    public final MutableState $focusedState;
    public final MutableState $titleState;
    public final MutableState $subtitleState;
    public final float $itemHeight;
    public final long $startColor;
    public final long $endColor;
    public final long $borderColor;

    /**
     * Stores each argument in its field without checks; the MutableState objects are the same
     * instances that the helper objects later receive.
     */
    public ListItemLambda(List items, float selectedWeight, float unselectedWeight, Map itemStates, List keys, Map keyContentMap, long selectedColor, long unselectedColor, State scrollState, ScopeHolder focusRequester, Function1 selectedAction, ClickCallback clickAction, LazyListState dragAction, androidx.compose.foundation.ScrollState layoutModifier, PlayerViewModel onLongPress, MutableState selectedFlag, MutableState selectedKey, MutableState expandedState, MutableState hoverState, MutableState pressedState, MutableState draggedState, MutableState focusedState, MutableState titleState, MutableState subtitleState, float itemHeight, long startColor, long endColor, long borderColor) {
        this.$items = items;
        this.$selectedWeight = selectedWeight;
        this.$unselectedWeight = unselectedWeight;
        this.$itemStates = itemStates;
        this.$keys = keys;
        this.$keyContentMap = keyContentMap;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
        this.$scrollState = scrollState;
        this.$focusRequester = focusRequester;
        this.$selectedAction = selectedAction;
        this.$clickAction = clickAction;
        this.$dragAction = dragAction;
        this.$layoutModifier = layoutModifier;
        this.$onLongPress = onLongPress;
        this.$selectedFlag = selectedFlag;
        this.$selectedKey = selectedKey;
        this.$expandedState = expandedState;
        this.$hoverState = hoverState;
        this.$pressedState = pressedState;
        this.$draggedState = draggedState;
        this.$focusedState = focusedState;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$itemHeight = itemHeight;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$borderColor = borderColor;
    }

    /**
     * Emits the column for one index. Only items and index take part in the change mask that
     * decides whether this call can be skipped.
     */
    private void invoke(LazyItemScope items, int index, Composer $composer, int $changed) {
        int $dirty;
        // When the caller has not already said whether items changed, the composer is asked and
        // the answer is merged into $dirty; index is handled the same way just below.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // When the composer allows skipping, the body is left out and the group end is reached, so
        // no remembered object below is read or replaced.
        if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace start here is matched by traceEventEnd at the end of the method, and both are
        // guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        // An index outside $items throws here, before any group or node is opened.
        ChannelInfo item = (ChannelInfo) this.$items.get(index);
        $composer.startReplaceGroup(-1646597669);
        MutableState selectedFlag = this.$selectedFlag;
        // areEqual accepts null, so a null selectedFlag value just means that no row is focused.
        boolean isFocused = Intrinsics.areEqual((String) selectedFlag.getValue(), item.id);
        MutableState selectedKey = this.$selectedKey;
        // Example: selectedFlag holds "a", item.id is "a" and selectedKey holds any string, so
        // isExpanded is true and channelWeight becomes $selectedWeight. If selectedKey were null,
        // the row would be focused but not expanded.
        boolean isExpanded = isFocused && (String) selectedKey.getValue() != null;
        float channelWeight = isExpanded ? this.$selectedWeight : this.$unselectedWeight;
        if (isFocused) {
            String selectedValue = (String) selectedKey.getValue();
        }
        // A requester created here is not put into $itemStates, so the row uses it for this
        // composition only.
        FocusRequester focusRequester = (FocusRequester) this.$itemStates.get(item.id);
        if (focusRequester == null) {
            focusRequester = new FocusRequester();
        }
        Modifier emptyModifier = Modifier.Companion;
        // Builds a chain of modifiers on an empty modifier; channelWeight is the only input here
        // that depends on selection.
        Modifier focusModifier = androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(emptyModifier, 1.0f), channelWeight), focusRequester), false, null, 3);
        // The key handler is remembered. It is rebuilt when any captured input checked below
        // reports a change, or when nothing has been remembered yet.
        $composer.startReplaceGroup(-1224400529);
        List keys = this.$keys;
        boolean keyHandlerInvalid = $composer.changedInstance(keys);
        Map keyContentMap = this.$keyContentMap;
        keyHandlerInvalid = keyHandlerInvalid | $composer.changedInstance(keyContentMap);
        long selectedColor = this.$selectedColor;
        keyHandlerInvalid = keyHandlerInvalid | $composer.changed(selectedColor);
        long unselectedColor = this.$unselectedColor;
        keyHandlerInvalid = keyHandlerInvalid | $composer.changed(unselectedColor) | $composer.changed(this.$scrollState);
        ScopeHolder scopeHolder = this.$focusRequester;
        keyHandlerInvalid = keyHandlerInvalid | $composer.changedInstance(scopeHolder);
        Function1 selectedAction = this.$selectedAction;
        keyHandlerInvalid = keyHandlerInvalid | $composer.changed(selectedAction);
        // Using the non-short-circuit | makes every changed call run on each composition, so the
        // composer reads its slots in the same order every time.
        keyHandlerInvalid = $composer.changed(this.$clickAction) | keyHandlerInvalid | $composer.changed(this.$dragAction);
        androidx.compose.foundation.ScrollState layoutModifier = this.$layoutModifier;
        keyHandlerInvalid = keyHandlerInvalid | $composer.changed(layoutModifier) | $composer.changedInstance(this.$onLongPress);
        Object rememberedValue = $composer.rememberedValue();
        MutableState expandedState = this.$expandedState;
        if (keyHandlerInvalid || rememberedValue == Composer.Companion.getEmpty()) {
            // Receives the shared selection and interaction states, so key events handled later
            // can change focus, expansion, hover, press, drag and titles.
            KeyNavigationHandler keyNavigationHandler = new KeyNavigationHandler(keys, this.$keyContentMap, this.$selectedColor, this.$unselectedColor, scopeHolder, this.$selectedAction, this.$clickAction, this.$dragAction, this.$layoutModifier, this.$onLongPress, selectedFlag, selectedKey, expandedState, this.$hoverState, this.$pressedState, this.$draggedState, this.$scrollState, this.$focusedState, this.$titleState, this.$subtitleState);
            $composer.updateRememberedValue(keyNavigationHandler);
            rememberedValue = keyNavigationHandler;
        }
        Function1 keyHandler = (Function1) rememberedValue;
        $composer.endReplaceGroup();
        Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, keyHandler);
        // The outer node measures its children as a column that starts at the top.
        MeasurePolicy measurePolicy = ColumnLayoutHelper.measurePolicy(Arrangements.START, Alignment2.TOP, $composer, 0);
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier materialized = FirebaseAuthHolder.materialize($composer, keyModifier);
        ComposeNodes.INSTANCE.getClass();
        NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
        // Emitting a node requires an applier; when there is none, invalidApplier is called before
        // the node is started.
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first insertion a node is created from nodeFactory; on recomposition the existing
        // node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        Composer rowComposer = Updater.constructor_impl($composer);
        NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
        Updater.set_impl_2(rowComposer, measurePolicy, setMeasurePolicy);
        NodeSetter setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
        Updater.set_impl_2(rowComposer, localMap, setLocalMap);
        NodeSetter setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
        // The composite key hash is written only while inserting or when it differs from the
        // remembered value, which avoids repeating the update.
        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), compositeKeyHash)) {
            CompositeKeyUpdater.update(compositeKeyHash, rowComposer, compositeKeyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
        Updater.set_impl_2(rowComposer, materialized, setModifier);
        // True only for the focused row while selectedKey is null, so an expanded row passes false
        // to ChannelRow.
        boolean isSelectedOnly = isFocused && (String) selectedKey.getValue() == null;
        // True for indices 1, 3, 5 and so on, so the flag alternates between neighbouring rows.
        boolean isEvenRow = index % 2 == 1;
        $composer.startReplaceGroup(-1224400529);
        // The click action is rebuilt when the item or $selectedAction changes, because it
        // captures both.
        boolean itemChanged = $composer.changed(item);
        boolean clickInvalid = $composer.changed(selectedAction) | itemChanged;
        Object rememberedClick = $composer.rememberedValue();
        if (clickInvalid || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = new ChannelClickAction(item, this.$selectedAction, selectedFlag, selectedKey, this.$titleState, this.$subtitleState);
            $composer.updateRememberedValue(rememberedClick);
        }
        Function0 onClick = (Function0) rememberedClick;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-1224400529);
        boolean callbackInvalid = $composer.changed(item);
        Object rememberedCallback = $composer.rememberedValue();
        if (callbackInvalid || rememberedCallback == Composer.Companion.getEmpty()) {
            // This callback captures only the item and the shared states, so only a change in the
            // item rebuilds it.
            ChannelItemCallback channelItemCallback = new ChannelItemCallback(item, selectedFlag, selectedKey, this.$titleState, this.$subtitleState);
            $composer.updateRememberedValue(channelItemCallback);
            rememberedCallback = channelItemCallback;
        }
        Function1 itemCallback = (Function1) rememberedCallback;
        $composer.endReplaceGroup();
        ChannelRow.render(item, isSelectedOnly, isEvenRow, this.$unselectedWeight, onClick, itemCallback, $composer, 3072);
        if (!(1.0f > 0.0)) {
            InlineErrors.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // The box has weight 1 with fill set to true, and $layoutModifier is passed to the layout
        // helper along with it.
        Modifier boxModifier = DimensionTokens.applyLayout(androidx.compose.foundation.layout.c.c(new LayoutWeightElement(1.0f, true), 1.0f), layoutModifier, false);
        // The box centres its single child, the canvas below.
        MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment2.CENTER, false);
        int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = FirebaseAuthHolder.materialize($composer, boxModifier);
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        // Starts the box node with its own measure policy and local map, using the same setters as
        // the outer column.
        Composer boxComposer = ComposeTextUtil.startNode($composer, boxMeasurePolicy, setMeasurePolicy, localMap2, setLocalMap);
        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), compositeKeyHash2)) {
            CompositeKeyUpdater.update(compositeKeyHash2, boxComposer, compositeKeyHash2, setCompositeKeyHash);
        }
        Updater.set_impl_2(boxComposer, materialized2, setModifier);
        // The canvas is sized from $itemHeight and the same channelWeight the row uses.
        Modifier canvasModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.t(emptyModifier, this.$itemHeight), channelWeight);
        $composer.startReplaceGroup(-1224400529);
        // isFocused and isExpanded are part of the check, so the drawer is rebuilt whenever this
        // row's selection changes, not only when colours or the item change.
        boolean drawInvalid = $composer.changed(this.$startColor) | $composer.changedInstance(keyContentMap) | $composer.changed(item) | $composer.changed(isExpanded) | $composer.changed(selectedColor) | $composer.changed(unselectedColor) | $composer.changed(isFocused) | $composer.changed(this.$endColor) | $composer.changed(this.$borderColor);
        Object rememberedDraw = $composer.rememberedValue();
        if (drawInvalid || rememberedDraw == Composer.Companion.getEmpty()) {
            ChannelBackgroundDrawer backgroundDrawer = new ChannelBackgroundDrawer(this.$startColor, this.$keyContentMap, item, isExpanded, this.$unselectedWeight, this.$selectedColor, this.$borderColor, this.$endColor, this.$unselectedColor, isFocused, expandedState, selectedKey, this.$titleState);
            $composer.updateRememberedValue(backgroundDrawer);
            rememberedDraw = backgroundDrawer;
        }
        Function1 drawAction = (Function1) rememberedDraw;
        $composer.endReplaceGroup();
        // The grid canvas runs the remembered drawer as its draw action.
        GridCanvas.RenderGrid(0, drawAction, canvasModifier, $composer);
        // The two endNode calls close the box first and then the column, matching the two
        // startReusableNode calls.
        $composer.endNode();
        $composer.endNode();
        // Closes the replace group opened right after the item lookup.
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
