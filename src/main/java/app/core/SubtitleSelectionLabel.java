/*
 * Composable title text for the subtitle selection dialog, read from the captured Context's string
 * resources each time it composes.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSelectionLabel implements Function2 {
    public final Context $context;

    public SubtitleSelectionLabel(Context context) {
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipped when the low two bits of i equal 2 and the composer may skip, as with i = 2. Any
        // other value composes the text.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1291938038, i, -1, "com.dramerix.iptvverse.ui.composables.SubtitleSelectionDialog.<anonymous> (VideoPlayerView.kt:1368)");
        }
        String string = this.$context.getString(R.string.player_select_subtitles);
        // getString is a platform call, and this check turns an unexpected null into an immediate
        // failure here.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextComposable.Text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
