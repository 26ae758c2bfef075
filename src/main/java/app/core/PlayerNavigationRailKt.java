/*
 * Draws a navigation rail of four entries, search then live TV, movies and series, on a surface
 * whose width animates between collapsed and expanded sizes. PlayerNavigationRail builds the
 * entries and starts a selection effect keyed on the search flag and content type. It then hands
 * the entries, every callback, the per-type maps and the animated item width to
 * NavigationItemsContent. PlayerNavigationItemView draws one entry as a box holding a column of
 * icon and optional label, whose color follows focus through an interaction source. Both functions
 * compare each argument with the previous composition through bit masks, skip their body when
 * nothing changed, and register a restart lambda that replays the same arguments.
 */
package app.core;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.R;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;

public abstract class PlayerNavigationRailKt {
    /**
     * Target widths for the two rail states. railWidth and itemWidth below animate between the
     * collapsed and expanded value of each pair, so the rail is 10 wider than its items when
     * expanded and 20 wider when collapsed.
     */
    public static final float EXPANDED_RAIL_WIDTH;
    public static final float COLLAPSED_RAIL_WIDTH;
    public static final float EXPANDED_ITEM_WIDTH;
    public static final float COLLAPSED_ITEM_WIDTH;
    /**
     * PlayerNavigationItemView passes this to DpUtil.roundedShape to shape each entry.
     */
    public static final float iconSpacing;
    public static final float railPadding;

    static {
        EXPANDED_RAIL_WIDTH = 100;
        COLLAPSED_RAIL_WIDTH = 60;
        EXPANDED_ITEM_WIDTH = 90;
        COLLAPSED_ITEM_WIDTH = 40;
        iconSpacing = 8;
        railPadding = 2;
    }

