/*
 * Composable body that shows the player_select_quality string as plain text. The string is read
 * through the captured Context rather than a composition resource lookup. The group is skipped
 * when the composer reports that nothing changed.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QualitySelectionLabel implements Function2 {
    public final Context context;

    public QualitySelectionLabel(Context context) {
        this.context = context;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bit 0 set makes the masked value odd, so a forced pass always draws; a value of 2 with a
        // skipping composer skips the text.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1366485544, intValue, -1, "com.dramerix.iptvverse.ui.composables.QualitySelectionDialog.<anonymous> (VideoPlayerView.kt:1207)");
            }
            // The string is fetched on each pass that is not skipped, and the following check
            // throws if it came back null.
            String string = this.context.getString(R.string.player_select_quality);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TextComposable.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
