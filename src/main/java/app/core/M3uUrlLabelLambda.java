/*
 * Composable content that shows the M3U playlist URL label, at 12 sp when small is true and 14 sp
 * otherwise.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class M3uUrlLabelLambda implements Function2 {
    public final boolean small;

    public M3uUrlLabelLambda(boolean small) {
        this.small = small;
    }

    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // When the low two changed bits equal 2 and the composer allows skipping, the earlier
        // output is kept and no text is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tracing calls wrap only the recomposed body, and each start is matched by an end
            // under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1520420021, changed, -1, "com.dramerix.iptvverse.ui.screens.M3uPlaylistForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1559)");
            }

            String label = ResultUtils.stringResource(composer, R.string.login_m3u_playlist_url);
            int fontSize = this.small ? 12 : 14;
            long fontSizeSp = KeyEventUtils.toSp(fontSize);
            TextComposable.text(label, null, 0L, fontSizeSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