    /**
     * The changed mask carries what the caller already knows about contentType through liveItems,
     * and changed1 does the same for tvId through onMoreClick. A null modifier falls back to
     * ModifierCompanion.INSTANCE.
     */
    public static final void PlayerNavigationRail(ContentType2 contentType, Function1 onContentTypeSelected,
            Function0 onSearchClick, Modifier modifier, boolean isSearchActive, boolean collapsed,
            Function0 onSettingsClick, Function0 onNextClick, FocusRequester itemState, Map liveItems,
            String tvId, String movieId, String seriesId, Map tvItems, Map movieItems, Map seriesItems,
            Function0 onMoreClick, Composer composer, int changed, int changed1) {
        ComposeHelpers.checkParameter(contentType, "currentContentType");
        ComposeHelpers.checkParameter(onContentTypeSelected, "onContentTypeSelected");
        ComposeHelpers.checkParameter(onSearchClick, "onSearchClick");

        Composer restartComposer = composer.startRestartGroup(-1774367129);
        int dirty;
        // Each parameter has a slot at shift 1 + 3 × its index, where a value of 1 means
        // unchanged, 2 changed and 3 static. An empty slot means the caller does not know, so the
        // composer is asked. For contentType at index 0 that gives 4 if its ordinal changed and 2
        // if not.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(contentType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onContentTypeSelected) ? 32 : 16;
        }
        int bit128 = 128;
        int dirty1 = (changed & 0x180) == 0 ? dirty | (restartComposer.changedInstance(onSearchClick) ? 256 : 128) : dirty;
        int bit8192 = 8192;
        // The modifier slot (index 3, bits 0xc00) is forced to 3, static, without asking the
        // composer, so a new modifier never by itself stops the body from being skipped.
        int dirty2 = dirty1 | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= restartComposer.changed(isSearchActive) ? 16384 : 8192;
        }
        int bit131072 = 131072;
        if ((changed & 0x30000) == 0) {
            dirty2 |= restartComposer.changed(collapsed) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty2 |= restartComposer.changedInstance(onSettingsClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty2 |= restartComposer.changedInstance(onNextClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty2 |= restartComposer.changed(itemState) ? 67108864 : 33554432;
        }
        int dirty3 = (changed & 0x30000000) == 0 ?
            dirty2 | (restartComposer.changedInstance(liveItems) ? 536870912 : 268435456) : dirty2;
        int dirty4;
        // changed1 starts the slots again at index 0 with tvId, so tvId uses the same mask 6 and
        // the same values 4 and 2 that contentType used above.
        if ((changed1 & 6) == 0) {
            dirty4 = changed1 | (restartComposer.changed(tvId) ? 4 : 2);
        } else {
            dirty4 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty4 |= restartComposer.changed(movieId) ? 32 : bit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty4 |= restartComposer.changed(seriesId) ? 256 : bit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty4 |= restartComposer.changedInstance(tvItems) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty4 |= restartComposer.changedInstance(movieItems) ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            // The negated test still yields 131072 when seriesItems changed and 65536 when it did
            // not, which is the same encoding as the other slots.
            dirty4 |= !restartComposer.changedInstance(seriesItems) ? 65536 : bit131072;
        }
        int dirty5 = (changed1 & 0x180000) == 0 ?
            dirty4 | (restartComposer.changedInstance(onMoreClick) ? 1048576 : bit524288) : dirty4;

        // The body runs unless bit 0, the force bit, is clear and every slot holds its unchanged
        // bit. 0x12492493 picks bit 0 plus the low bit of slots 0–9 and must equal 306783378, and
        // 0x92493 does the same for the seven slots in dirty5, expecting 599186. A changed slot,
        // such as 16384 for isSearchActive, lacks the low bit 8192, so the match fails. The body
        // also runs whenever the composer is not skipping.
        if ((dirty3 & 0x12492493) != 306783378 || (0x92493 & dirty5) != 599186 || !restartComposer.getSkipping()) {
            // The resolved modifier is written back into modifier at the end, so the restart
            // lambda replays the default rather than null.
            Modifier modifierCompanion = modifier != null ? modifier : ModifierCompanion.INSTANCE;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1774367129, dirty3, dirty5,
                    "com.dramerix.iptvverse.ui.composables.PlayerNavigationRail (PlayerNavigationRail.kt:100)");
            }

            restartComposer.startReplaceGroup(-2053985473);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2053985473, 0, -1,
                    "com.dramerix.iptvverse.ui.composables.getPlayerNavigationItems (PlayerNavigationRail.kt:53)");
            }

            // The list is built in its own replace group on each composition, so the titles follow
            // the current string resources. The search entry comes first with no content type and
            // true as its last argument, and the other three map to TV, MOVIES and SERIES.
            List<PlayerNavigationItem> items = ArrayHelper.listOf(new PlayerNavigationItem[]{
                new PlayerNavigationItem(null, ResultUtils.getString(restartComposer, R.string.search_title), AsyncImageView.searchIcon(), true),
                new PlayerNavigationItem(ContentType2.TV, ResultUtils.getString(restartComposer, R.string.content_type_live_tv), DimensionTokens.liveTvIcon(), false),
                new PlayerNavigationItem(ContentType2.MOVIES, ResultUtils.getString(restartComposer, R.string.content_type_movies), AppIcons.moviesIcon(), false),
                new PlayerNavigationItem(ContentType2.SERIES, ResultUtils.getString(restartComposer, R.string.content_type_series), androidx.compose.material.icons.filled.VideoLibraryKt.getVideoLibrary(androidx.compose.material.icons.Icons.Filled.INSTANCE), false)
            });

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            restartComposer.endReplaceGroup();

            int ordinal = contentType.ordinal();
            // Ordinals 0, 1 and 2 pick the tv, movie and series id and map. Any other ordinal
            // throws Nw before the rail is drawn.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new Nw(0);
                    }
                    if (seriesId != null) {
                        FocusRequester seriesState = (FocusRequester) seriesItems.get(seriesId);
                    }
                } else if (movieId != null) {
                    FocusRequester movieState = (FocusRequester) movieItems.get(movieId);
                }
            } else if (tvId != null) {
                FocusRequester tvState = (FocusRequester) tvItems.get(tvId);
            }

            Boolean isActive = isSearchActive;
            restartComposer.startReplaceGroup(-1746271574);
            // The stored LaunchedSelectionEffect is rebuilt in three cases: isSearchActive's slot
            // (mask 0xe000) reads changed (16384), liveItems is a different instance, or
            // contentType's slot (mask 0xe) reads changed (4). Otherwise the instance from the
            // previous composition is reused.
            boolean changedItems = (dirty3 & 0xe000) == 16384 | restartComposer.changedInstance(liveItems) | (dirty3 & 0xe) == 4;
            Object value = restartComposer.rememberedValue();

            if (changedItems || value == Composer.Companion.getEmpty()) {
                value = new LaunchedSelectionEffect(isSearchActive, liveItems, contentType, null);
                restartComposer.updateRememberedValue(value);
            }

            Function2 effect = (Function2) value;
            restartComposer.endReplaceGroup();
            // The effect restarts when isSearchActive or contentType changes. Its mask moves those
            // two slots into slots 0 and 1: shifting right by 12 brings isSearchActive's 16384
            // down to 4, and shifting left by 3 takes contentType's 4 to 32.
            EffectsKt.LaunchedEffect(isActive, contentType, effect, restartComposer, dirty3 >> 12 & 0xe | dirty3 << 3 & 0x70);

            // Widths animate toward their targets instead of jumping. railWidth sizes the rail
            // below, and itemWidth is handed to every item. A collapsed rail's items hide their
            // labels.
            State railWidth = AnimateDp.animate(
                collapsed ? COLLAPSED_RAIL_WIDTH : EXPANDED_RAIL_WIDTH,
                Utils.animationSpec(200.0F, null, 4),
                "railWidth", restartComposer, 432, 8
            );
            State itemWidth = AnimateDp.animate(
                collapsed ? COLLAPSED_ITEM_WIDTH : EXPANDED_ITEM_WIDTH,
                Utils.animationSpec(200.0F, null, 4),
                "itemWidth", restartComposer, 432, 8
            );

            // railWidth is read during composition, so each animation frame recomposes this call.
            // itemWidth is handed on as the State object itself, not its current value. The
            // surface and onSurface colors both come from the current color scheme.
            mD0.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c.t(modifierCompanion, ((androidx.compose.ui.unit.Dp) railWidth.getValue()).getValue()),
                    Alignment2.colorScheme(restartComposer).surface,
                    Color2.Surface
                ),
                Alignment2.colorScheme(restartComposer).surface,
                Alignment2.colorScheme(restartComposer).onSurface,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    2082524111, true,
                    new NavigationItemsContent(items, liveItems, itemState, movieId, seriesId, contentType,
                        onSearchClick, onContentTypeSelected, collapsed, onNextClick, onSettingsClick,
                        onMoreClick, movieItems, seriesItems, itemWidth),
                    restartComposer, 54
                ),
                restartComposer, 196608
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = modifierCompanion;

        } else {
            // Every argument matched the previous composition, so the rail's children are left as
            // they are.
            restartComposer.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own.
        // PlayerNavigationRailUpdate carries the same arguments and the caller's original masks,
        // not the computed dirty values.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerNavigationRailUpdate(contentType, onContentTypeSelected, onSearchClick,
                modifier, isSearchActive, collapsed, onSettingsClick, onNextClick, itemState, liveItems,
                tvId, movieId, seriesId, tvItems, movieItems, seriesItems, onMoreClick, changed, changed1));
        }
    }

    /**
     * Draws one rail entry: a box holding a column with a 28-size icon and, unless hideLabel is
     * set, the item title. The changed mask has slots for item through onFocus. onBlur has none
     * and is only handed to the restart lambda.
     */
    public static final void PlayerNavigationItemView(PlayerNavigationItem item, boolean selected,
            Function0 onClick, Modifier modifier, float padding, boolean hideLabel, Function1 onActive,
            FocusRequester itemState, Function0 onFocus, Function0 onBlur, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1861782335);
        int dirty;

        // This uses the same slot layout as PlayerNavigationRail, here for nine arguments: item at
        // index 0 through onFocus at index 8, whose unchanged value is 33554432 and changed value
        // 67108864.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(padding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(hideLabel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onActive) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(itemState) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onFocus) ? 67108864 : 33554432;
        }

        // 0x2492493 keeps bit 0 and the unchanged bit of slots 0–8, and the result must equal
        // 38347922 for the body to be skipped.
        if ((0x2492493 & dirty) != 38347922 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1861782335, dirty, -1,
                    "com.dramerix.iptvverse.ui.composables.PlayerNavigationItemView (PlayerNavigationRail.kt:224)");
            }

            restartComposer.startReplaceGroup(1849434622);
            // There is one interaction source per entry. The focus state, the focus modifier and
            // the click modifier below all share it, so they observe the same interactions.
            Object rememberedChannel = restartComposer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource channel = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedChannel == Composer.Companion.getEmpty() ?
                ComposeTextUtil.rememberChannelState(restartComposer) : rememberedChannel);
            restartComposer.endReplaceGroup();

            // focusedState follows the focus reported by that source. Its value keys the effect
            // below, so the effect restarts each time focus is gained or lost.
            MutableState focusedState = Utils.collectState(channel, restartComposer, 6);
            Boolean isFocused = (Boolean) focusedState.getValue();

            restartComposer.startReplaceGroup(-1633490746);
            // The NavigationItemEffect is rebuilt when onActive's slot (index 6, mask 0x380000)
            // reads changed (1048576), or when the focusedState object itself changes.
            boolean changedFocus = (dirty & 0x380000) == 1048576 | restartComposer.changed(focusedState);
            Object effectHandler = restartComposer.rememberedValue();

            if (changedFocus || effectHandler == Composer.Companion.getEmpty()) {
                effectHandler = new NavigationItemEffect(onActive, focusedState, null);
                restartComposer.updateRememberedValue(effectHandler);
            }

            Function2 effect = (Function2) effectHandler;
            restartComposer.endReplaceGroup();
            EffectsKt.LaunchedEffect(isFocused, effect, restartComposer, 0);

            long contentColor;
            // Focus picks primary over onSurface from the color scheme. Each branch has its own
            // replace group key, so the slot table stays aligned when focus flips.
            if ((Boolean) focusedState.getValue()) {
                restartComposer.startReplaceGroup(850811752);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) restartComposer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                contentColor = colorScheme.primary;
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(850874527);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme colorScheme = (ColorScheme) restartComposer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                contentColor = colorScheme.onSurface;
                restartComposer.endReplaceGroup();
            }

            // contentColor is only the target. The icon and label read animatedColor, so a focus
            // change fades between the two colors instead of switching at once.
            State animatedColor = AnimateColor.animate(contentColor, Utils.tweenSpec(300, 0, null, 6), "contentColor", restartComposer, 432, 8);
            Modifier focusModifier = androidx.compose.foundation.a_2.i(
                ComposeHelpers.applyPadding(modifier, DpUtil.roundedShape(iconSpacing)),
                false, channel, 1
            );

            restartComposer.startReplaceGroup(-1224400529);
            // The key handler captures itemState, onFocus, onClick and focusedState. It is rebuilt
            // when focusedState changes or when one of three argument slots reads changed:
            // itemState 8388608 under 0x1c00000, onFocus 67108864 under 0xe000000, or onClick 256
            // under 0x380.
            boolean changedState = restartComposer.changed(focusedState) |
                ((0x1c00000 & dirty) == 8388608) |
                ((0xe000000 & dirty) == 67108864) |
                ((dirty & 0x380) == 256);

            Object keyHandler = restartComposer.rememberedValue();
            if (changedState || keyHandler == Composer.Companion.getEmpty()) {
                keyHandler = new KeyEventHandler(itemState, onFocus, onClick, focusedState);
                restartComposer.updateRememberedValue(keyHandler);
            }

            restartComposer.endReplaceGroup();
            Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, (Function1) keyHandler);
            restartComposer.startReplaceGroup(-1633490746);
            // The click handler captures only onClick and onFocus, so only their slots decide
            // whether it is rebuilt.
            boolean changedCallbacks = ((dirty & 0x380) == 256) | ((0xe000000 & dirty) == 67108864);
            Object clickHandler = restartComposer.rememberedValue();

            if (changedCallbacks || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ClickHandler(onClick, onFocus, 1);
                restartComposer.updateRememberedValue(clickHandler);
            }

            Function0 clickListener = (Function0) clickHandler;
            restartComposer.endReplaceGroup();

            // padding goes to the same c.t call that receives railWidth in PlayerNavigationRail.
            Modifier finalModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c.t(
                    androidx.compose.foundation.a_2.d(keyModifier, channel, null, false, null, clickListener, 28),
                    padding
                ),
                4
            );

            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.Center, false);
            int currentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = FirebaseAuthHolder.composed(restartComposer, finalModifier);

            ComposeNodeHolder.composeNodes.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.constructor;

            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // A node is created while inserting on first composition, and the existing node is
            // reused afterwards. The setters that follow must come after this so they apply to
            // that node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }

            Composer composer2 = Updater.constructor_impl(restartComposer);
            BlockFn setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(composer2, boxMeasurePolicy, setMeasurePolicy);

            BlockFn setLocalMap = ComposeNodeSetters.setLocalMap;
            Updater.set_impl_2(composer2, currentCompositionLocalMap, setLocalMap);

            BlockFn setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // stored value, so an unchanged hash causes no setter call on recomposition.
            if (composer2.getInserting() || !ComposeHelpers.isSame(composer2.rememberedValue(), currentKeyHash)) {
                StringConcat.applyCompositeKeyHash(currentKeyHash, composer2, currentKeyHash, setCompositeKeyHash);
            }

            BlockFn setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(composer2, composedModifier, setModifier);

            androidx.compose.ui.Alignment.Horizontal topArrangement = Alignment2.CenterHorizontally;
            // The column stacks the icon and label 6 apart and centers them horizontally. The
            // box's measure policy centers the column itself.
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(6);

            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier paddingModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 12, 1);

            MeasurePolicy columnMeasurePolicy = ColumnLayoutHelper.columnMeasurePolicy(spacing, topArrangement, restartComposer, 54);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnComposedModifier = FirebaseAuthHolder.composed(restartComposer, paddingModifier);

            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // The column is a second node nested inside the box, emitted with the same node
            // factory and setters.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }

            Composer columnComposer = StringConcat.initNode(restartComposer, columnMeasurePolicy, setMeasurePolicy, columnCompositionLocalMap, setLocalMap);
            if (columnComposer.getInserting() || !ComposeHelpers.isSame(columnComposer.rememberedValue(), columnKeyHash)) {
                StringConcat.applyCompositeKeyHash(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash);
            }

            Updater.set_impl_2(columnComposer, columnComposedModifier, setModifier);

            // Icon tint and label color both read animatedColor during composition, so both
            // recompose on each frame of the color animation.
            long iconColor = ColorValue.value(animatedColor.getValue());
            Modifier iconModifier = androidx.compose.foundation.layout.c.p(modifierCompanion, 28);
            ButtonComposable.NavIcon(item.icon, item.title, iconModifier, iconColor, restartComposer, 384, 0);

            restartComposer.startReplaceGroup(401632483);
            // The label has its own replace group, so toggling hideLabel inserts or removes only
            // the text. selected changes only the font weight; the color follows focus.
            if (!hideLabel) {
                long textColor = ColorValue.value(animatedColor.getValue());
                FontWeight buttonStyle = selected ? R00.SELECTED : R00.UNSELECTED;

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) restartComposer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                TextStyle labelStyle = typography.labelStyle;
                TextAlign textAlign = TextAlignHolder.of(3);

                TextComposable.Text(
                    item.title, null, textColor, 0L, null, buttonStyle, 0L,
                    textAlign, 0L, 2, false, 2, 0, labelStyle,
                    restartComposer, 0, 3120, 54746
                );
            }
            restartComposer.endReplaceGroup();

            // The two endNode calls close the column and then the box, matching the two
            // startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // The restart lambda carries onBlur and the original changed mask, so a rerun gets the
        // same inputs.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(item, selected, onClick, modifier, padding,
                hideLabel, onActive, itemState, onFocus, onBlur, changed));
        }
    }
}
