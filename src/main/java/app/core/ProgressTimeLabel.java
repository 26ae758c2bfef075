/*
 * Composable that shows a duration as text for the video player's progress indicator. It formats
 * the stored milliseconds, then reads the current color scheme and typography from their
 * composition locals. It draws the padded text with a color and a style taken from those two
 * values. Trace events wrap each step only while tracing runs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressTimeLabel implements Function2 {
    public final float durationMillis;
    public ProgressTimeLabel(float durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // As in the other labels, flags whose low two bits equal 2 let a skipping composer skip
        // the whole group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-682807994, intValue, -1, "com.dramerix.iptvverse.ui.components.videoplayer.ProgressIndicator.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoPlayer.kt:2507)");
            }
            // The float is truncated toward zero before formatting, so 1500.9f becomes 1500L and
            // the fraction of a millisecond is dropped.
            String formatDuration = VideoPlayerKt.formatDuration((long) this.durationMillis);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
            }
            // Each theme read is bracketed by its own start and end trace event, nested inside the
            // label's outer trace.
            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long j = colorScheme.v;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextComposable.text(formatDuration, androidx.compose.foundation.layout.a_2.m(Modifier.Companion, 10, 6), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.k, composer, 48, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
