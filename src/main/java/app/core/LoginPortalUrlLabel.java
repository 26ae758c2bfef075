/*
 * A Compose content lambda that shows the login portal URL label as text, sized by the compact
 * flag, with optional tracing around the call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginPortalUrlLabel implements Function2 {
    public final boolean $compact;

    public LoginPortalUrlLabel(boolean compact) {
        this.$compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer allows skipping, the group is
        // skipped and no text is emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-464077197, intValue, -1, "com.example.player.ui.screens.StalkerPortalForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1129)");
            }
            // Compact layouts get 12 sp text and others get 14 sp; the string is loaded from
            // resources on each composition.
            TextComposable.text(ResultUtils.loadString(composer, R.string.login_portal_url), null, 0L, KeyEventUtils.sp($compact ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
