/*
 * Composes one of two lambda bodies selected by mode, which each constructor fixes. Mode 0 draws
 * the TV channel overlay inside AnimatedVisibility: a clickable tinted column holding a tab row
 * above a horizontal pager. Mode 1 draws a series-detail list item: a padded column with a spacer
 * and SeriesMetadataBlock. Several Object fields hold different types depending on the mode, and
 * invoke casts them back, so a field may be read only under the mode whose constructor filled it.
 * Both bodies emit their column node directly by creating or reusing the node, setting measure
 * policy, locals, key and modifier, emitting children, then calling endNode.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;

public final class PlayerOverlayContent implements Function3 {
    /**
     * Mode 0 comes from the overlay constructor and mode 1 from the series-detail constructor; the
     * default branch of invoke handles mode 1.
     */
    public final int mode;
    /**
     * Holds a MediaItem2 in mode 1 and a CounterState pager state in mode 0.
     */
    public final Object content;
    public final AuthUiState scope;
    /**
     * Holds a Function1 in mode 1 and, in mode 0, the CoroutineScope shared by the tabs and the
     * pager.
     */
    public final Object onItemClick;
    /**
     * Holds the favorite FocusRequester in mode 1 and the secondary LazyListState in mode 0.
     */
    public final Object onFavoriteClick;
    /**
     * In mode 1 its current value is read as the item list; in mode 0 it is passed whole to the
     * pager content.
     */
    public final MutableState itemsState;
    public final PlayerViewModel settings;
    public final List channels;
    public final LazyListState listState;
    /**
     * Holds a Function0 in mode 1 and the tertiary LazyListState in mode 0.
     */
    public final Object onRetry;
    public final boolean compactLayout;
    /**
     * Holds the play FocusRequester in mode 1 and the PlayerUiState in mode 0.
     */
    public final Object onPlayChannel;

    /**
     * Builds the series-detail item body (mode 1); the play and favorite focus requesters are
     * stored in onPlayChannel and onFavoriteClick.
     */
    public PlayerOverlayContent(MediaItem2 mediaItem, List channels, Function1 onItemClick, LazyListState listState, PlayerViewModel settings, FocusRequester playFocus, FocusRequester favoriteFocus, boolean compactLayout, Function0 onRetry, AuthUiState scope, MutableState itemsState) {
        this.mode = 1;
        this.content = mediaItem;
        this.channels = channels;
        this.onItemClick = onItemClick;
        this.listState = listState;
        this.settings = settings;
        this.onPlayChannel = playFocus;
        this.onFavoriteClick = favoriteFocus;
        this.compactLayout = compactLayout;
        this.onRetry = onRetry;
        this.scope = scope;
        this.itemsState = itemsState;
    }

    /**
     * Builds the TV overlay body (mode 0), storing the pager state, coroutine scope, UI state and
     * the secondary and tertiary list states in the shared Object fields.
     */
    public PlayerOverlayContent(boolean compactLayout, CounterState pagerState, CoroutineScope coroutineScope, PlayerUiState uiState, MutableState itemsState, PlayerViewModel settings, LazyListState listState, List channels, LazyListState secondaryListState, LazyListState tertiaryListState, AuthUiState scope) {
        this.mode = 0;
        this.compactLayout = compactLayout;
        this.content = pagerState;
        this.onItemClick = coroutineScope;
        this.onPlayChannel = uiState;
        this.itemsState = itemsState;
        this.settings = settings;
        this.listState = listState;
        this.channels = channels;
        this.onFavoriteClick = secondaryListState;
        this.onRetry = tertiaryListState;
        this.scope = scope;
    }

    /**
     * The arguments are the receiver scope, the Composer and the change flags; the receiver is an
     * AnimatedVisibilityScope in mode 0 and a LazyItemScope in mode 1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                lc0.u(visibilityScope, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1162807843, intValue, -1, "com.dramerix.iptvverse.ui.screens.TVChannelsOverlay.<anonymous>.<anonymous> (PlayerScreen.kt:1974)");
                }
                // compactLayout is read in mode 0 only here, choosing 0.4f over 0.9f. The
                // background is OVERLAY_TINT at 0.6 alpha with SHAPE_DEFAULT.
                Modifier modifierBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.c(Hy0.a, 1.0f), this.compactLayout ? 0.4f : 0.9f), ColorValue.copyWithAlpha(ColorValue.OVERLAY_TINT, 0.6f), DpUtil.SHAPE_DEFAULT);
                composer.startReplaceGroup(1849434622);
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // An interaction source already in the slot is reused; otherwise
                // ComposeTextUtil.rememberState supplies one.
                MutableInteractionSource interactions = (MutableInteractionSource) (rememberedValue == companion.getEmpty() ? ComposeTextUtil.rememberState(composer) : rememberedValue);
                Object onClickValue = StringConcat.rememberedInGroup(composer, 1849434622);
                // The click handler has no keys, so one DefaultValueHolder2(1) instance is created
                // on first composition and reused afterwards.
                if (onClickValue == companion.getEmpty()) {
                    onClickValue = new DefaultValueHolder2(1);
                    composer.updateRememberedValue(onClickValue);
                }
                Function0 onClick = (Function0) onClickValue;
                composer.endReplaceGroup();
                Modifier modifierClickable = androidx.compose.foundation.a_2.d(modifierBackground, interactions, null, false, null, onClick, 28);
                MeasurePolicy measurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, Alignment2.Start, composer, 0);
                // The composite key hash becomes the node's key. It is written below only when
                // inserting or when the stored value differs.
                int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = FirebaseAuthHolder.materialize(composer, modifierClickable);
                ComposeNodes.Constructor.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.constructor;
                // Node emission needs an applier, so a missing one is reported before the node is
                // started.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new node is created from the factory; on recomposition
                // the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer);
                Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKey;
                if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), iHashCode)) {
                    StringConcat.setKey(iHashCode, nodeComposer, iHashCode, nodeSetter);
                }
                Updater.set_impl_2(nodeComposer, modifierMaterialize, ComposeNodeSetters.setModifier);
                CounterState pagerState = (CounterState) this.content;
                // The selected tab follows the pager's current page, so a page change moves the
                // tab highlight on the next recomposition.
                int selectedIndex = pagerState.getCurrentPage();
                long containerColor = ColorValue.TAB_BACKGROUND;
                long contentColor = ColorValue.TAB_FOREGROUND;
                CoroutineScope coroutineScope = (CoroutineScope) this.onItemClick;
                // Tab content is OverlayTabsContent variant 2, which shares the pager state and
                // coroutine scope, so tab clicks and pager swipes act on the same state.
                TabRows.tabRow(selectedIndex, null, containerColor, contentColor, null, null,
                        ComposableLambdaKt.rememberComposableLambda(913755605, true, new OverlayTabsContent(pagerState, coroutineScope, 2), composer, 54),
                        composer, 1576320, 50);
                Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
                MutableState itemsState = this.itemsState;
                PlayerViewModel settings = this.settings;
                List channels = this.channels;
                LazyListState secondaryListState = (LazyListState) this.onFavoriteClick;
                PlayerUiState uiState = (PlayerUiState) this.onPlayChannel;
                LazyListState listState = this.listState;
                LazyListState tertiaryListState = (LazyListState) this.onRetry;
                AuthUiState scope = this.scope;
                // The pager content gets every mode 0 value, cast back from the shared fields to
                // the types the overlay constructor stored.
                ComposeBridges.horizontalPager(pagerState, fillMaxSize,
                        ComposableLambdaKt.rememberComposableLambda(-985192436, true,
                                new PagerContent(uiState, itemsState, settings, coroutineScope, pagerState, listState, channels, secondaryListState, tertiaryListState, scope), composer, 54), composer, 0);
                // Closes the node opened by startReusableNode; the tab row and pager emitted above
                // become its children.
                composer.endNode();
                if (!ComposerKt.isTraceInProgress()) {
                    return vt1.a;
                }
                ComposerKt.traceEventEnd();
                return vt1.a;
            }
            default:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                lc0.u(item, "$this$item");
                // The body is skipped only when bit 4 is set, bit 0 is clear and the composer is
                // skipping. For example, intValue2 = 16 gives 16 & 17 = 16 and skips, while 17
                // gives 17 and composes.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return vt1.a;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(249124076, intValue2, -1, "com.dramerix.iptvverse.ui.screens.PortraitSeriesDetailLayout.<anonymous>.<anonymous>.<anonymous> (SeriesDetailScreen.kt:436)");
                }
                Modifier modifier = Hy0.a;
                // The item's horizontal inset comes from SeriesDetailScreenKt.contentPadding.
                Modifier modifierN = androidx.compose.foundation.layout.a_2.n(modifier, SeriesDetailScreenKt.contentPadding, 0.0f, 2);
                MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.c, Alignment2.Start, composer2, 0);
                int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = FirebaseAuthHolder.materialize(composer2, modifierN);
                ComposeNodes.Constructor.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.constructor;
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer2);
                Updater.set_impl_2(nodeComposer, measurePolicyColumnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                Updater.set_impl_2(nodeComposer, compositionLocalMapCurrentCompositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
                NodeSetter nodeSetter = ComposeNodeSetters.setKey;
                if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), iHashCode)) {
                    StringConcat.setKey(iHashCode, nodeComposer, iHashCode, nodeSetter);
                }
                Updater.set_impl_2(nodeComposer, modifierMaterialize, ComposeNodeSetters.setModifier);
                Spacers.Spacer(androidx.compose.foundation.layout.c.h(modifier, 8), composer2, 6);
                // itemsState.getValue is read during composition, so a new list value recomposes
                // this item. The casts rely on the mode 1 constructor having filled the fields.
                SeriesDetailScreenKt.SeriesMetadataBlock((MediaItem2) this.content, this.channels, (List) this.itemsState.getValue(), (Function1) this.onItemClick, this.listState, this.settings, (FocusRequester) this.onPlayChannel, (FocusRequester) this.onFavoriteClick, this.compactLayout, (Function0) this.onRetry, this.scope, composer2, 113246208, 64);
                composer2.endNode();
                if (!ComposerKt.isTraceInProgress()) {
                    return vt1.a;
                }
                ComposerKt.traceEventEnd();
                return vt1.a;
        }
    }
}
