/*
 * Composable content that shows the localized playback-speed prompt as text. The string is read
 * from the Context given at construction, not through the composer. It uses the same skip test on
 * the flags and the same paired trace calls as the other composable lambdas.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;

public final class PlaybackSpeedTitleLambda implements Function2 {
    public final Context context;

    public PlaybackSpeedTitleLambda(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1592785571, intValue, -1, "com.example.iptvverse.ui.composables.PlaybackSpeedSelectionDialog.<anonymous> (VideoPlayerView.kt:1656)");
            }
            String string = this.context.getString(R.string.player_select_playback_speed);
            // Guards the platform string against null before it is passed to the text call.
            CommonUtils.checkNotNullValue(string, "getString(...)");
            TextComposable.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
