/*
 * Supplies the tab row content of three pager-driven overlays, picked by variant: three tabs, two
 * tabs, or three tabs whose modifier opts them out of focus. A tab is marked selected when the
 * pager's current page equals its index. Its click handler is a ViewModelLaunchAction built from
 * the shared coroutine scope, the pager and a per-tab code. Each handler is remembered in its own
 * replace group and rebuilt only when the scope instance or the pager changes, and each label is a
 * TabLabelContent over the same pager.
 */
package app.core;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayTabsContent implements Function2 {
    /**
     * 0 gives the three-tab layout and 1 the two-tab layout; any other value falls to the default
     * branch.
     */
    public final int variant;
    /**
     * Read to decide which tab is selected and passed to every click action and label; a change to
     * it is part of each remember check.
     */
    public final CounterState pagerState;
    /**
     * Shared by all click actions; a new instance discards every remembered handler on the next
     * composition.
     */
    public final CoroutineScope scope;

    public OverlayTabsContent(CounterState pagerState, CoroutineScope scope, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips the whole row when the flags masked with 3 equal 2 and the composer is
                // skipping; otherwise all three tabs are emitted.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1871439765, intValue, -1, "com.dramerix.iptvverse.ui.screens.MiniPlayerScreen.<anonymous>.<anonymous>.<anonymous> (MiniPlayerScreen.kt:202)");
                    }
                    CounterState pager = this.pagerState;
                    // Recomputed on each run from getCurrentPage, so for page 0, 1 or 2 exactly
                    // one of the three tabs is selected, and for any other page none is.
                    boolean firstSelected = pager.getCurrentPage() == 0;
                    // Every remembered handler sits inside a start/end replace group pair; leaving
                    // out one end call would unbalance the composer's groups.
                    composer.startReplaceGroup(-1633490746);
                    CoroutineScope scope = this.scope;
                    // The non-short-circuit | runs both checks every time, since each records its
                    // argument in the composition; with ||, a change in scope would skip the pager
                    // check and shift the stored slots.
                    boolean changedInstance = composer.changedInstance(scope) | composer.changed(pager);
                    Object rememberedValue = composer.rememberedValue();
                    // getEmpty marks a slot where nothing is stored yet, so the first composition
                    // always builds the handler, and later runs reuse it until scope or pager
                    // changes.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ViewModelLaunchAction(scope, pager, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The cast relies on the slot holding the Function0 stored above for this
                    // group.
                    Function0 onFirstClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The modifier slot is null here, unlike in the default branch. The label
                    // lambda is remembered under its own key, so its instance survives
                    // recompositions.
                    ComposeBridges.tab(firstSelected, onFirstClick, null, false, ComposableLambdaKt.rememberComposableLambda(-975031813, true, new TabLabelContent(pager, 2), composer, 54), 0L, 0L, null, composer, 24576, 492);
                    boolean secondSelected = pager.getCurrentPage() == 1;
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance2 = composer.changedInstance(scope) | composer.changed(pager);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ViewModelLaunchAction(scope, pager, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onSecondClick = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // Same pattern as the first tab, with page 1, action code 1 and label index 3.
                    ComposeBridges.tab(secondSelected, onSecondClick, null, false, ComposableLambdaKt.rememberComposableLambda(973762738, true, new TabLabelContent(pager, 3), composer, 54), 0L, 0L, null, composer, 24576, 492);
                    boolean thirdSelected = pager.getCurrentPage() == 2;
                    composer.startReplaceGroup(-1633490746);
                    boolean changedInstance3 = composer.changedInstance(scope) | composer.changed(pager);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ViewModelLaunchAction(scope, pager, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onThirdClick = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    // Page 2, action code 2 and label index 4; label indices 2 to 4 are the same
                    // ones the default branch uses.
                    ComposeBridges.tab(thirdSelected, onThirdClick, null, false, ComposableLambdaKt.rememberComposableLambda(-1229675021, true, new TabLabelContent(pager, 4), composer, 54), 0L, 0L, null, composer, 24576, 492);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd keeps the earlier tabs, handlers and labels in place without
                    // running any of them.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-958555425, intValue2, -1, "com.dramerix.iptvverse.ui.screens.SeriesEpisodesOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2190)");
                    }
                    CounterState pager2 = this.pagerState;
                    // Two tabs only: pages 0 and 1, with action codes 7 and 8 and label indices 0
                    // and 1. A page past 1 selects neither tab.
                    boolean firstSelected2 = pager2.getCurrentPage() == 0;
                    composer2.startReplaceGroup(-1633490746);
                    CoroutineScope scope2 = this.scope;
                    boolean changedInstance4 = composer2.changedInstance(scope2) | composer2.changed(pager2);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // The action codes here differ from those in the other branches, so one
                        // ViewModelLaunchAction type serves every overlay's tabs.
                        rememberedValue4 = new ViewModelLaunchAction(scope2, pager2, 7);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onFirstClick2 = (Function0) rememberedValue4;
                    composer2.endReplaceGroup();
                    ComposeBridges.tab(firstSelected2, onFirstClick2, null, false, ComposableLambdaKt.rememberComposableLambda(177137861, true, new TabLabelContent(pager2, 0), composer2, 54), 0L, 0L, null, composer2, 24576, 492);
                    boolean secondSelected2 = pager2.getCurrentPage() == 1;
                    composer2.startReplaceGroup(-1633490746);
                    boolean changedInstance5 = composer2.changedInstance(scope2) | composer2.changed(pager2);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ViewModelLaunchAction(scope2, pager2, 8);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onSecondClick2 = (Function0) rememberedValue5;
                    composer2.endReplaceGroup();
                    // A new pager instance fails the handler checks above and passes the new pager
                    // into the label.
                    ComposeBridges.tab(secondSelected2, onSecondClick2, null, false, ComposableLambdaKt.rememberComposableLambda(206136892, true, new TabLabelContent(pager2, 1), composer2, 54), 0L, 0L, null, composer2, 24576, 492);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(913755605, intValue3, -1, "com.dramerix.iptvverse.ui.screens.TVChannelsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:1990)");
                    }
                    CounterState pager3 = this.pagerState;
                    // Same three pages and label indices as variant 0, but with action codes 9 to
                    // 11.
                    boolean firstSelected3 = pager3.getCurrentPage() == 0;
                    composer3.startReplaceGroup(-1633490746);
                    CoroutineScope scope3 = this.scope;
                    boolean changedInstance6 = composer3.changedInstance(scope3) | composer3.changed(pager3);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ViewModelLaunchAction(scope3, pager3, 9);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    Function0 onFirstClick3 = (Function0) rememberedValue6;
                    composer3.endReplaceGroup();
                    // focusable is given enabled = false; the interaction source stays null, its
                    // default.
                    Modifier.Companion companion = Modifier.Companion;
                    // The modifier slot now holds the focusable modifier, and the trailing int
                    // arguments also differ from variant 0's calls.
                    ComposeBridges.tab(firstSelected3, onFirstClick3, FocusableKt.focusable(companion, false, null), false, ComposableLambdaKt.rememberComposableLambda(1023753519, true, new TabLabelContent(pager3, 2), composer3, 54), 0L, 0L, null, composer3, 24960, 488);
                    boolean secondSelected3 = pager3.getCurrentPage() == 1;
                    composer3.startReplaceGroup(-1633490746);
                    boolean changedInstance7 = composer3.changedInstance(scope3) | composer3.changed(pager3);
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new ViewModelLaunchAction(scope3, pager3, 10);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    Function0 onSecondClick3 = (Function0) rememberedValue7;
                    composer3.endReplaceGroup();
                    // A separate focusable modifier is built for each tab rather than one being
                    // shared.
                    ComposeBridges.tab(secondSelected3, onSecondClick3, FocusableKt.focusable(companion, false, null), false, ComposableLambdaKt.rememberComposableLambda(-779646504, true, new TabLabelContent(pager3, 3), composer3, 54), 0L, 0L, null, composer3, 24960, 488);
                    boolean thirdSelected3 = pager3.getCurrentPage() == 2;
                    composer3.startReplaceGroup(-1633490746);
                    boolean changedInstance8 = composer3.changedInstance(scope3) | composer3.changed(pager3);
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        // Codes 9 to 11 line up with pages 0 to 2 in this branch.
                        rememberedValue8 = new ViewModelLaunchAction(scope3, pager3, 11);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    Function0 onThirdClick3 = (Function0) rememberedValue8;
                    composer3.endReplaceGroup();
                    ComposeBridges.tab(thirdSelected3, onThirdClick3, FocusableKt.focusable(companion, false, null), false, ComposableLambdaKt.rememberComposableLambda(-2045522889, true, new TabLabelContent(pager3, 4), composer3, 54), 0L, 0L, null, composer3, 24960, 488);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                // Each branch returns Unit whether it ran or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
