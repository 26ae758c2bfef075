/*
 * Supplies the content lambda for two composable containers, chosen by variant: a row of
 * navigation bar items that scrolls, or an icon-and-label row inside a card. Each constructor
 * fixes the variant and stores its values in the shared captured fields, and invoke casts them
 * back to the types that branch expects. Both branches emit one layout node in the same order:
 * check the applier, start a reusable node, create it or reuse it, then write the measure policy,
 * composition locals, key hash and modifier before composing the children.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContent implements Function3 {
    // 0: navigation bar items, 1: search category card content
    public final int variant;
    /**
     * What the four captured slots hold depends on the variant. For variant 0 they are the item
     * list, the HOME focus requester, the view model and the tab navigator. For variant 1 they are
     * the icon, the title, the icon color State and the text color State.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    /**
     * Holds the selected tab for variant 0 and a Boolean selected flag for variant 1; its value is
     * read on each invoke, so the row follows the current value.
     */
    public final MutableState capturedState;

    /**
     * Card content constructor. Its variant 1 lands in the default branch of invoke, which handles
     * every non-zero variant the same way.
     */
    public ComposeContent(ImageVector icon, String title, State iconColor, State textColor, MutableState selected) {
        variant = 1;
        this.capturedFirst = icon;
        this.capturedSecond = title;
        this.capturedThird = iconColor;
        this.capturedFourth = textColor;
        this.capturedState = selected;
    }

    /**
     * Navigation bar constructor. The view model goes into capturedThird and the navigator into
     * capturedFourth, which matches the casts in case 0 rather than the parameter order.
     */
    public ComposeContent(List items, FocusRequester homeFocus, MutableState selectedTab, IptvViewModel viewModel, TabNavigator navigator) {
        variant = 0;
        this.capturedFirst = items;
        this.capturedSecond = homeFocus;
        this.capturedState = selectedTab;
        this.capturedThird = viewModel;
        this.capturedFourth = navigator;
    }

    /**
     * Compose calls this with the receiver scope, the Composer and the change flags. Each branch
     * casts the scope to its own scope type and checks it for null, and both branches return Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        Object fourth = this.capturedFourth;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        Object third = this.capturedThird;
        Modifier modifier = Modifier.Companion;
        switch (this.variant) {
            case 0:
                {
                    NavigationRowScope scope = (NavigationRowScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$NavigationBar");
                    // When the masked change flags match the tested pattern and the composer is
                    // skipping, skipToGroupEnd keeps the previous output and nothing below runs.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(538428543, intValue, -1,
                                    "com.dramerix.iptvverse.ui.screens.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:528)");
                        }
                        // The row modifier passes through ScrollSupport.scroll with a remembered
                        // scroll state, so the scroll position survives recomposition.
                        Modifier rowModifier = ScrollSupport.scroll(androidx.compose.foundation.layout.c.f(modifier, 1.0F),
                                ScrollSupport.rememberScrollState(composer), false);
                        MeasurePolicy measurePolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.horizontalDefault,
                                UiDefaults.centerVertically, composer, 54);
                        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = FirebaseAuthHolder.materialize(composer, rowModifier);
                        NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
                        // A node can only be emitted when an applier is present; otherwise
                        // invalidApplier is called before any node work.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // On first composition (inserting) a node is built from nodeConstructor.
                        // On recomposition the existing node is reused, and the setters below
                        // write only the properties that changed.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(updater, measurePolicy, UiNodeSetters.setMeasurePolicy);
                        Updater.set_impl_2(updater, currentCompositionLocalMap, UiNodeSetters.setCompositionLocalMap);
                        KeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                        // The composite key hash is written only when the node is new or the
                        // remembered hash differs, so an unchanged hash costs no update.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hashCode)) {
                            ComposeHelpers.applyKeyHash(hashCode, updater, hashCode, keyHashSetter);
                        }
                        Updater.set_impl_2(updater, materialized, UiNodeSetters.setModifier);
                        composer.startReplaceGroup(-1895239501);
                        // Remembered values for each item live in groups opened inside this loop,
                        // so their slot positions follow list order. If the items are reordered,
                        // the stored interaction source and click handler stay with a position
                        // rather than with an item.
                        for (NavItem item : (List<NavItem>) first) {
                            composer.startReplaceGroup(1849434622);
                            Object interactionValue = composer.rememberedValue();
                            Composer.Companion companion = Composer.Companion;
                            // When the slot is still empty, a new interaction source comes from
                            // Beta.rememberInteractionSource; otherwise the stored object is cast
                            // and used.
                            if (interactionValue == companion.getEmpty()) {
                                interactionValue = Beta.rememberInteractionSource(composer);
                            }
                            MutableInteractionSource interactions = (MutableInteractionSource) interactionValue;
                            composer.endReplaceGroup();
                            // The focus state collected from this item's interactions is passed to
                            // the second composable lambda below.
                            MutableState focusState = InteractionStates.collectFocusState(interactions, composer, 6);
                            // Only the HOME item gets the focus requester held in second, so
                            // requesting that focus lands on the HOME entry.
                            Modifier itemModifier = item.tab == MainTab.HOME
                                    ? androidx.compose.ui.focus.a_2.b(modifier, (FocusRequester) second)
                                    : modifier;
                            State selectedTab = this.capturedState;
                            // The item is selected when the current tab equals its own tab;
                            // MainTab.HOME is an enum constant, so == is enough.
                            boolean selected = (MainTab) selectedTab.getValue() == item.tab;
                            // The unselected icon and text colors both come from navUnselected,
                            // and both disabled colors come from ColorValue.dimmed.
                            long selectedIcon = UiDefaults.colors(composer).navSelectedIcon;
                            long selectedText = UiDefaults.colors(composer).navSelectedText;
                            long indicator = UiDefaults.colors(composer).navIndicator;
                            long unselectedIcon = UiDefaults.colors(composer).navUnselected;
                            long unselectedText = UiDefaults.colors(composer).navUnselected;
                            long disabled = ColorValue.dimmed;
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1618564327, 0, -1,
                                        "androidx.compose.material3.NavigationBarItemDefaults.colors (NavigationBar.kt:335)");
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-561618718, 6, -1,
                                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                            }
                            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            // 16L is the unspecified color: fall back to the scheme defaults
                            NavigationItemColors defaults = NavigationItemDefaults.defaultColors(colorScheme);
                            long l = selectedIcon != 16L ? selectedIcon : defaults.selectedIconColor;
                            long l1 = selectedText != 16L ? selectedText : defaults.selectedTextColor;
                            long l2 = indicator != 16L ? indicator : defaults.selectedIndicatorColor;
                            long l3 = unselectedIcon != 16L ? unselectedIcon : defaults.unselectedIconColor;
                            long l4 = unselectedText != 16L ? unselectedText : defaults.unselectedTextColor;
                            long l5;
                            // The disabled icon and text colors share one value and fall back to
                            // different scheme defaults only when that value is unspecified.
                            if (disabled != 16L) {
                                l5 = disabled;
                            } else {
                                l5 = defaults.disabledIconColor;
                            }
                            long l6 = disabled != 16L ? disabled : defaults.disabledTextColor;
                            NavigationItemColors itemColors = new NavigationItemColors(l, l1, l2, l3, l4, l5, l6);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            composer.startReplaceGroup(-1224400529);
                            // The non-short-circuit | makes every changed call run, so each
                            // comparison keeps its slot. The click handler is rebuilt when the
                            // selected tab state, the item, the view model or the navigator
                            // changed, or when nothing is stored yet.
                            boolean changed = composer.changed(selectedTab) | composer.changed(item);
                            IptvViewModel viewModel = (IptvViewModel) third;
                            boolean changed1 = changed | composer.changedInstance(viewModel);
                            TabNavigator navigator = (TabNavigator) fourth;
                            boolean changed2 = changed1 | composer.changedInstance(navigator);
                            Object onClickValue = composer.rememberedValue();
                            if (changed2 || onClickValue == companion.getEmpty()) {
                                onClickValue = new ClickHandler(item, viewModel, navigator, selectedTab, 5);
                                composer.updateRememberedValue(onClickValue);
                            }
                            Function0 onClick = (Function0) onClickValue;
                            composer.endReplaceGroup();
                            // Both composable lambdas are remembered under fixed keys. The first
                            // gets the item and the selected tab state, and the second also gets
                            // focusState. The same interaction source is passed in, so this item's
                            // focus drives focusState.
                            NavigationBarItems.item(selected, onClick,
                                    ComposableLambdaKt.rememberComposableLambda(-527702535, true,
                                    new DispatchLambda(9, item, selectedTab), composer, 54), itemModifier, false,
                                    ComposableLambdaKt.rememberComposableLambda(795611350, true,
                                    new DispatchStateLambda(item, selectedTab, focusState, 4), composer, 54), false,
                                    itemColors, interactions, composer, 806882310);
                        }
                        // The boolean returned by ComposeHelpers.endNodeIsTracing decides whether
                        // a trace event is ended here.
                        if (ComposeHelpers.endNodeIsTracing(composer)) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
            default:
                {
                    CardColumnScope scope = (CardColumnScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ElevatedCard");
                    // Same skip rule as the navigation bar branch: unchanged inputs while skipping
                    // keep the previous output.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2020649224, intValue, -1,
                                    "com.dramerix.iptvverse.ui.screens.components.SearchCategoryCard.<anonymous> (SearchOverlay.kt:447)");
                        }
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.c.c, 24, 0.0F, 2);
                        Alignment.Vertical centerVertically = UiDefaults.centerVertically;
                        Arrangement.Horizontal startArrangement = Arrangements.startArrangement;
                        // The card row puts 16 between its children and centers them vertically.
                        MeasurePolicy measurePolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(16),
                                centerVertically, composer, 54);
                        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = FirebaseAuthHolder.materialize(composer, rowModifier);
                        NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = Updater.constructor_impl(composer);
                        Updater.set_impl_2(updater, measurePolicy, UiNodeSetters.setMeasurePolicy);
                        Updater.set_impl_2(updater, currentCompositionLocalMap, UiNodeSetters.setCompositionLocalMap);
                        KeyHashSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hashCode)) {
                            ComposeHelpers.applyKeyHash(hashCode, updater, hashCode, keyHashSetter);
                        }
                        Updater.set_impl_2(updater, materialized, UiNodeSetters.setModifier);
                        Modifier iconModifier = androidx.compose.foundation.layout.c.p(modifier, 32);
                        // The icon tint is read from the icon color State during composition, so a
                        // change to that State recomposes this content.
                        long iconTint = ColorValue.value(((State) third).getValue());
                        ImageVector icon = (ImageVector) first;
                        String title = (String) second;
                        ButtonComposable.icon(icon, title, iconModifier, iconTint, composer, 384, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1,
                                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        // The label style comes from the typography consumed from LocalTypography
                        // in the current composition.
                        Typography typography = (Typography) composer.consume(LocalTypography.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextStyle labelStyle = typography.labelStyle;
                        // The text color comes from the text color State. The weight is emphasized
                        // while the selected flag is true and regular otherwise.
                        TextComposables.text(title, null, ColorValue.value(((State) fourth).getValue()), 0L, null,
                                ((Boolean) this.capturedState.getValue()).booleanValue() ? FontWeights.emphasized : FontWeights.regular,
                                0L, null, 0L, 0, false, 0,
                                0, labelStyle, composer, 0, 0, 65498);
                        // Closes the node opened by startReusableNode; its children are the icon
                        // and the text emitted above.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return unit;
                }
        }
    }
}
