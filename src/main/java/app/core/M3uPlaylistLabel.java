/*
 * Composable lambda that draws the localized M3U playlist label, in 12 sp text when
 * isCompactHeight is set and 14 sp otherwise.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class M3uPlaylistLabel implements Function2 {
    public final boolean isCompactHeight;

    public M3uPlaylistLabel(boolean isCompactHeight) {
        this.isCompactHeight = isCompactHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Draws unless the low two bits of changed equal 2 and the composer is skipping, in which
        // case the group is skipped as is; the trace calls run only while a trace is in progress.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1460876255, changed, -1, "com.dramerix.iptvverse.ui.screens.M3uPlaylistForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1599)");
            }
            TextComposable.text(ResultKt.stringResource(composer, R.string.login_my_m3u_playlist), null, 0L, KeyEventUtils.sp(this.isCompactHeight ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
