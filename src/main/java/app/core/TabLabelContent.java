/*
 * Draws one text label of a pager tab strip, chosen by caseId, in the selected font weight only
 * when the counter state's current page equals that label's index. Cases 0 and 1 form one pair:
 * Seasons at page 0 and Episodes at page 1. Cases 2, 3 and the default form a three-label set:
 * Categories, Channels and Program at pages 0, 1 and 2. The page is read on every invocation, so
 * each recomposition picks up the current page.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabLabelContent implements Function2 {
    /**
     * Selects which label to draw. Any value other than 0 to 3 falls through to the default
     * Program case.
     */
    public final int caseId;
    /**
     * Only read here, never written. Labels of one strip that share this state agree on which of
     * them is emphasised.
     */
    public final CounterState selectionState;

    public TabLabelContent(CounterState counterState, int caseId) {
        this.caseId = caseId;
        this.selectionState = counterState;
    }

    // Each case draws one tab label, using the selected weight when its index is the current one.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case repeats the same skip check: when the low two bits of the flags equal 2 and
        // the composer is skipping, the label is left untouched.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerObject;
                int flags = ((Number) changedObject).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(177137861, flags, -1, "com.example.iptvapp.ui.screens.SeriesEpisodesOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2194)");
                    }
                    // For example, with current page 0 this label is drawn in the selected weight
                    // while Episodes, at page 1, stays in the normal weight.
                    TextComposable.text("Seasons", null, 0L, 0L, null, this.selectionState.getCurrentPage() == 0 ? FontWeights.selectedWeight : FontWeights.normalWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int flags2 = ((Number) changedObject).intValue();
                if ((flags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(206136892, flags2, -1, "com.example.iptvapp.ui.screens.SeriesEpisodesOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2204)");
                    }
                    // Page 1 emphasises this label. A page beyond 1 leaves both Seasons and
                    // Episodes in the normal weight.
                    TextComposable.text("Episodes", null, 0L, 0L, null, this.selectionState.getCurrentPage() == 1 ? FontWeights.selectedWeight : FontWeights.normalWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Number) changedObject).intValue();
                if ((flags3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1023753519, flags3, -1, "com.example.iptvapp.ui.screens.TVChannelsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:1995)");
                    }
                    // Categories uses page 0 just as Seasons does, so the same page value marks a
                    // different tab depending on which strip reads the state.
                    TextComposable.text("Categories", null, 0L, 0L, null, this.selectionState.getCurrentPage() == 0 ? FontWeights.selectedWeight : FontWeights.normalWeight, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int flags4 = ((Number) changedObject).intValue();
                if ((flags4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-779646504, flags4, -1, "com.example.iptvapp.ui.screens.TVChannelsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2006)");
                    }
                    // Channels is emphasised only at page 1; pages 0 and 2 leave it in the normal
                    // weight.
                    TextComposable.text("Channels", null, 0L, 0L, null, this.selectionState.getCurrentPage() == 1 ? FontWeights.selectedWeight : FontWeights.normalWeight, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerObject;
                int flags5 = ((Number) changedObject).intValue();
                if ((flags5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2045522889, flags5, -1, "com.example.iptvapp.ui.screens.TVChannelsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:2017)");
                    }
                    // Program is the third tab at page 2, and it is also what any unrecognised
                    // caseId shows.
                    TextComposable.text("Program", null, 0L, 0L, null, this.selectionState.getCurrentPage() == 2 ? FontWeights.selectedWeight : FontWeights.normalWeight, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131038);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
