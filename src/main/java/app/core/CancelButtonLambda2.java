/*
 * Renders the content of the TextButton for the login cancel action. It makes one text call that
 * shows the localized cancel string, wrapped in trace events that run only while tracing. The
 * single shared instance is exposed through leftColor.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class CancelButtonLambda2 implements Function3 {
    public static final CancelButtonLambda2 leftColor = new CancelButtonLambda2();

    @Override // app.core.ComposableContentFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int numDeltas = ((Number) obj3).intValue();
        ComposeHelpers.checkParameter(TextButton, "$this$TextButton");
        // Recomposition is skipped only when bit 0 of the flags is clear, bit 4 is set and the
        // composer can skip. For example, 16 & 17 = 16 reuses the earlier output, while 17 gives
        // 17 and runs the text call.
        if ((numDeltas & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1252093232, numDeltas, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$LoginScreenKt.lambda$1252093232.<anonymous> (LoginScreen.kt:1293)");
            }
            TextComposable.text(ResultUtils.stringResource(composer, R.string.login_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.VALUE;
    }
}
