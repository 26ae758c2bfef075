/*
 * Composable content that draws one label as a single Text element, with kind choosing the style.
 * Kind 0 uses the theme's titleMedium, kind 1 its bodyMedium, and any other kind passes no style.
 * Each branch skips its work when the composer reports nothing changed. Each branch also brackets
 * its work with trace events, but only while tracing is active.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ScreenContentLambda implements Function2 {
    public final String label;
    public final int kind;

    /**
     * Both values are final, so one instance always draws the same text in the same branch.
     */
    public ScreenContentLambda(String text, int kindId) {
        this.kind = kindId;
        this.label = text;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument must be a Composer and the second a Number holding the changed flags.
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) flags).intValue();

        switch (this.kind) {
            case 0:
                // Low two bits equal to 2 mean the inputs are unchanged; if the composer is also
                // skipping, the whole group is skipped and nothing is drawn.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-52979659, intValue, -1, "com.dramerix.iptvverse.ui.screens.DownloadsScreen.<anonymous> (DownloadsScreen.kt:199)");
                    }
                    // This inner trace pair wraps only the typography read, and each traceEventEnd
                    // closes the event started just above it. Removing a start without its end
                    // leaves the trace unbalanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Typography comes from the LocalTypography composition local, so the label
                    // follows whichever theme encloses this content.
                    Typography typography = (Typography) composer2.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle titleStyle = typography.titleMedium;
                    TextComposable.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 1:
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-937715466, intValue, -1, "com.dramerix.iptvverse.ui.screens.DownloadsScreen.<anonymous> (DownloadsScreen.kt:205)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    Typography typography2 = (Typography) composer2.consume(LocalTypography.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    TextStyle bodyStyle = typography2.bodyMedium;
                    TextComposable.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-519892596, intValue, -1, "com.dramerix.iptvverse.ui.screens.LockableCategories.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ParentalControlScreen.kt:330)");
                    }
                    // This branch reads no typography, so it has a single trace pair and a
                    // different last argument to Text.
                    TextComposable.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
