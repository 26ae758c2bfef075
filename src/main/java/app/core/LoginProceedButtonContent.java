/*
 * Supplies the stateless content of a text button: a single Text showing the login_proceed string,
 * resolved through ResultKt.stringResource with the current composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class LoginProceedButtonContent implements Function3 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LoginProceedButtonContent INSTANCE = new LoginProceedButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$TextButton");
        // When the flags masked with 17 equal 16 and the composer is skipping, the Text is not
        // emitted again and the group is skipped to its end.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(568132526, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$568132526.<anonymous> (LoginScreen.kt:1290)");
            }
            TextComposable.Text(ResultKt.stringResource(composer, R.string.login_proceed), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
