/*
 * Singleton Compose content for an outlined button that shows the localized login_cancel string as
 * its label and skips its work when recomposition allows.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class LoginCancelButtonContent implements Function3 {
    public static final LoginCancelButtonContent INSTANCE = new LoginCancelButtonContent();

    @Override
    public final Object invoke(Object obj, Object composerObject, Object changedObject) {
        RowScope outlinedButton = (RowScope) obj;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // Skips only when the low bit of changed is clear, bit 4 is set and the composer reports
        // that it may skip; otherwise it draws the label again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start and end calls come in a pair and run only while a trace is
                // recording.
                ComposerKt.traceEventStart(-280570336, changed, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$-280570336.<anonymous> (LoginScreen.kt:583)");
            }
            TextComposable.text(ResultKt.stringResource(composer, R.string.login_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
