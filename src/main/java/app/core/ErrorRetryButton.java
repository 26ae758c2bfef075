/*
 * Draws the retry label in an error overlay's Button row, reading the text from the captured
 * Android Context. Composition is skipped when bit 0 of the flags is clear, bit 4 is set and the
 * composer allows skipping; otherwise the label is emitted between paired trace markers when
 * tracing is active.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class ErrorRetryButton implements Function3 {
    public final Context context;

    public ErrorRetryButton(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkParameter(buttonScope, "$this$Button");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(198747071, intValue, -1, "com.dramerix.iptvverse.ui.composables.ErrorOverlay.<anonymous>.<anonymous> (VideoPlayerView.kt:1177)");
            }
            // The label comes from the captured Context's resources, and checkExpression is
            // applied to the platform result before it reaches Text.
            String string = this.context.getString(R.string.player_retry);
            Checks.checkExpression(string, "getString(...)");
            // Mask 131070 sets bits 1 to 16, so every argument after the string keeps its default.
            TextComposable.Text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
