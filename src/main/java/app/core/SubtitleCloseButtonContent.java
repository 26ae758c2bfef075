/*
 * Emits a single text holding the localized player_close string, as a three-argument Compose
 * content lambda that takes a scope, a composer and change flags. The string comes from the
 * Context captured at construction.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;

import kotlin.jvm.functions.Function3;
import app.core.rm1;
import app.core.vt1;

public final class SubtitleCloseButtonContent implements Function3 {
    public final Context context;

    public SubtitleCloseButtonContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Mask 17 covers bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is clear
        // and the composer allows skipping: flags 16 skip, while 17 or 0 compose.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(468055535, intValue, -1, "com.dramerix.iptvverse.ui.composables.SubtitleSelectionDialog.<anonymous>.<anonymous> (VideoPlayerView.kt:1474)");
            }
            // The label is fetched from the captured Context each time this body composes, not
            // from a composition local, so it follows that Context's resources.
            String closeLabel = this.context.getString(R.string.player_close);
            rm1.b(closeLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return vt1.a;
    }
}
