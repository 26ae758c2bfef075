/*
 * Composable lambda that shows the localized optional EPG URL label, at 12 sp when compact and 14
 * sp otherwise. When the change flags and the composer allow skipping, it reuses the previous
 * output and draws nothing new. It brackets the drawing with trace start and end calls only while
 * tracing is on.
 */
package app.core;

import app.core.d20;
import app.core.rm1;
import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;

/* Summary: Label text for the optional EPG URL field of the Stalker portal form; smaller when compact. */
public final class PortalHintText implements Function2 {
    public final boolean compact;

    public PortalHintText(boolean z) {
        this.compact = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping needs both conditions: the low two bits of the change flags must equal 2, and
        // the composer must report that it is skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(622882353, intValue, -1, "com.dramerix.iptvverse.ui.screens.StalkerPortalForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1218)");
            }
            // The compact flag is the only value this instance contributes; it sets the font size
            // to 12 sp when true and 14 sp when false.
            rm1.b(d20.h0(composer, R.string.login_epg_url_optional), null, 0L, KeyEventUtils.sp(compact ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return vt1.a;
    }
}
