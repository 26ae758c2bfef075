/*
 * Stateless singleton content lambda for a button row that shows one text label, read from the
 * player_activate_session_button string resource, and skips its group when Compose reports nothing
 * has changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class ActivateSessionButtonLambda implements Function3 {
    /**
     * One shared instance serves every call site because the lambda holds no fields.
     */
    public static final ActivateSessionButtonLambda INSTANCE = new ActivateSessionButtonLambda();

    @Override // app.core.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer;
        RowScope buttonScope = (RowScope) scopeArg;
        composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // If bit 0 of the changed flags is set, the masked value cannot equal 16, so a forced pass
        // always draws; otherwise a value of 16 with a skipping composer skips the group.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are emitted only while tracing is active and must stay paired
            // around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-312735982, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$PlayerScreenKt.lambda$-312735982.<anonymous> (PlayerScreen.kt:3966)");
            }
            TextComposable.text(ResultKt.stringResource(composer, R.string.player_activate_session_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
