/*
 * Draws the localized title for confirming a portal change as one Compose text, taking the string
 * from resources through the composer. The single shared INSTANCE is reused for every call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;

public final class LoginPortalTitle implements Function2 {
    public static final LoginPortalTitle INSTANCE = new LoginPortalTitle();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping,
        // nothing is emitted and the group is skipped to its end. Otherwise the text is drawn
        // between optional trace markers.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(712982901, iIntValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$712982901.<anonymous> (LoginScreen.kt:1282)");
            }
            TextComposable.Text(ComposeHelpers.stringResource(composer, R.string.login_confirm_portal_change_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            // The end marker is written only while tracing is on, which pairs it with the start
            // marker written under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
