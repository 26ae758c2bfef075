/*
 * Dialog content that lists playback speeds. On each composition it remembers a SpeedListContent
 * built from the current speed, focus requester, both callbacks, context and speed list. It then
 * hands that object to CoroutineIntrinsics.LazyColumn as the list content. The remembered object
 * is rebuilt only on first composition or when onDismiss, onSpeedSelected, speed or context
 * change.
 */
package app.core;


import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

public final class PlaybackSpeedDialogContent implements Function2 {
    public final Function1 onDismiss;
    public final Function0 onSpeedSelected;
    public final float speed;
    public final Context context;
    public final List speeds;
    public final FocusRequester colors;

    public PlaybackSpeedDialogContent(float f, FocusRequester colors, Function0 function0, Function1 function1, Context context, List list) {
        this.onDismiss = function1;
        this.onSpeedSelected = function0;
        this.speed = f;
        this.context = context;
        this.speeds = list;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two bits of the mask equal 2 and the composer allows skipping: a mask
        // of 2 gives 2 and can skip, while a mask of 3 gives 3 and always recomposes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1761929346, intValue, -1, "com.example.iptvverse.ui.composables.PlaybackSpeedSelectionDialog.<anonymous> (VideoPlayerView.kt:1658)");
        }
        // The replace group gives the remembered value a stable slot of its own.
        composer.startReplaceGroup(-1224400529);
        // The non-short-circuit | runs every changed call, so the composer records all four inputs
        // on every pass.
        boolean changed = composer.changed(this.onDismiss) | composer.changed(this.onSpeedSelected) | composer.changed(this.speed) | composer.changedInstance(this.context);
        Object rememberedValue = composer.rememberedValue();
        // getEmpty marks a slot that has never been written, so the first pass always builds the
        // list content.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            List list = this.speeds;
            Function0 function0 = this.onSpeedSelected;
            FocusRequester colors = this.colors;
            SpeedListContent listContent = new SpeedListContent(this.speed, colors, function0, this.onDismiss, this.context, list);
            composer.updateRememberedValue(listContent);
            rememberedValue = listContent;
        }
        // The remembered SpeedListContent serves as the Function1 content of the lazy list.
        Function1 onDismissLambda = (Function1) rememberedValue;
        composer.endReplaceGroup();
        CoroutineIntrinsics.LazyColumn(null, null, null, null, null, null, false, null, onDismissLambda, composer, 0, 511);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
