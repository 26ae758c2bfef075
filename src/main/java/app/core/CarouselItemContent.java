/*
 * Composable lambda body that renders one downloads carousel item, choosing between a scheduled
 * recording card and a movie download card by the variant fixed at construction. Each call decodes
 * Compose change flags from the last argument and skips when nothing relevant changed. Otherwise
 * it remembers a focus action and a playback action built from the stored handlers and the item,
 * then passes both to the card.
 */
package app.core;

import app.core.lc0;
import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.focus.FocusRequester;

public final class CarouselItemContent implements Function5 {
    /**
     * 0 selects the scheduled recording card path; any other value selects the movie card path,
     * which also tracks the focus requester.
     */
    public final int variant;
    public final Function1 focusHandler;
    public final Function2 playbackHandler;

    public CarouselItemContent(Function1 function1, Function2 suspendFunction2, int i) {
        this.variant = i;
        this.focusHandler = function1;
        this.playbackHandler = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                int intValue = ((Number) obj5).intValue();
                CarouselItem event = (CarouselItem) obj2;
                FocusRequester focusRequester = (FocusRequester) obj3;
                Composer composer = (Composer) obj4;
                lc0.u(event, "item");
                lc0.u(focusRequester, "focusReq");
                // Bits 48 describe the item argument; when the caller left them clear, the
                // composer is asked and 32 (changed) or 16 (unchanged) is OR-ed in, e.g. flags 0
                // with an unchanged item give i = 16.
                if ((intValue & 48) == 0) {
                    i = (composer.changed(event) ? 32 : 16) | intValue;
                } else {
                    i = intValue;
                }
                // The body is skipped only when bit 1 is clear, bits 16 and 1024 are both set and
                // the composer is skipping; e.g. flags 1024 with an unchanged item give i = 1040,
                // which matches, while i = 1056 (item changed) runs the body.
                if ((i & 1041) != 1040 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1933517044, i, -1, "com.example.streamapp.ui.screens.DownloadsTvCarousel.<anonymous>.<anonymous>.<anonymous> (DownloadsScreen.kt:558)");
                    }
                    // Each remembered value sits in its own replace group; the start and end calls
                    // must stay paired or the composer's group structure breaks.
                    composer.startReplaceGroup(-1633490746);
                    Function1 function1 = this.focusHandler;
                    // (i & 112) == 32 means the item was reported changed, so the action is
                    // rebuilt when either the handler or the item changes, or when nothing has
                    // been remembered yet.
                    boolean anyChanged = composer.changed(function1) | ((i & 112) == 32);
                    Object rememberedValue = composer.rememberedValue();
                    if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FocusAction(function1, event, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    NoArgFunction focusAction = (NoArgFunction) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1633490746);
                    Function2 suspendFunction2 = this.playbackHandler;
                    boolean anyChanged2 = composer.changed(suspendFunction2) | ((i & 112) == 32);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (anyChanged2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new PlaybackTypeAction(suspendFunction2, event, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    NoArgFunction playbackAction = (NoArgFunction) rememberedValue2;
                    composer.endReplaceGroup();
                    // ((i >> 3) & 14) moves the item's flag bits down into the card's
                    // first-argument slot, e.g. 32 becomes 4; 3072 is a fixed flag added for this
                    // call.
                    DownloadsScreenKt.scheduledRecordingCard(event, focusAction, playbackAction, true, composer, ((i >> 3) & 14) | 3072);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return vt1.a;
            default:
                ((Number) obj).intValue();
                int intValue2 = ((Number) obj5).intValue();
                CarouselItem event2 = (CarouselItem) obj2;
                FocusRequester focusRequester2 = (FocusRequester) obj3;
                Composer composer2 = (Composer) obj4;
                lc0.u(event2, "item");
                lc0.u(focusRequester2, "focusReq");
                if ((intValue2 & 48) == 0) {
                    i = (composer2.changed(event2) ? 32 : 16) | intValue2;
                } else {
                    i = intValue2;
                }
                // The movie path also tracks the focus requester in bits 384: 256 if changed and
                // 128 if not, unless the caller already set them.
                if ((intValue2 & 384) == 0) {
                    i |= composer2.changed(focusRequester2) ? 256 : 128;
                }
                // Same skip rule with the requester bits included: skipping requires bits 16, 128
                // and 1024 set and bit 1 clear, so (i & 1169) == 1168.
                if ((i & 1169) != 1168 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1690227285, i, -1, "com.example.streamapp.ui.screens.DownloadsTvCarousel.<anonymous>.<anonymous>.<anonymous> (DownloadsScreen.kt:579)");
                    }
                    composer2.startReplaceGroup(-1633490746);
                    Function1 function12 = this.focusHandler;
                    boolean anyChanged3 = composer2.changed(function12) | ((i & 112) == 32);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (anyChanged3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new FocusAction(function12, event2, 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    NoArgFunction focusAction2 = (NoArgFunction) rememberedValue3;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(-1633490746);
                    Function2 suspendFunction22 = this.playbackHandler;
                    boolean anyChanged4 = composer2.changed(suspendFunction22) | ((i & 112) == 32);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (anyChanged4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new PlaybackTypeAction(suspendFunction22, event2, 1);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    NoArgFunction playbackAction2 = (NoArgFunction) rememberedValue4;
                    composer2.endReplaceGroup();
                    // ((i << 6) & 57344) shifts the requester bits into the card's fifth-argument
                    // slot, e.g. 128 becomes 8192.
                    DownloadsScreenKt.movieDownloadCard(event2, focusAction2, playbackAction2, true, focusRequester2, composer2, ((i >> 3) & 14) | 3072 | ((i << 6) & 57344), 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return vt1.a;
        }
    }
}
