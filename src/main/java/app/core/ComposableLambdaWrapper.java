/*
 * Implements a Compose content lambda that takes (Composer, changed-flags) and runs one of seven
 * bodies chosen by branch, using three captured objects. Each body skips when the low two changed
 * bits equal 2 and the composer allows skipping. Each wraps its work in
 * traceEventStart/traceEventEnd while tracing is on. Click and positioning callbacks are cached
 * with rememberedValue/updateRememberedValue, so they are rebuilt only on first composition or
 * when their keys change. Branches 0 and 1 emit a layout node by hand, in a fixed order: start the
 * node, create or reuse it, apply its setters, compose its children, then end it. The other
 * branches delegate to helper composables such as cards, buttons and text.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;

/**
 * Composable lambda bodies shared by several screens; {@code branch} selects which one runs.
 */
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Values 0 to 5 pick the matching case; any other value runs the default body.
     */
    public final int branch;
    /**
     * Cast to MutableState in every branch except 2, where it is a Function0 handed to
     * PortalWarningCard.
     */
    public final Object state;
    /**
     * Its type depends on branch: Modifier (0), FocusRequester (1), Function0 (2 and default),
     * CatalogState (3), RadioOption (4) or genre label String (5).
     */
    public final Object value;
    /**
     * Its type depends on branch: child ComposableLambda (0), MutableState (1 and 4), Function0
     * (2), AuthViewModel (3 and default) or the nullable selected genre String (5).
     */
    public final Object extra;

    /**
     * Argument order maps straight onto value, state and extra.
     */
    public ComposableLambdaWrapper(Object val1, Object val2, Object val3, int branch) {
        this.branch = branch;
        this.value = val1;
        this.state = val2;
        this.extra = val3;
    }

    /**
     * Same fields as the other constructors, with the state passed first.
     */
    public ComposableLambdaWrapper(MutableState state, Object val1, Object val2, int branch) {
        this.branch = branch;
        this.state = state;
        this.value = val1;
        this.extra = val2;
    }

    /**
     * The view model goes into extra and the state last, matching the casts in branch 3 and the
     * default branch.
     */
    public ComposableLambdaWrapper(Object val1, AuthViewModel authViewModel, MutableState state, int branch) {
        this.branch = branch;
        this.value = val1;
        this.extra = authViewModel;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object cap1 = this.value;
        Object cap2 = this.state;
        Object cap3 = this.extra;
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // shouldExecute decides in one call whether the body runs, using the "unchanged"
                // test on the low bits and bit 0. The later branches instead test getSkipping
                // directly.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-291176396, changed, -1, "androidx.compose.foundation.text.contextmenu.internal.ProvidePlatformTextContextMenuToolbar.<anonymous> (AndroidTextContextMenuToolbarProvider.android.kt:97)");
                    }
                    Object rememberedValue = composer.rememberedValue();
                    // Without remember keys, the ClickHandler is built only on first composition
                    // and reused on every later pass.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickHandler((MutableState) cap2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onPositioned = (Function1) rememberedValue;
                    Modifier boxModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned((Modifier) cap1, onPositioned);
                    // Box-style policy with boxAlignment; it is set on the node below before the
                    // modifier.
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment2.boxAlignment, true);
                    // The 64-bit composite key is folded to an int. It is compared with the
                    // remembered value further down so the hash setter runs only when needed.
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = FirebaseAuthHolder.materialize(composer, boxModifier);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory constructor = ComposeNodeSetters.Constructor;
                    // Node emission needs an applier, so a missing one is reported before any node
                    // work starts.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // When inserting for the first time, a node is created from Constructor; on
                    // recomposition the node already in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer newComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(newComposer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(newComposer, localMap, ComposeNodeSetters.SetCompositionLocalMap);
                    NodeSetter setHash = ComposeNodeSetters.SetHash;
                    // The hash is rewritten on insertion, or when the stored value differs from
                    // the current key.
                    if (newComposer.getInserting() || !Intrinsics.areEqual(newComposer.rememberedValue(), compositeKeyHash)) {
                        StringConcat.updateCompositeKey(compositeKeyHash, newComposer, compositeKeyHash, setHash);
                    }
                    // The modifier is applied last among the setters, after the policy, locals and
                    // hash.
                    Updater.set_impl_2(newComposer, composedModifier, ComposeNodeSetters.SetModifier);
                    ((ComposableLambda) cap3).invoke(composer, 0);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted node and its children in place.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(423822718, changed, -1, "com.dramerix.iptvverse.ui.screens.FavoritesScreen.<anonymous>.<anonymous> (FavoritesScreen.kt:361)");
                    }
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier pModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 10, 0.0F, 4, 5);
                    Arrangement.Vertical vertical = Arrangements.vertical;
                    // Column policy with a spacing of 2 between tabs and the shared column
                    // alignment; the emission steps below mirror branch 0.
                    MeasurePolicy measurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.spacedBy(2), Alignment2.columnAlignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = FirebaseAuthHolder.materialize(composer, pModifier);
                    ComposeNodeHolder.INSTANCE.getClass();
                    NodeFactory constructor = ComposeNodeSetters.Constructor;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer newComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(newComposer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
                    Updater.set_impl_2(newComposer, localMap, ComposeNodeSetters.SetCompositionLocalMap);
                    NodeSetter setHash = ComposeNodeSetters.SetHash;
                    if (newComposer.getInserting() || !Intrinsics.areEqual(newComposer.rememberedValue(), compositeKeyHash)) {
                        StringConcat.updateCompositeKey(compositeKeyHash, newComposer, compositeKeyHash, setHash);
                    }
                    Updater.set_impl_2(newComposer, composedModifier, ComposeNodeSetters.SetModifier);
                    composer.startReplaceGroup(-1700039619);
                    RecentTab[] categories = RecentTab.values();
                    int index = 0;
                    // One tab per RecentTab constant, in declaration order. currentIndex counts
                    // from 0.
                    for (RecentTab category : categories) {
                        int currentIndex = index++;
                        String label = ComposeHelpers.stringResource(composer, category.getLabelRes());
                        // Enum identity decides selection: exactly one tab is selected when the
                        // state holds a RecentTab.
                        boolean isSelected = ((RecentTab) ((MutableState) cap2).getValue()) == category;
                        composer.startReplaceGroup(-1633490746);
                        // The callback is rebuilt when the state object or this tab's ordinal
                        // changes, so each tab's click stays bound to its own category.
                        boolean dirty = composer.changed((Object) cap2) | composer.changed(category.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (dirty || rememberedValue == empty) {
                            rememberedValue = new TabSelectCallback(category, (MutableState) cap2, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        Modifier itemModifier = modifier;
                        // The conditional focus wiring sits in its own replace group, so the slot
                        // layout stays consistent whether the first-tab branch runs or not.
                        composer.startReplaceGroup(-1700029468);
                        // Only the first tab gets the focus requester.
                        if (currentIndex == 0) {
                            Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, (FocusRequester) cap1);
                            composer.startReplaceGroup(5004770);
                            rememberedValue = composer.rememberedValue();
                            empty = Composer.Companion.getEmpty();
                            if (rememberedValue == empty) {
                                // The positioning handler for extra's state is remembered once
                                // with no keys, like the handler in branch 0.
                                rememberedValue = new ClickHandler((MutableState) cap3, 23);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function1 onPositioned = (Function1) rememberedValue;
                            composer.endReplaceGroup();
                            itemModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(focusModifier, onPositioned);
                        }
                        composer.endReplaceGroup();
                        FavoritesScreenContent.verticalTabItem(label, isSelected, onClick, itemModifier, composer, 0, 0);
                    }
                    // The helper's result gates traceEventEnd, replacing the separate
                    // isTraceInProgress check used in the other branches.
                    if (StringConcat.endNodeAndCheckTrace(composer)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1232620702, changed, -1, "com.dramerix.iptvverse.ui.screens.LocalPortalOverwriteWarningDialog.<anonymous> (LoginScreen.kt:546)");
                    }
                    Shape shape = AppDimensions.INSTANCE.dialogShape;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The color scheme comes from the LocalColorScheme composition local. The
                    // inner trace pair brackets only that read.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // A card with the dialog shape, surface color and elevation 8. Its content
                    // lambda is remembered under a fixed key, and PortalWarningCard receives all
                    // three captured Function0 values.
                    CardStyles.card(null, shape, CardStyles.colors(colorScheme.surfaceColor, composer, 0), ComposeBridges.cardElevation(8, composer, 6), null,
                            ComposableLambdaKt.rememberComposableLambda(-1190055316, true,
                                    new PortalWarningCard((Function0) cap1, (Function0) cap2, (Function0) cap3), composer, 54),
                            composer, 196608, 17);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1866643712, changed, -1, "com.dramerix.iptvverse.ui.screens.HomeContentAreaWithRows.<anonymous> (MainScreen.kt:1625)");
                    }
                    composer.startReplaceGroup(-1746271574);
                    // The click callback is rebuilt when the value or extra instance changes. The
                    // state is passed into it but is not one of the keys.
                    boolean dirty = composer.changedInstance(cap1) | composer.changedInstance(cap3);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (dirty || rememberedValue == empty) {
                        rememberedValue = new ActionRunner((CatalogState) cap1, (AuthViewModel) cap3, (MutableState) cap2, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // Most button arguments use defaults; the label comes from ButtonContent.
                    ComposeHelpers.button(onClick, null, false, null, null, null, null, ButtonContent.INSTANCE, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(795611350, changed, -1, "com.dramerix.iptvverse.ui.screens.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:560)");
                    }
                    RadioOption option = (RadioOption) cap1;
                    // Example: if the current tab differs from option.value and the flag state
                    // holds false, the label is drawn with the regular weight; either condition
                    // being true makes it emphasized.
                    boolean selected = ((MainTab) ((MutableState) cap2).getValue()) == option.value
                            || ((Boolean) ((MutableState) cap3).getValue()).booleanValue();
                    FontWeight textWeight = selected ? TextWeight.EMPHASIZED : TextWeight.REGULAR;
                    TextComposable.text(option.label, null, 0L, 0L, null, textWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120798);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-448721756, changed, -1, "com.dramerix.iptvverse.ui.screens.GenreFilterChip.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:6009)");
                    }
                    boolean isLoading = (Boolean) ((MutableState) cap2).getValue();
                    String selectedGenre = (String) cap3;
                    long textColor;
                    // Color choice: while the loading state is true, use primary. Otherwise, if
                    // this label equals the selected genre (null counts as "All"), use primary.
                    // Else use onSurface. For example, a null selection with the label "All" gives
                    // primary.
                    if (isLoading) {
                        // Each color path has its own group key, so switching paths replaces the
                        // group instead of misaligning remembered slots.
                        composer.startReplaceGroup(-1724873877);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        textColor = colorScheme.primary;
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual((String) cap1, selectedGenre == null ? "All" : selectedGenre)) {
                        composer.startReplaceGroup(-1724870709);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        textColor = colorScheme.primary;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1724868467);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        textColor = colorScheme.onSurface;
                        composer.endReplaceGroup();
                    }
                    // The weight ignores the loading flag and depends only on the genre match, so
                    // a loading chip can be primary-colored but still regular weight.
                    FontWeight textWeight = Intrinsics.areEqual((String) cap1, selectedGenre != null ? selectedGenre : "All")
                            ? TextWeight.EMPHASIZED
                            : TextWeight.REGULAR;
                    TextComposable.text((String) cap1, null, textColor, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131034);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(195093801, changed, -1, "com.dramerix.iptvverse.ui.screens.AccountDialog.<anonymous> (SettingsScreen.kt:944)");
                    }
                    composer.startReplaceGroup(-1746271574);
                    // Uses changed for the Function0 but changedInstance for the view model. A new
                    // value or view model rebuilds the callback; a new state instance does not.
                    boolean dirty = composer.changed((Object) cap1) | composer.changedInstance(cap3);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (dirty || rememberedValue == empty) {
                        rememberedValue = new ActionRunner((Function0) cap1, (AuthViewModel) cap3, (MutableState) cap2, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The same button call as branch 3, with ContentColors.content as the content.
                    ComposeHelpers.button(onClick, null, false, null, null, null, null, ContentColors.content, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
        }
        return unit;
    }
}
