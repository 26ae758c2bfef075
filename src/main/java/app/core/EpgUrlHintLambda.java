/*
 * Composable lambda that shows the login_epg_url_optional string resource as text, with its font
 * size chosen by compact.
 */
package app.core;

import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;

public final class EpgUrlHintLambda implements Function2 {
    public final boolean compact;

    public EpgUrlHintLambda(boolean compact) {
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Work is skipped only when the low two bits of changed equal 2 and the composer allows
        // skipping: changed = 2 with skipping on jumps to the group end, while changed = 0 always
        // composes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(198171837, changed, -1, "com.dramerix.iptvverse.ui.screens.M3uPlaylistForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1613)");
            }
            // compact selects KeyEventUtils.sp(12), otherwise sp(14).
            TextComposable.text(ResultUtils.stringResource(composer, R.string.login_epg_url_optional), null, 0L, KeyEventUtils.sp(compact ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return vt1.a;
    }
}
