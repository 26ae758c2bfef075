/*
 * A text-button content lambda that draws a close label. The label is read from the captured
 * Context rather than through the composer's resource lookup.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class PlaybackSpeedCloseButton implements Function3 {
    /**
     * Captured at construction and used on every invocation to resolve R.string.player_close.
     */
    public final Context context;

    public PlaybackSpeedCloseButton(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        RowScope $this$TextButton2 = (RowScope) $this$TextButton;
        Composer composer = (Composer) $composer;
        int flags = ((Number) $changed).intValue();
        ComposeHelpers.checkNotNullParameter($this$TextButton2, "$this$TextButton");
        // Skips only when bit 4 is set, bit 0 is clear and the composer can skip; for example, 16
        // may skip and 17 redraws.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1346144758, flags, -1, "com.dramerix.iptvverse.ui.composables.PlaybackSpeedSelectionDialog.<anonymous>.<anonymous> (VideoPlayerView.kt:1715)");
            }
            String string1 = context.getString(R.string.player_close);
            // A null result from getString throws here rather than reaching text.
            ComposeHelpers.checkNotNullExpressionValue(string1, "getString(...)");
            TextComposable.text(string1, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
