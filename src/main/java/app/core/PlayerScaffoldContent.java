/*
 * Builds the player screen's body as a composable lambda that takes padding values, a Composer and
 * change flags, and picks one layout from the current PlayerUiState. The checks run in this order.
 * A playlist import shows a spinner and two texts. Full-screen playback with a stream or loading
 * shows the full-screen player. A blocking activation state shows an error screen with retry.
 * Embedded loading with no stream shows a spinner. Anything else shows the regular content: a row
 * with animated side controls when expanded or a single content area when not, plus an optional
 * search overlay. A PIN entry overlay is emitted after whichever layout ran, and callbacks handed
 * to children are cached in the slot table and rebuilt only when their keys change.
 */
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ZIndexElement;

import com.dramerix.iptvverse.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/**
 * Implements Function3 so an instance can be invoked as a composable content lambda. invoke casts
 * its three Object arguments to padding values, a Composer and an int flag mask, so a caller
 * passing other types gets a ClassCastException.
 */
public final class PlayerScaffoldContent implements Function3 {
    /**
     * Used only by the full-screen branch, where it is handed to the full-screen player.
     */
    public final VideoPlayerViewModel videoPlayerViewModel;
    /**
     * Shared by most branches: its menu visibility drives the back handlers and the side controls.
     * It is also a key for several cached callbacks, so passing a different instance rebuilds
     * them.
     */
    public final PlayerViewModel viewModel;
    /**
     * Chooses between the row layout with animated side controls (true) and the single content
     * area (false). It is also forwarded to the content area and the search overlay.
     */
    public final boolean expanded;
    /**
     * Read as a Boolean and passed with a cached setter to the full-screen player; the value is
     * unboxed, so a null would throw.
     */
    public final MutableState primaryToggleState;
    /**
     * Treated like the primary toggle, with its own cached setter keyed on this state object.
     */
    public final MutableState secondaryToggleState;
    /**
     * Holds the PlayerUiState that every branch decision reads. Each getValue during composition
     * subscribes this lambda to later changes of the state.
     */
    public final State uiState;
    /**
     * Keyed into the cached action runner for the full-screen player and handed to the side
     * controls. It reaches the content area only in the non-expanded layout.
     */
    public final Function1 onItemAction;
    /**
     * Wrapped into the retry click for the error screen; the wrapper is rebuilt only when this
     * callback instance changes.
     */
    public final Function1 onRetry;
    /**
     * Its AuthUiState is read alongside the player state and passed to the full-screen player and
     * the content area.
     */
    public final State authState;
    /**
     * Passed only to the content area, in both layouts.
     */
    public final AuthViewModel authViewModel;
    public final List items;
    public final String label;
    /**
     * Shared by the side controls and the content area, so both see the same scroll position.
     */
    public final LazyListState listState;
    /**
     * Passed to the content area and, in the expanded layout, also to the side controls.
     */
    public final Map contentMap;
    public final Map extraContentMap;
    public final Modifier contentModifier;
    public final boolean contentEnabled;
    public final Function0 onContentAction;
    /**
     * Together with the secondary callback, a key for the cached search handler, so replacing
     * either rebuilds the handler. The tertiary callback reaches only the content area.
     */
    public final Function1 onPrimaryChange;
    public final Function1 onSecondaryChange;
    public final Function1 onTertiaryChange;
    /**
     * Used by the side controls, the content area and the search handler, and is one of the
     * handler's keys.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Passed to the content area only in the non-expanded layout; the expanded call passes null in
     * that position.
     */
    public final FocusRequester primaryFocusRequester;
    public final FocusRequester secondaryFocusRequester;
    public final Function0 onContentClose;
    /**
     * The four controls maps reach only the side controls, which exist only in the expanded
     * layout.
     */
    public final Map firstControlsMap;
    public final Map secondControlsMap;
    public final Map thirdControlsMap;
    public final Map fourthControlsMap;
    /**
     * The panel, overlay and text states are read for their current values and paired with setters
     * cached without keys. Each setter therefore stays bound to the state object seen when its
     * slot was first filled.
     */
    public final MutableState panelVisibleState;
    /**
     * Passed only to the side controls in the expanded layout.
     */
    public final MutableState controlsState;
    /**
     * The three selection states are written through a callback that is rebuilt whenever the
     * uiState holder changes.
     */
    public final MutableState firstSelectionState;
    public final MutableState secondSelectionState;
    public final MutableState thirdSelectionState;
    /**
     * Its value is unboxed at the end of every non-skipped pass, not only in the content branch,
     * so it must always hold a non-null Boolean.
     */
    public final MutableState overlayVisibleState;
    public final MutableState firstTextState;
    public final MutableState secondTextState;
    public final MutableState thirdTextState;
    /**
     * Gates the search overlay. Its value is unboxed, so it must hold a non-null Boolean.
     */
    public final State searchVisibleState;
    /**
     * Key for the cached search handler; a different Job instance rebuilds the handler.
     */
    public final Job searchController;
    /**
     * Forwarded unchanged to the search overlay.
     */
    public final Function0 onSearchClose;

