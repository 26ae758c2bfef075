/*
 * Composable content with two variants chosen by tabIndex. Index 0 emits a column layout node
 * holding one tab button per PlaylistKind. Any other index emits one selectable chip per
 * PlaylistKind straight into the enclosing layout. Both variants walk the kinds in declaration
 * order and compare the shared MutableState with each kind to mark the selected one. Both also
 * remember a TabClickAction per kind that carries the kind, the view model and the state. That
 * callback is rebuilt only when the state, the kind's ordinal or the view model instance changes.
 * Either variant skips all work when Compose reports unchanged inputs and is skipping.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.core.Hy0;
import app.core.h21;
import app.core.jR;
import app.core.lc0;
import app.core.vt1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;

public final class HomeTabsContent implements Function2 {
    /**
     * Selects the variant: 0 for the column of buttons, any other value for the row of chips.
     */
    public final int tabIndex;
    public final MutableState selectedTab;
    /**
     * Passed into every TabClickAction and also used as a remember key, so a new view model
     * instance rebuilds the callbacks.
     */
    public final IptvViewModel onTabSelected;

    /**
     * The parameter order differs from the field order: state, then view model, then variant
     * index.
     */
    public HomeTabsContent(MutableState mutableState, IptvViewModel iptvViewModel, int tabIndex) {
        this.tabIndex = tabIndex;
        this.selectedTab = mutableState;
        this.onTabSelected = iptvViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = vt1.a;
        IptvViewModel onTabSelected = this.onTabSelected;
        MutableState selectedTab = this.selectedTab;
        switch (this.tabIndex) {

            case 0: {
                // Column with one tab button per playlist kind
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Low two bits equal to 2 mean no argument changed. For example, changed 6 is
                // binary 110, and 6 & 3 is 2, so a skipping composer jumps to the group end.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -314052463, changed, -1, "com.dramerix.iptvverse.ui.screens.HomeScreen.<anonymous>.<anonymous> (MainScreen.kt:938)");
                    }
                    Modifier mod = androidx.compose.foundation.layout.a_2.p(Hy0.a, 0.0F, 10, 0.0F, 4, 5);
                    Arrangement.Horizontal arrangement = Arrangements.a;
                    // Column measure policy with a spacing of 2 between children.
                    MeasurePolicy mp = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.spacedBy(2), jR.x, composer, 6);
                    // Key hash of this composition position. It is written to the node below only
                    // when inserting or when it differs from the remembered value.
                    int keyHash = Long.hashCode(
                            ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap cl = composer.getCurrentCompositionLocalMap();
                    Modifier mod1 = FirebaseAuthHolder.materialize(composer, mod);
                    ComposeNodes.instance.getClass();
                    NodeFactory factory = ComposeNodeSetters.nodeFactory;
                    // Emitting a node requires an applier, so invalidApplier is called when there
                    // is none.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are set again.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are then
                    // applied to the node in that order.
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    Updater.set_impl_2(nodeComposer, mp, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set_impl_2(nodeComposer, cl, ComposeNodeSetters.setCompositionLocalMap);
                    NodeSetter setter = ComposeNodeSetters.setCompositeKeyHash;
                    if (nodeComposer.getInserting() || !lc0.o(nodeComposer.rememberedValue(), keyHash)) {
                        StringConcat.updateCompositeKeyHash(keyHash, nodeComposer, keyHash, setter);
                    }
                    Updater.set_impl_2(nodeComposer, mod1, ComposeNodeSetters.setModifier);
                    composer.startReplaceGroup(-1896727751);
                    // values() returns a new array on each call, so the button order follows the
                    // enum declaration.
                    for (PlaylistKind kind : PlaylistKind.values()) {
                        String label = kind.label;
                        // Identity comparison is enough because enum constants are single
                        // instances; a state value that is not a PlaylistKind never matches.
                        boolean selected = selectedTab.getValue() == kind;
                        composer.startReplaceGroup(-1746271574);
                        // Bitwise OR rather than || makes all three changed checks run on every
                        // pass, so each one records its input in the slot table.
                        boolean inputsChanged = composer.changed(selectedTab) | composer.changed(kind.ordinal()) | composer.changedInstance(onTabSelected);
                        Object value = composer.rememberedValue();
                        // A new action is created on first composition or after an input changed;
                        // otherwise the remembered one is reused. Its last argument is 0 here and
                        // 1 in the chip variant.
                        if (inputsChanged || value == Composer.Companion.getEmpty()) {
                            value = new TabClickAction(kind, onTabSelected, selectedTab, 0);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        composer.endReplaceGroup();
                        MainScreenKt.tabButton(label, selected, onClick, composer, 3072);
                    }
                    // traceEventEnd runs only when finishNode returns true.
                    if (StringConcat.finishNode(composer)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }

            default: {
                // Row of selectable chips, one per playlist kind
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // Same skip rule as the column variant: the low bits equal 2 and the composer is
                // skipping.
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                845780465, changed2, -1, "com.dramerix.iptvverse.ui.screens.HomeScreen.<anonymous>.<anonymous> (MainScreen.kt:1000)");
                    }
                    // Each chip opens its own replace groups inside the loop, so the remembered
                    // values stay aligned per kind.
                    for (PlaylistKind kind : PlaylistKind.values()) {
                        composer2.startReplaceGroup(1849434622);
                        Object value = composer2.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        // The interaction source is created once per chip and reused on later
                        // passes. It has no remember keys, so inputs never replace it.
                        if (value == companion.getEmpty()) {
                            value = ComposeTextUtil.createAndRemember(composer2);
                        }
                        MutableInteractionSource chipState = (MutableInteractionSource) value;
                        composer2.endReplaceGroup();
                        AnimationSpecs.bindInteraction(chipState, composer2, 6);
                        boolean selected2 = selectedTab.getValue() == kind;
                        Modifier mod5 = androidx.compose.foundation.a_2.i(lc0.w(androidx.compose.foundation.layout.a_2.m(Hy0.a, 2, 4), h21.a(8)), false, chipState, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ProvidableCompositionLocal colorSchemeLocal = LocalColorScheme.local;
                        // The color scheme is read twice from the same composition local: once for
                        // the container color and once for the content color.
                        ColorScheme colors = (ColorScheme) composer2.consume(colorSchemeLocal);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        long containerColor = colors.a_3;
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        ColorScheme colors1 = (ColorScheme) composer2.consume(colorSchemeLocal);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        long onPrimaryColor = colors1.s;
                        composer2.startReplaceGroup(-1746271574);
                        // Same three remember keys as the buttons, combined with bitwise OR for
                        // the same reason.
                        boolean inputsChanged2 = composer2.changed(selectedTab) | composer2.changed(kind.ordinal()) | composer2.changedInstance(onTabSelected);
                        Object rememberedValue = composer2.rememberedValue();
                        if (inputsChanged2 || rememberedValue == companion.getEmpty()) {
                            // The last argument is 1 here, versus 0 in the button variant.
                            rememberedValue = new TabClickAction(kind, onTabSelected, selectedTab, 1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick2 = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                        // The chip's label is a remembered composable lambda built from a
                        // SwitchLambda for this kind. The same interaction source is passed both
                        // to the modifier and to the chip.
                        Composers.selectableChip(selected2, onClick2, mod5, false, ComposableLambdaKt.rememberComposableLambda(1574831049, true, new SwitchLambda(kind, 6), composer2, 54), containerColor, onPrimaryColor, chipState, composer2, 100687872, 40);
                    }
                    // No layout node was opened in this variant, so only the trace is closed.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
