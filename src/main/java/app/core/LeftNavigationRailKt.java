/*
 * Builds a vertical navigation rail whose width springs between collapsed and expanded sizes, and
 * renders single rail entries as focusable, clickable items with an icon and an optional label.
 * LeftNavigationRail makes a list of six tabs, launches two effects keyed on the selected tab (one
 * also keyed on the loaded flag), and animates the rail and item widths. It then passes the tabs,
 * callbacks, focus requesters and item-width State to a remembered content lambda. NavigationItem
 * derives its focus from its own interaction source, animates its content colour from that focus,
 * and emits a box node holding a column of icon and label. Both functions skip their body when no
 * parameter is reported changed and the composer allows skipping.
 */
package app.core;

import app.core.Hy0;
import app.core.jP;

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
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class LeftNavigationRailKt {
    /**
     * Rail width targets for the spring in LeftNavigationRail, used as Dp: 60 when collapsed, 120
     * when expanded.
     */
    public static final float expandedRailWidth = 120;
    public static final float collapsedRailWidth = 60;
    /**
     * Item width targets, animated alongside the rail; each is 20 less than the matching rail
     * width.
     */
    public static final float expandedItemWidth = 100;
    public static final float collapsedItemWidth = 40;
    /**
     * Also the corner size of every item's clip and background shape in NavigationItem.
     */
    public static final float itemGap = 8;
    public static final float itemPadding = 2;

    /**
     * Restartable composable; changed and changed1 carry the caller's per-parameter change flags,
     * and the same two values are handed back to the restart lambda so a recomposition of this
     * scope alone reuses them. The modifier argument is not read for layout.
     */
    public static final void LeftNavigationRail(final MainTab selectedTab, final Function1 function1, Modifier modifier, final boolean locked, final boolean loaded, final FocusRequester itemState, final boolean collapsed, final Function0 boolCallback, final Function0 boolCallback2, final Map map, final FocusRequester itemState2, Composer composer, final int changed, final int changed1) {
        ComposeHelpers.checkParameter(selectedTab, "selectedTab");
        ComposeHelpers.checkParameter(function1, "onTabSelected");
        // Opens the restart group that endRestartGroup closes at the end; both the running and the
        // skipping path must reach that close.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1999618524);
        int dirtyParams;
        // Each parameter owns a three-bit slot in changed; when the caller left it zero, the
        // composer compares the new value with the stored one and records 4 for changed or 2 for
        // unchanged. selectedTab is compared by ordinal, so going from HOME to FAVORITES records
        // 4.
        if ((changed & 6) == 0) {
            dirtyParams = changed | (composerStartRestartGroup.changed(selectedTab.ordinal()) ? 4 : 2);
        } else {
            dirtyParams = changed;
        }
        if ((changed & 48) == 0) {
            // Callbacks and the map are compared by instance, so a caller passing a fresh lambda
            // on each recomposition marks these slots changed every time.
            dirtyParams |= composerStartRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        // The modifier slot is filled with a fixed value instead of being compared with the
        // composer.
        int dirty = dirtyParams | 384;
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(locked) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(loaded) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(itemState) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(collapsed) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(boolCallback) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(boolCallback2) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(map) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 has a single slot here, for the second focus requester.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(itemState2) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The body runs when any slot is not in the unchanged state or the composer cannot skip;
        // otherwise skipToGroupEnd keeps the previous output.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            // The rail always lays out on the empty modifier.
            Modifier modifier3 = Hy0.a;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1999618524, dirty, dirty1, "com.dramerix.iptvverse.ui.composables.LeftNavigationRail (LeftNavigationRail.kt:109)");
            }
            composerStartRestartGroup.startReplaceGroup(9059416);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(9059416, 0, -1, "com.dramerix.iptvverse.ui.composables.getNavigationItems (LeftNavigationRail.kt:57)");
            }
            // The tab list is rebuilt on each run of the body rather than remembered, in the order
            // ADD_PLAYLIST, HOME, RECENTLY_WATCHED, FAVORITES, SUBSCRIPTIONS, Advanced. HOME uses
            // one icon for both its selected and unselected states.
            List list = ArrayHelper.asList(new NavigationRailItem(MainTab.ADD_PLAYLIST, ResultUtils.getString(composerStartRestartGroup, R.string.main_tab_add_playlist), BoxLayout.addPlaylistIcon(), SpacingDefaults.addPlaylistOutlinedIcon()), new NavigationRailItem(MainTab.HOME, ResultUtils.getString(composerStartRestartGroup, R.string.main_tab_home), Channel2.homeIcon(), Channel2.homeIcon()), new NavigationRailItem(MainTab.RECENTLY_WATCHED, ResultUtils.getString(composerStartRestartGroup, R.string.main_tab_recents), ComposeHelpers.recentsIcon(), androidx.compose.material.icons.outlined.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Outlined.INSTANCE)), new NavigationRailItem(MainTab.FAVORITES, ResultUtils.getString(composerStartRestartGroup, R.string.main_tab_favorites), SpacingDefaults.favoritesIcon(), androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE)), new NavigationRailItem(MainTab.SUBSCRIPTIONS, ResultUtils.getString(composerStartRestartGroup, R.string.main_tab_plan), PlanIcons.planIcon(), PlanOutlinedIcons.planOutlinedIcon()), new NavigationRailItem(MainTab.Advanced, ResultUtils.getString(composerStartRestartGroup, R.string.main_tab_advanced), ColumnScopeHelper.advancedIcon(), androidx.compose.material.icons.outlined.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Outlined.INSTANCE)));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(-1746271574);
            // The stored effect block is rebuilt when the loaded slot or the selectedTab slot
            // reports a change, or when the map instance differs from the stored one.
            boolean keysChanged = ((dirty & 57344) == 16384) | composerStartRestartGroup.changedInstance(map) | ((dirty & 14) == 4);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // An empty slot on first composition also forces the block to be created and stored.
            if (keysChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SettingsLoaderEffect(loaded, map, selectedTab, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function2 function2 = (Function2) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // LaunchedEffect cancels and restarts its coroutine only when loaded or selectedTab
            // changes. A new map alone replaces the stored block but does not restart the running
            // one. The last argument moves the change bits of loaded and selectedTab into the
            // slots of the effect's first and second keys.
            EffectsKt.LaunchedEffect(Boolean.valueOf(loaded), selectedTab, function2, composerStartRestartGroup, (dirty << 3) & 112 | (dirty >> 12) & 14);
            composerStartRestartGroup.startReplaceGroup(-1633490746);
            // Rebuilt when selectedTab or the first focus requester reports a change.
            boolean keysChanged2 = ((dirty & 14) == 4) | ((dirty & 458752) == 131072);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (keysChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new NavigationRailEffect(selectedTab, itemState, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function2 function22 = (Function2) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            // Keyed on selectedTab only, so the effect restarts each time a different tab is
            // selected. A changed focus requester swaps the stored block without restarting the
            // effect.
            EffectsKt.LaunchedEffect(selectedTab, function22, composerStartRestartGroup, dirty & 14);
            // A spring with damping ratio 1 and stiffness 200 settles without overshoot. Toggling
            // collapsed to true moves the width from 120 toward 60 over successive frames.
            State stateA = AnimationSpecs.animateDp(collapsed ? collapsedRailWidth : expandedRailWidth, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 200.0f, null), "railWidth", composerStartRestartGroup, 432, 8);
            // Animated in step with the rail, between 100 and 40. Its State object goes to the
            // content lambda, so the current width is read there rather than in this function.
            State stateA2 = AnimationSpecs.animateDp(collapsed ? collapsedItemWidth : expandedItemWidth, androidx.compose.animation.core.AnimationSpecKt.spring(1.0f, 200.0f, null), "itemWidth", composerStartRestartGroup, 432, 8);
            // The rail width State is read here during composition, so each frame of the width
            // animation recomposes this function. Surface fills the rectangular background and
            // onSurface is given alongside it. The content lambda is remembered under a fixed key
            // and receives the tab list, map, selection, callbacks, lock flag, both focus
            // requesters and the collapsed flag.
            mD0.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c.t(modifier3, ((androidx.compose.ui.unit.Dp) stateA.getValue()).getValue()), Alignment2.colors(composerStartRestartGroup).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), Alignment2.colors(composerStartRestartGroup).surface, Alignment2.colors(composerStartRestartGroup).onSurface, null, ComposableLambdaKt.rememberComposableLambda(1517965196, true, new ComposableLambdaNavRail(list, map, selectedTab, function1, locked, boolCallback, itemState, collapsed, boolCallback2, itemState2, stateA2), composerStartRestartGroup, 54), composerStartRestartGroup, 196608);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda therefore receives the empty modifier used here, not the
            // caller's.
            modifier = modifier3;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no state was read in this scope. Otherwise the
        // registered lambda re-invokes this function with the same arguments and flags when that
        // state changes.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new NavigationRailUpdateLambda(selectedTab, function1, modifier, locked, loaded, itemState, collapsed, boolCallback, boolCallback2, map, itemState2, changed, changed1));
        }
    }

    /**
     * Draws one rail entry. isSelected picks the icon, the bold label and the content description.
     * Focus, not selection, picks the content colour, and compact hides the label. iconSize is
     * passed to the last step of the item modifier. The key handler gets selectedTab, both focus
     * requesters, setLoaderShown and the click callback.
     */
    public static final void NavigationItem(final NavigationRailItem item, final boolean isSelected, final Function1 onClick, final Modifier modifier, final boolean locked, final FocusRequester tabsSettingsFlow, final float iconSize, final boolean compact, final Function1 tabsDataSettingLoaded, final FocusRequester tabsSettingsLoadedFlow, final Function0 setLoaderShown, final MainTab selectedTab, Composer composer, final int changed, final int changed1) {
        int dirty;
        int dirty1;
        Composer composerStartRestartGroup = composer.startRestartGroup(1545243524);
        // Same slot scheme as the rail: 4 when a parameter differs from its stored value, 2 when
        // it matches. item and modifier are compared by equality, onClick by instance.
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(locked) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(tabsSettingsFlow) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(iconSize) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changed(compact) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(tabsDataSettingLoaded) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerStartRestartGroup.changed(tabsSettingsLoadedFlow) ? 536870912 : 268435456;
        }
        // changed1 holds two slots here: setLoaderShown compared by instance and selectedTab by
        // ordinal.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changedInstance(setLoaderShown) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerStartRestartGroup.changed(selectedTab.ordinal()) ? 32 : 16;
        }
        // Skips only when every slot of both flag words reports unchanged and the composer allows
        // skipping.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1545243524, dirty, dirty1, "com.dramerix.iptvverse.ui.composables.NavigationItem (LeftNavigationRail.kt:205)");
            }
            composerStartRestartGroup.startReplaceGroup(1849434622);
            // The interaction source is created only when this slot is empty. It is shared by two
            // steps of the item modifier, so their interactions feed the focused state below.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object remembered = objRememberedValue;
            if (objRememberedValue == companion.getEmpty()) {
                remembered = ColorSchemeKey.rememberInteractionHolder(composerStartRestartGroup);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
            composerStartRestartGroup.endReplaceGroup();
            // Turns focus interactions on the shared source into a State. It is read three times:
            // as the effect key, to choose the content colour, and as the snapshot handed to the
            // key handler.
            State mutableStateN = androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(interactions, composerStartRestartGroup, 6);
            boolean focused = ((Boolean) mutableStateN.getValue()).booleanValue();
            composerStartRestartGroup.startReplaceGroup(-1633490746);
            // The effect block is rebuilt when the slot for tabsDataSettingLoaded reports a change
            // or when the focus State object changes.
            boolean keysChanged = ((dirty & 234881024) == 67108864) | composerStartRestartGroup.changed(mutableStateN);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (keysChanged || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = new NavigationItemEffect(tabsDataSettingLoaded, mutableStateN, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function2 function2 = (Function2) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            // Keyed on focused, so the effect restarts on each gain or loss of focus.
            EffectsKt.LaunchedEffect(Boolean.valueOf(focused), function2, composerStartRestartGroup, 0);
            // The target is a fixed transparent colour, so this value does not follow focus or
            // selection.
            State stateA = AnimateColor.animateColor(ColorValue.transparent, null, "backgroundColor", composerStartRestartGroup, 390, 10);
            long contentColor;
            // Focused items animate their icon and label toward the theme's primary colour, and
            // unfocused ones toward onSurface. Each branch reads the colour scheme inside its own
            // replace group, so the two paths keep separate slots.
            if (((Boolean) mutableStateN.getValue()).booleanValue()) {
                composerStartRestartGroup.startReplaceGroup(891239370);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme themeColors = (ColorScheme) composerStartRestartGroup.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                contentColor = themeColors.primary;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(891329239);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                ColorScheme themeColors = (ColorScheme) composerStartRestartGroup.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                contentColor = themeColors.onSurface;
                composerStartRestartGroup.endReplaceGroup();
            }
            // Shared by the icon tint and the label text colour.
            State stateA2 = AnimateColor.animateColor(contentColor, null, "contentColor", composerStartRestartGroup, 384, 10);
            // Clips the caller's modifier to rounded corners of itemGap, 8, matching the
            // background shape below.
            Modifier modifier2 = ComposeHelpers.clip(modifier, DpUtil.roundedShape(itemGap));
            boolean focusedNow = ((Boolean) mutableStateN.getValue()).booleanValue();
            composerStartRestartGroup.startReplaceGroup(-1633490746);
            // The click block is rebuilt only when onClick or item reports a change. It serves
            // both as the click action and as an argument to the key handler.
            boolean keysChanged2 = ((dirty & 896) == 256) | ((dirty & 14) == 4);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (keysChanged2 || objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = new SharedLambda(21, onClick, item);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function0 boolCallback = (Function0) objRememberedValue3;
            composerStartRestartGroup.endReplaceGroup();
            // Only the Advanced tab sets this flag for the key handler.
            boolean isAdvanced = item.screen == MainTab.Advanced;
            // Focusable, key-handling and clickable item of the rail's item width.
            Modifier itemModifier = androidx.compose.foundation.layout.c.t(androidx.compose.foundation.a_2.d(androidx.compose.ui.input.key.a_2.a(androidx.compose.foundation.a_2.i(modifier2, false, interactions, 1), new NavigationKeyHandler(focusedNow, selectedTab, isAdvanced, tabsSettingsLoadedFlow, tabsSettingsFlow, setLoaderShown, boolCallback)), interactions, null, false, null, boolCallback, 28), iconSize);
            // The same 4 is reused below as the column's spacing between icon and label.
            float spacing = 4;
            // The background uses the animated background colour with the same rounded shape as
            // the clip.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.l(itemModifier, spacing), ColorValue.value(stateA.getValue()), DpUtil.roundedShape(itemGap));
            // Outer box node drawing the animated background.
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignment2.center, false);
            // The position hash and the composition locals are captured before the node is opened
            // and are written into it below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, backgroundModifier);
            NodeFactory factory = UiNodeSetters.factory;
            // Emitting a node needs an applier; without one, invalidApplier is called before any
            // node work.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created from the factory. On later ones the
            // existing node at this position is reused and only updated.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Setters run in order: measure policy, locals, key hash, then the materialised
            // modifier.
            Composer boxComposer = Updater.constructor_impl(composerStartRestartGroup);
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(boxComposer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updater.set_impl_2(boxComposer, currentCompositionLocalMap, setLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the stored hash differs, which
            // avoids a repeat update on every recomposition.
            if (boxComposer.getInserting() || !ComposeHelpers.areEqual(boxComposer.rememberedValue(), hashCode)) {
                StringConcat.updateCompositeKeyHash(hashCode, boxComposer, hashCode, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updater.set_impl_2(boxComposer, materialized, setModifier);
            // Inner column node holding the icon and, unless compact, the label.
            Alignment.Horizontal centerHorizontally = Alignment2.centerHorizontally;
            Arrangement.Vertical arrangement = Arrangements.top;
            Arrangement.HorizontalOrVertical spacedBy = Arrangements.spacedBy(spacing);
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.n(Hy0.a, 0.0f, 12, 1);
            // Items are centred horizontally and separated by 4.
            MeasurePolicy columnPolicy = ColumnLayoutHelper.columnPolicy(spacedBy, centerHorizontally, composerStartRestartGroup, 54);
            int hashCode1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap1 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = FirebaseAuthHolder.materialize(composerStartRestartGroup, columnModifier);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Creates or reuses the column node the same way as the box, and applies its policy
            // and locals in one call.
            Composer columnComposer = ComposeHelpers.initNode(composerStartRestartGroup, columnPolicy, setMeasurePolicy, currentCompositionLocalMap1, setLocalMap);
            if (columnComposer.getInserting() || !ComposeHelpers.areEqual(columnComposer.rememberedValue(), hashCode1)) {
                StringConcat.updateCompositeKeyHash(hashCode1, columnComposer, hashCode1, setKeyHash);
            }
            Updater.set_impl_2(columnComposer, columnMaterialized, setModifier);
            // Example: for a selected item titled Home the description reads "Home navigation,
            // selected"; when unselected it reads "Home navigation".
            ImageVector icon = isSelected ? item.selectedIcon : item.unselectedIcon;
            String selectedSuffix = isSelected ? ", selected" : "";
            ButtonComposable.icon(icon, StringConcat.concat(new StringBuilder(), item.title, " navigation", selectedSuffix), null, ColorValue.value(stateA2.getValue()), composerStartRestartGroup, 0, 4);
            composerStartRestartGroup.startReplaceGroup(-811738253);
            // The label sits in its own replace group, so toggling compact inserts or removes its
            // slots without disturbing the icon's.
            if (!compact) {
                long textColor = ColorValue.value(stateA2.getValue());
                // Bold marks the selected tab's label; the others use normal weight.
                androidx.compose.ui.text.font.FontWeight fontWeight = isSelected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composerStartRestartGroup.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                androidx.compose.ui.text.TextStyle labelStyle = typography.labelStyle;
                // The label uses the same animated content colour as the icon, together with the
                // theme's label style.
                TextComposable.text(item.title, null, textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerStartRestartGroup, 0, 0, 65498);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Closes the column node, then the box node, in reverse order of opening.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // When the focus state read here changes, the registered lambda re-invokes NavigationItem
        // with the same arguments and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new NavigationItemUpdateLambda(item, isSelected, onClick, modifier, locked, tabsSettingsFlow, iconSize, compact, tabsDataSettingLoaded, tabsSettingsLoadedFlow, setLoaderShown, selectedTab, changed, changed1));
        }
    }
}