    /**
     * Stores every argument by reference without copying or validating. Later changes to the
     * passed list, maps or state holders are seen on the next composition.
     */
    public PlayerScaffoldContent(VideoPlayerViewModel videoPlayerViewModel, PlayerViewModel viewModel, boolean expanded,
            MutableState primaryToggleState, MutableState secondaryToggleState, State uiState, Function1 onItemAction,
            Function1 onRetry, State authState, AuthViewModel authViewModel, List items, String label,
            LazyListState listState, Map contentMap, Map extraContentMap, Modifier contentModifier,
            boolean contentEnabled, Function0 onContentAction, Function1 onPrimaryChange, Function1 onSecondaryChange,
            Function1 onTertiaryChange, CoroutineScope coroutineScope, FocusRequester primaryFocusRequester,
            FocusRequester secondaryFocusRequester, Function0 onContentClose, Map firstControlsMap,
            Map secondControlsMap, Map thirdControlsMap, Map fourthControlsMap, MutableState panelVisibleState,
            MutableState controlsState, MutableState firstSelectionState, MutableState secondSelectionState,
            MutableState thirdSelectionState, MutableState overlayVisibleState, MutableState firstTextState,
            MutableState secondTextState, MutableState thirdTextState, State searchVisibleState,
            Job searchController, Function0 onSearchClose) {
        this.videoPlayerViewModel = videoPlayerViewModel;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.primaryToggleState = primaryToggleState;
        this.secondaryToggleState = secondaryToggleState;
        this.uiState = uiState;
        this.onItemAction = onItemAction;
        this.onRetry = onRetry;
        this.authState = authState;
        this.authViewModel = authViewModel;
        this.items = items;
        this.label = label;
        this.listState = listState;
        this.contentMap = contentMap;
        this.extraContentMap = extraContentMap;
        this.contentModifier = contentModifier;
        this.contentEnabled = contentEnabled;
        this.onContentAction = onContentAction;
        this.onPrimaryChange = onPrimaryChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onTertiaryChange = onTertiaryChange;
        this.coroutineScope = coroutineScope;
        this.primaryFocusRequester = primaryFocusRequester;
        this.secondaryFocusRequester = secondaryFocusRequester;
        this.onContentClose = onContentClose;
        this.firstControlsMap = firstControlsMap;
        this.secondControlsMap = secondControlsMap;
        this.thirdControlsMap = thirdControlsMap;
        this.fourthControlsMap = fourthControlsMap;
        this.panelVisibleState = panelVisibleState;
        this.controlsState = controlsState;
        this.firstSelectionState = firstSelectionState;
        this.secondSelectionState = secondSelectionState;
        this.thirdSelectionState = thirdSelectionState;
        this.overlayVisibleState = overlayVisibleState;
        this.firstTextState = firstTextState;
        this.secondTextState = secondTextState;
        this.thirdTextState = thirdTextState;
        this.searchVisibleState = searchVisibleState;
        this.searchController = searchController;
        this.onSearchClose = onSearchClose;
    }

    /**
     * Emits the layout for one composition pass and returns Unit. The output depends only on the
     * captured fields, the padding and the current values of the state holders.
     */
    @Override
    public final Object invoke(Object data, Object execution, Object activationState) {
        PaddingValues scaffoldPadding = (PaddingValues) data;
        Composer composer = (Composer) execution;
        // Change bits from the caller; in the low bits, 4 marks the padding as changed and 2 as
        // unchanged.
        int changedFlags = ((Number) activationState).intValue();
        // A null padding throws here, before any group or node is opened, so the slot table is
        // never left half-written.
        Intrinsics.checkNotNullParameter(scaffoldPadding, "scaffoldPadding");
        // When the caller has set neither 2 nor 4, the composer is asked and the answer is
        // recorded: 4 if the padding changed, 2 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scaffoldPadding) ? 4 : 2;
        }
        // Skipping needs the bits under 0x13 to equal 18. For example, incoming flags 16 with an
        // unchanged padding give 16|2 = 18, so the previous output is kept if the composer allows
        // skipping. A changed padding gives 20, which masks to 16, so the body recomposes.
        if ((changedFlags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running; the matching end call at
            // the bottom uses the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-825461528, changedFlags, -1,
                        "com.dramerix.iptvverse.ui.screens.PlayerScreen.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:641)");
            }
            State uiState = this.uiState;
            ((PlayerUiState) uiState.getValue()).getClass();
            ((PlayerUiState) uiState.getValue()).getClass();
            LicenseState licenseState = ((PlayerUiState) uiState.getValue()).xtreamActivationState;
            ((PlayerUiState) uiState.getValue()).getClass();
            ((PlayerUiState) uiState.getValue()).getClass();
            Objects.toString(licenseState);
            // The import flag is tested first, so an import hides every other branch, although the
            // PIN overlay below can still be emitted.
            boolean importingPlaylist = ((PlayerUiState) uiState.getValue()).isImportingM3u;
            // Top-start alignment is used by the import and loading boxes; the regular content box
            // uses center instead.
            Alignment topStart = Alignment2.TopStart;
            PlayerViewModel viewModel = this.viewModel;
            MutableState overlayVisibleState = this.overlayVisibleState;
            // Import branch: a padded box holding a column with a progress indicator, a spacer and
            // two localized texts.
            if (importingPlaylist) {
                // Each branch opens a replace group with its own key. Switching branches then
                // discards the old subtree instead of reusing its slots for different content.
                composer.startReplaceGroup(1658757638);
                Modifier modifier = Modifier.Companion;
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c.c, scaffoldPadding);
                MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                // The 64-bit composite key is folded to an int by Long.hashCode, which XORs the
                // high and low halves. It is read at the parent position, before the node starts.
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                // The padded modifier goes through the materialize helper with the current
                // composer before it is set on the node.
                Modifier boxModifier = FirebaseAuthHolder.materialize(composer, paddedModifier);
                ComposeNodes.instance.getClass();
                // One factory serves every node this branch creates, the box and the column alike.
                NodeFactory nodeFactory = ComposeNodeSetters.Constructor;
                // A composer without an applier cannot emit nodes, so this fails at once rather
                // than writing a node nowhere.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition (inserting) a new node is built from the factory; on
                // recomposition the node already at this position is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Node properties are written through the updater in a fixed order: measure
                // policy, composition locals, key hash, then modifier.
                Composer boxComposer = Updater.constructor_impl(composer);
                // The setter constants fetched here are reused for the nested column, so they are
                // read only once.
                NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                Updater.set_impl_2(boxComposer, boxMeasurePolicy, setMeasurePolicy);
                NodeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
                Updater.set_impl_2(boxComposer, currentCompositionLocalMap, setCompositionLocals);
                NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                // The key hash is written only on insert or when the remembered value differs from
                // the new hash. An unchanged hash therefore costs no node update.
                if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                    StringConcat.updateCompositeKeyHash(keyHash, boxComposer, keyHash, setCompositeKeyHash);
                }
                NodeSetter setModifier = ComposeNodeSetters.SetModifier;
                Updater.set_impl_2(boxComposer, boxModifier, setModifier);
                Alignment.Horizontal centerHorizontally = Alignment2.CenterHorizontally;
                // The column stacks its children from the top and centers them horizontally inside
                // the box.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, centerHorizontally,
                        composer, 48);
                // Read after the box node has started, so this is the column's own position hash,
                // not the box's.
                int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap columnCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = FirebaseAuthHolder.materialize(composer, modifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Takes the measure policy, the local map and both setters, doing for the column
                // what separate set calls did for the box.
                Composer columnComposer = StringConcat.updateComposer(composer, columnMeasurePolicy, setMeasurePolicy,
                        columnCompositionLocalMap, setCompositionLocals);
                if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    StringConcat.updateCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash);
                }
                Updater.set_impl_2(columnComposer, columnModifier, setModifier);
                // The spinner is the column's first child, above the spacer and the two texts.
                DividerComposable.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(modifier, 16), composer, 6);
                // Both strings come from resources, so they follow the device locale. Their styles
                // (titleMedium, bodyMedium) and the onSurfaceVariant color are read from the
                // current theme on each pass.
                String title = ResultKt.stringResource(composer, R.string.player_importing_playlist);
                TextStyle titleStyle = Alignment2.getTypography(composer).titleMedium;
                TextComposable.Text(title, null, Alignment2.getColorScheme(composer).onSurfaceVariant, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                String message = ResultKt.stringResource(composer, R.string.player_importing_playlist_message);
                TextStyle messageStyle = Alignment2.getTypography(composer).bodyMedium;
                TextComposable.Text(message, null, Alignment2.getColorScheme(composer).onSurfaceVariant, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
                // No explicit endNode or endReplaceGroup follows. By the balance of the starts
                // above, this call has to close the column, the box and the branch's group.
                ComposeUtils.endNodes(composer);
            } else {
                // The full-screen branch is taken only when there is something to show: a stream
                // URL, or stream or general loading. With isFullScreen true, a null URL and both
                // loading flags off, control falls through to the next test.
                boolean fullscreen = ((PlayerUiState) uiState.getValue()).isFullScreen;
                State authState = this.authState;
                if (fullscreen && (((PlayerUiState) uiState.getValue()).currentStreamUrl != null
                        || ((PlayerUiState) uiState.getValue()).isStreamLoading
                        || ((PlayerUiState) uiState.getValue()).isLoading)) {
                    composer.startReplaceGroup(1659957059);
                    // Both UI states are passed as snapshot values, so the player sees one
                    // consistent value of each for this pass.
                    PlayerUiState playerUiState = (PlayerUiState) uiState.getValue();
                    AuthUiState authUiState = (AuthUiState) authState.getValue();
                    MutableState primaryToggleState = this.primaryToggleState;
                    // The toggle values are unboxed, so these states must hold non-null Booleans.
                    boolean primaryToggle = (Boolean) primaryToggleState.getValue();
                    composer.startReplaceGroup(5004770);
                    boolean primaryChanged = composer.changed(primaryToggleState);
                    Object primaryRemembered = composer.rememberedValue();
                    // Remember pattern: the setter is rebuilt when its key state object changed or
                    // the slot is still empty on first composition. Otherwise the cached instance
                    // is reused, so the child receives a stable callback.
                    if (primaryChanged || primaryRemembered == Composer.Companion.getEmpty()) {
                        primaryRemembered = new StateSetterAction(primaryToggleState, 29);
                        composer.updateRememberedValue(primaryRemembered);
                    }
                    Function0 onPrimaryToggle = (Function0) primaryRemembered;
                    composer.endReplaceGroup();
                    MutableState secondaryToggleState = this.secondaryToggleState;
                    boolean secondaryToggle = (Boolean) secondaryToggleState.getValue();
                    composer.startReplaceGroup(5004770);
                    boolean secondaryChanged = composer.changed(secondaryToggleState);
                    Object secondaryRemembered = composer.rememberedValue();
                    if (secondaryChanged || secondaryRemembered == Composer.Companion.getEmpty()) {
                        secondaryRemembered = new StateSetterAction(secondaryToggleState, 28);
                        composer.updateRememberedValue(secondaryRemembered);
                    }
                    Function0 onSecondaryToggle = (Function0) secondaryRemembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746271574);
                    // Bitwise | instead of || makes every changed call run. Each key then consumes
                    // its slot on every pass, and later slot reads stay aligned.
                    boolean stateOrModelChanged = composer.changed(uiState) | composer.changedInstance(viewModel);
                    Function1 onItemAction = this.onItemAction;
                    boolean anyChanged = stateOrModelChanged | composer.changed(onItemAction);
                    Object runnerRemembered = composer.rememberedValue();
                    if (anyChanged || runnerRemembered == Composer.Companion.getEmpty()) {
                        // The runner captures the view model, the item callback and the state
                        // holder, and is rebuilt if any of the three changes.
                        runnerRemembered = new ActionRunner(viewModel, onItemAction, uiState);
                        composer.updateRememberedValue(runnerRemembered);
                    }
                    Function0 onRunAction = (Function0) runnerRemembered;
                    composer.endReplaceGroup();
                    // The player receives both UI state snapshots, both view models, the layout
                    // flag, the two toggle values and the three cached callbacks.
                    PlayerComposables.FullscreenPlayer(playerUiState, authUiState, this.videoPlayerViewModel, viewModel,
                            this.expanded, primaryToggle, onPrimaryToggle, secondaryToggle, onSecondaryToggle,
                            onRunAction, composer, 576, 0);
                    composer.endReplaceGroup();
                } else if (((PlayerUiState) uiState.getValue()).xtreamActivationState != LicenseState.REQUIRED
                        && ((PlayerUiState) uiState.getValue()).xtreamActivationState != LicenseState.FAILED
                        || ((PlayerUiState) uiState.getValue()).isFullScreen) {
                    // Spinner-only case: not full screen, no stream URL yet, general loading on
                    // and stream loading off. If stream loading is on, the regular content is
                    // shown instead.
                    if (!((PlayerUiState) uiState.getValue()).isFullScreen
                            && ((PlayerUiState) uiState.getValue()).currentStreamUrl == null
                            && ((PlayerUiState) uiState.getValue()).isLoading
                            && !((PlayerUiState) uiState.getValue()).isStreamLoading) {
                        composer.startReplaceGroup(1661719378);
                        // Same node-building steps as the import box, with only a progress
                        // indicator inside.
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c.c, scaffoldPadding);
                        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = FirebaseAuthHolder.materialize(composer, paddedModifier);
                        ComposeNodes.instance.getClass();
                        NodeFactory nodeFactory = ComposeNodeSetters.Constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer boxComposer = Updater.constructor_impl(composer);
                        Updater.set_impl_2(boxComposer, boxMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                        Updater.set_impl_2(boxComposer, currentCompositionLocalMap, ComposeNodeSetters.SetCompositionLocals);
                        NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                            StringConcat.updateCompositeKeyHash(keyHash, boxComposer, keyHash, setCompositeKeyHash);
                        }
                        Updater.set_impl_2(boxComposer, boxModifier, ComposeNodeSetters.SetModifier);
                        DividerComposable.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                        // This branch opened exactly one node, so one endNode closes it before the
                        // group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Regular content: a centered padded box that holds the main content and,
                        // when requested, the search overlay.
                        composer.startReplaceGroup(1662718570);
                        // This base modifier is reused without the padding for the row in the
                        // expanded layout.
                        Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, scaffoldPadding);
                        Alignment center = Alignment2.Center;
                        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = FirebaseAuthHolder.materialize(composer, paddedModifier);
                        ComposeNodes.instance.getClass();
                        NodeFactory nodeFactory = ComposeNodeSetters.Constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer boxComposer = Updater.constructor_impl(composer);
                        NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                        Updater.set_impl_2(boxComposer, boxMeasurePolicy, setMeasurePolicy);
                        NodeSetter setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
                        Updater.set_impl_2(boxComposer, currentCompositionLocalMap, setCompositionLocals);
                        NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                            StringConcat.updateCompositeKeyHash(keyHash, boxComposer, keyHash, setCompositeKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeSetters.SetModifier;
                        Updater.set_impl_2(boxComposer, boxModifier, setModifier);
                        // Wraps everything that appears only without a PIN requirement, so
                        // toggling that flag swaps slot contents cleanly.
                        composer.startReplaceGroup(1330449402);
                        // When a PIN is required, the centered box stays empty and only the PIN
                        // overlay near the end of the method is emitted.
                        if (!((PlayerUiState) uiState.getValue()).isPinRequired) {
                            List items = this.items;
                            LazyListState listState = this.listState;
                            boolean expanded = this.expanded;
                            AuthViewModel authViewModel = this.authViewModel;
                            String label = this.label;
                            Map contentMap = this.contentMap;
                            Map extraContentMap = this.extraContentMap;
                            Modifier contentModifier = this.contentModifier;
                            boolean contentEnabled = this.contentEnabled;
                            Function0 onContentAction = this.onContentAction;
                            Function1 onPrimaryChange = this.onPrimaryChange;
                            Function1 onSecondaryChange = this.onSecondaryChange;
                            Function1 onTertiaryChange = this.onTertiaryChange;
                            CoroutineScope coroutineScope = this.coroutineScope;
                            Function1 onItemAction = this.onItemAction;
                            FocusRequester secondaryFocusRequester = this.secondaryFocusRequester;
                            Function0 onContentClose = this.onContentClose;
                            MutableState panelVisibleState = this.panelVisibleState;
                            MutableState firstSelectionState = this.firstSelectionState;
                            MutableState secondSelectionState = this.secondSelectionState;
                            MutableState thirdSelectionState = this.thirdSelectionState;
                            MutableState firstTextState = this.firstTextState;
                            MutableState secondTextState = this.secondTextState;
                            MutableState thirdTextState = this.thirdTextState;
                            // Expanded layout: a row with animated side controls followed by a box
                            // that takes the remaining width.
                            if (expanded) {
                                composer.startReplaceGroup(-1705943151);
                                // Row children are placed from the start edge and centered
                                // vertically.
                                MeasurePolicy rowMeasurePolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.Start,
                                        Alignment2.CenterVertically, composer, 0);
                                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                                CompositionLocalMap rowCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = FirebaseAuthHolder.materialize(composer, fillMaxSize);
                                if (composer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                // Applies the measure policy and locals for the row, matching the
                                // helper used for the import column.
                                Composer rowComposer = MiscUtils.updateComposer(composer, rowMeasurePolicy,
                                        setMeasurePolicy, rowCompositionLocalMap, setCompositionLocals);
                                if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                    StringConcat.updateCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash);
                                }
                                Updater.set_impl_2(rowComposer, rowModifier, setModifier);
                                // Back presses are intercepted only while the menu is visible, and
                                // then run a view model action cached with the view model as key.
                                // When the menu is hidden, back handling is left to other
                                // handlers.
                                boolean sidePanelOpen = viewModel.menuVisible.getValue();
                                composer.startReplaceGroup(5004770);
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object backRemembered = composer.rememberedValue();
                                if (viewModelChanged || backRemembered == Composer.Companion.getEmpty()) {
                                    backRemembered = new ActionDispatcher(viewModel, 10);
                                    composer.updateRememberedValue(backRemembered);
                                }
                                Function0 onBack = (Function0) backRemembered;
                                composer.endReplaceGroup();
                                BackHandlerKt.BackHandler(sidePanelOpen, onBack, composer, 0, 0);
                                // The controls are visible exactly when the menu is hidden, so
                                // opening the menu animates them out.
                                boolean controlsVisible = !viewModel.menuVisible.getValue();
                                // Entry fades in and expands horizontally, exit fades out and
                                // shrinks horizontally, so the width the controls take in the row
                                // changes during the animation.
                                EnterTransition enterTransition = Transitions.fadeIn(null, 3)
                                        .plus(Transitions.expandHorizontally());
                                ExitTransition exitTransition = Transitions.fadeOut(null, 3)
                                        .plus(Transitions.shrinkHorizontally());
                                Map fourthControlsMap = this.fourthControlsMap;
                                Map secondControlsMap = this.secondControlsMap;
                                Map thirdControlsMap = this.thirdControlsMap;
                                Map firstControlsMap = this.firstControlsMap;
                                MutableState controlsState = this.controlsState;
                                // Receives the visibility flag, both transitions and a remembered
                                // composable lambda. The lambda's PlayerControlsAnimatedContent
                                // captures the view model, scope, list state, UI state, the four
                                // controls maps, items, item callback, panel and controls states,
                                // content map and the three selection states.
                                androidx.compose.animation.b.b(controlsVisible, null, enterTransition, exitTransition,
                                        null,
                                        ComposableLambdaKt.rememberComposableLambda(906047500, true,
                                        new PlayerControlsAnimatedContent(viewModel, coroutineScope, listState, uiState,
                                        firstControlsMap, secondControlsMap, thirdControlsMap, items,
                                        fourthControlsMap, onItemAction, panelVisibleState, controlsState, contentMap,
                                        firstSelectionState, secondSelectionState, thirdSelectionState), composer, 54),
                                        composer, 1600518, 18);
                                // Weight 1 makes this box fill whatever width the row has left
                                // after the controls.
                                Modifier weightedModifier = ButtonScope.weight(fillMaxSize, 1.0F);
                                // Content inside the weighted box is centered, like the outer box.
                                MeasurePolicy innerMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                                int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                                CompositionLocalMap innerCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier innerModifier = FirebaseAuthHolder.materialize(composer, weightedModifier);
                                if (composer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Composer innerComposer = ComposeTextUtil.updateNode(composer, innerMeasurePolicy,
                                        setMeasurePolicy, innerCompositionLocalMap, setCompositionLocals);
                                if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                                    StringConcat.updateCompositeKeyHash(innerKeyHash, innerComposer, innerKeyHash, setCompositeKeyHash);
                                }
                                Updater.set_impl_2(innerComposer, innerModifier, setModifier);
                                // Values are read as snapshots. The setters below write back to
                                // the states, and those writes trigger the next composition.
                                PlayerUiState playerUiState = (PlayerUiState) uiState.getValue();
                                AuthUiState authUiState = (AuthUiState) authState.getValue();
                                boolean panelVisible = (Boolean) panelVisibleState.getValue();
                                boolean overlayVisible = (Boolean) overlayVisibleState.getValue();
                                String firstText = (String) firstTextState.getValue();
                                String secondText = (String) secondTextState.getValue();
                                String thirdText = (String) thirdTextState.getValue();
                                composer.startReplaceGroup(5004770);
                                // Cached with no key: created once while the slot is empty and
                                // reused afterwards, bound to the state object seen at that time.
                                Object panelRemembered = composer.rememberedValue();
                                Composer.Companion companion = Composer.Companion;
                                if (panelRemembered == companion.getEmpty()) {
                                    panelRemembered = new StateUpdater(panelVisibleState, 18);
                                    composer.updateRememberedValue(panelRemembered);
                                }
                                Function1 onPanelVisibleChange = (Function1) panelRemembered;
                                // Pairs with the endReplaceGroup below, so this helper opens the
                                // group and returns the cached slot value in one step.
                                composer.endReplaceGroup(); Object overlayRemembered = StringConcat.rememberCachedValue(composer, 5004770);
                                if (overlayRemembered == companion.getEmpty()) {
                                    overlayRemembered = new StateUpdater(overlayVisibleState, 19);
                                    composer.updateRememberedValue(overlayRemembered);
                                }
                                Function1 onOverlayVisibleChange = (Function1) overlayRemembered;
                                composer.endReplaceGroup();
                                // The selection callback is keyed on the uiState holder and writes
                                // into the three selection states.
                                composer.startReplaceGroup(-1224400529);
                                boolean stateChanged = composer.changed(uiState);
                                Object selectionRemembered = composer.rememberedValue();
                                if (stateChanged || selectionRemembered == companion.getEmpty()) {
                                    selectionRemembered = new SelectionStateAction(uiState, firstSelectionState,
                                            secondSelectionState, thirdSelectionState, 0);
                                    composer.updateRememberedValue(selectionRemembered);
                                }
                                Function1 onSelectionChange = (Function1) selectionRemembered;
                                composer.endReplaceGroup(); Object firstTextRemembered = StringConcat.rememberCachedValue(composer, 5004770);
                                if (firstTextRemembered == companion.getEmpty()) {
                                    firstTextRemembered = new StateUpdater(firstTextState, 20);
                                    composer.updateRememberedValue(firstTextRemembered);
                                }
                                Function1 onFirstTextChange = (Function1) firstTextRemembered;
                                composer.endReplaceGroup(); Object secondTextRemembered = StringConcat.rememberCachedValue(composer, 5004770);
                                if (secondTextRemembered == companion.getEmpty()) {
                                    secondTextRemembered = new StateUpdater(secondTextState, 21);
                                    composer.updateRememberedValue(secondTextRemembered);
                                }
                                Function1 onSecondTextChange = (Function1) secondTextRemembered;
                                composer.endReplaceGroup(); Object thirdTextRemembered = StringConcat.rememberCachedValue(composer, 5004770);
                                if (thirdTextRemembered == companion.getEmpty()) {
                                    thirdTextRemembered = new StateUpdater(thirdTextState, 22);
                                    composer.updateRememberedValue(thirdTextRemembered);
                                }
                                Function1 onThirdTextChange = (Function1) thirdTextRemembered;
                                composer.endReplaceGroup();
                                // The expanded call passes null where the compact call passes the
                                // primary focus requester and the item callback.
                                PlayerComposables.mainContentArea(expanded, playerUiState, authUiState, authViewModel,
                                        viewModel, items, label, listState, contentMap, extraContentMap,
                                        contentModifier, contentEnabled, panelVisible, onPanelVisibleChange,
                                        overlayVisible, onOverlayVisibleChange, onContentAction, onPrimaryChange,
                                        onSecondaryChange, onTertiaryChange, coroutineScope, null, null,
                                        secondaryFocusRequester, onSelectionChange, firstText, onFirstTextChange,
                                        secondText, onSecondTextChange, thirdText, onThirdTextChange, onContentClose,
                                        composer, 4608, 199680, 102236160, 6, 6291456);
                                // Closes the inner box, the row and the expanded group, matching
                                // the starts above.
                                ComposeUtils.endNodes(composer);
                            } else {
                                // Compact layout: the back handler and the content area are
                                // emitted directly in the centered box, with no row or side
                                // controls.
                                composer.startReplaceGroup(-1697139430);
                                boolean sidePanelOpen = viewModel.menuVisible.getValue();
                                composer.startReplaceGroup(5004770);
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object backRemembered = composer.rememberedValue();
                                if (viewModelChanged || backRemembered == Composer.Companion.getEmpty()) {
                                    // Same back rule as the expanded layout: active only while the
                                    // menu is visible, with its own cached action.
                                    backRemembered = new ActionDispatcher(viewModel, 11);
                                    composer.updateRememberedValue(backRemembered);
                                }
                                Function0 onBack = (Function0) backRemembered;
                                composer.endReplaceGroup();
                                BackHandlerKt.BackHandler(sidePanelOpen, onBack, composer, 0, 0);
                                PlayerUiState playerUiState = (PlayerUiState) uiState.getValue();
                                AuthUiState authUiState = (AuthUiState) authState.getValue();
                                boolean panelVisible = (Boolean) panelVisibleState.getValue();
                                composer.startReplaceGroup(5004770);
                                Object panelRemembered = composer.rememberedValue();
                                Composer.Companion companion = Composer.Companion;
                                if (panelRemembered == companion.getEmpty()) {
                                    // Setters are cached separately in each layout branch, so
                                    // switching layouts builds fresh ones in the new group.
                                    panelRemembered = new StateUpdater(panelVisibleState, 23);
                                    composer.updateRememberedValue(panelRemembered);
                                }
                                Function1 onPanelVisibleChange = (Function1) panelRemembered;
                                composer.endReplaceGroup();
                                boolean overlayVisible = (Boolean) overlayVisibleState.getValue();
                                composer.startReplaceGroup(5004770);
                                Object overlayRemembered = composer.rememberedValue();
                                if (overlayRemembered == companion.getEmpty()) {
                                    overlayRemembered = new StateUpdater(overlayVisibleState, 24);
                                    composer.updateRememberedValue(overlayRemembered);
                                }
                                Function1 onOverlayVisibleChange = (Function1) overlayRemembered;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1224400529);
                                boolean stateChanged = composer.changed(uiState);
                                Object selectionRemembered = composer.rememberedValue();
                                if (stateChanged || selectionRemembered == companion.getEmpty()) {
                                    selectionRemembered = new SelectionStateAction(uiState, firstSelectionState,
                                            secondSelectionState, thirdSelectionState, 1);
                                    composer.updateRememberedValue(selectionRemembered);
                                }
                                Function1 onSelectionChange = (Function1) selectionRemembered;
                                composer.endReplaceGroup();
                                String firstText = (String) firstTextState.getValue();
                                composer.startReplaceGroup(5004770);
                                Object firstTextRemembered = composer.rememberedValue();
                                if (firstTextRemembered == companion.getEmpty()) {
                                    firstTextRemembered = new StateUpdater(firstTextState, 25);
                                    composer.updateRememberedValue(firstTextRemembered);
                                }
                                Function1 onFirstTextChange = (Function1) firstTextRemembered;
                                composer.endReplaceGroup();
                                String secondText = (String) secondTextState.getValue();
                                composer.startReplaceGroup(5004770);
                                Object secondTextRemembered = composer.rememberedValue();
                                if (secondTextRemembered == companion.getEmpty()) {
                                    secondTextRemembered = new StateUpdater(secondTextState, 26);
                                    composer.updateRememberedValue(secondTextRemembered);
                                }
                                Function1 onSecondTextChange = (Function1) secondTextRemembered;
                                composer.endReplaceGroup();
                                String thirdText = (String) thirdTextState.getValue();
                                composer.startReplaceGroup(5004770);
                                Object thirdTextRemembered = composer.rememberedValue();
                                if (thirdTextRemembered == companion.getEmpty()) {
                                    thirdTextRemembered = new StateUpdater(thirdTextState, 27);
                                    composer.updateRememberedValue(thirdTextRemembered);
                                }
                                Function1 onThirdTextChange = (Function1) thirdTextRemembered;
                                composer.endReplaceGroup();
                                // The compact call supplies the primary focus requester and the
                                // item callback in the positions the expanded call leaves null.
                                PlayerComposables.mainContentArea(expanded, playerUiState, authUiState, authViewModel,
                                        viewModel, items, label, listState, contentMap, extraContentMap,
                                        contentModifier, contentEnabled, panelVisible, onPanelVisibleChange,
                                        overlayVisible, onOverlayVisibleChange, onContentAction, onPrimaryChange,
                                        onSecondaryChange, onTertiaryChange, coroutineScope,
                                        this.primaryFocusRequester, onItemAction, secondaryFocusRequester,
                                        onSelectionChange, firstText, onFirstTextChange, secondText,
                                        onSecondTextChange, thirdText, onThirdTextChange, onContentClose, composer,
                                        4608, 199680, 102236208, 6, 0);
                                // No node was opened in this branch, so only the group is closed.
                                composer.endReplaceGroup();
                            }
                            // The search overlay appears only when no PIN is required and the
                            // search flag is true. It is emitted after the content inside the same
                            // centered box.
                            if ((Boolean) this.searchVisibleState.getValue()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    // Trace bracket around the theme color read, active only while
                                    // tracing.
                                    ComposerKt.traceEventStart(-561618718, 0, -1,
                                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                                }
                                // Reads the color scheme from its composition local, which ties
                                // this pass to theme changes.
                                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                // Fills a rectangle with the primary color and sets z-index 1,
                                // which draws the overlay above the content siblings in the box.
                                Modifier overlayModifier = androidx.compose.foundation.a_2.b(fillMaxSize,
                                        colorScheme.primary, RectangleShapeKt.getRectangleShape()).then(new ZIndexElement(1.0F));
                                MeasurePolicy overlayMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                                // The overlay box gets its own position hash, read before its node
                                // starts, like every node above.
                                int overlayKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                                CompositionLocalMap overlayCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier materializedOverlay = FirebaseAuthHolder.materialize(composer, overlayModifier);
                                if (composer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Composer overlayComposer = ComposeTextUtil.updateNode(composer, overlayMeasurePolicy,
                                        setMeasurePolicy, overlayCompositionLocalMap, setCompositionLocals);
                                if (overlayComposer.getInserting() || !Intrinsics.areEqual(overlayComposer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                                    StringConcat.updateCompositeKeyHash(overlayKeyHash, overlayComposer, overlayKeyHash,
                                            setCompositeKeyHash);
                                }
                                Updater.set_impl_2(overlayComposer, materializedOverlay, setModifier);
                                composer.startReplaceGroup(-1224400529);
                                Job searchController = this.searchController;
                                // The handler is rebuilt if the job, view model, scope or either
                                // change callback differs. Bitwise | keeps all five checks running
                                // so their slots stay aligned.
                                boolean handlerChanged = composer.changed(searchController)
                                        | composer.changedInstance(viewModel) | composer.changedInstance(coroutineScope)
                                        | composer.changed(onPrimaryChange) | composer.changed(onSecondaryChange);
                                Object handlerRemembered = composer.rememberedValue();
                                if (handlerChanged || handlerRemembered == Composer.Companion.getEmpty()) {
                                    MultiActionHandler handler = new MultiActionHandler(searchController, viewModel,
                                            coroutineScope, onPrimaryChange, onSecondaryChange, 9);
                                    composer.updateRememberedValue(handler);
                                    handlerRemembered = handler;
                                }
                                Function1 onSearchAction = (Function1) handlerRemembered;
                                // Opens the group and checks the view model key in one call; the
                                // endReplaceGroup below closes it.
                                composer.endReplaceGroup(); boolean dismissChanged = StringConcat.rememberChangedInstance(composer, 5004770, viewModel);
                                Object dismissRemembered = composer.rememberedValue();
                                if (dismissChanged || dismissRemembered == Composer.Companion.getEmpty()) {
                                    dismissRemembered = new ActionDispatcher(viewModel, 8);
                                    composer.updateRememberedValue(dismissRemembered);
                                }
                                Function0 onSearchDismiss = (Function0) dismissRemembered;
                                composer.endReplaceGroup();
                                // Receives the view model, the cached action and dismiss
                                // callbacks, the layout flag and the close callback given at
                                // construction.
                                SearchOverlayKt.SearchOverlay(viewModel, onSearchAction, onSearchDismiss, expanded,
                                        this.onSearchClose, composer, 0);
                                // Closes only the overlay box; the enclosing groups and the outer
                                // box are closed below.
                                composer.endNode();
                            }
                        }
                        // Closes the PIN-dependent group, then the centered box, then the
                        // regular-content group, in the reverse order of their starts.
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    // Error branch: the activation state is REQUIRED or FAILED while not full
                    // screen, so only the problem screen with its retry callback is shown.
                    composer.startReplaceGroup(1661351501);
                    Objects.toString(((PlayerUiState) uiState.getValue()).xtreamActivationState);
                    composer.startReplaceGroup(5004770);
                    Function1 onRetry = this.onRetry;
                    boolean retryChanged = composer.changed(onRetry);
                    Object retryRemembered = composer.rememberedValue();
                    if (retryChanged || retryRemembered == Composer.Companion.getEmpty()) {
                        // The retry wrapper is rebuilt only when the retry callback instance
                        // changes.
                        retryRemembered = new ParamLambda(2, onRetry);
                        composer.updateRememberedValue(retryRemembered);
                    }
                    Function0 onRetryClick = (Function0) retryRemembered;
                    composer.endReplaceGroup();
                    // Only the retry callback is supplied; the first argument is null.
                    PlayerComposables.ServerProblemScreen(null, onRetryClick, composer, 0, 1);
                    composer.endReplaceGroup();
                }
            }
            ((Boolean) overlayVisibleState.getValue()).getClass();
            // Checked after every branch, so the PIN overlay is emitted after whichever layout was
            // chosen, including the import view and the error screen.
            if (((PlayerUiState) uiState.getValue()).isPinRequired) {
                composer.startReplaceGroup(5004770);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object pinRemembered = composer.rememberedValue();
                if (viewModelChanged || pinRemembered == Composer.Companion.getEmpty()) {
                    // An entered PIN goes to a view model callback and dismissal to a view model
                    // action. Both are keyed only on the view model.
                    pinRemembered = new ViewModelCallback(viewModel, 7);
                    composer.updateRememberedValue(pinRemembered);
                }
                Function1 onPinEntered = (Function1) pinRemembered;
                composer.endReplaceGroup(); boolean dismissChanged = StringConcat.rememberChangedInstance(composer, 5004770, viewModel);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissChanged || dismissRemembered == Composer.Companion.getEmpty()) {
                    dismissRemembered = new ActionDispatcher(viewModel, 9);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onPinDismiss = (Function0) dismissRemembered;
                composer.endReplaceGroup();
                // Receives the dismiss action first and the entry callback second.
                PlayerComposables.PinEntryOverlay(onPinDismiss, onPinEntered, composer, 0);
            }
            // Ends the trace started at the top of the composed path, under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function3 must return an Object, so Unit.INSTANCE is returned on both the skipped and
        // the composed paths.
        return Unit.INSTANCE;
    }
}
