/*
 * A content slot that shows the login form's current error. Each time it is invoked, it reads the
 * AuthUiState from the State and passes its errorMessage to loginErrorText.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The M3U form's error (0), shown under its buttons. */
public final class ErrorMessage implements Function3 {
    public final State state;
    public final int kind;

    public ErrorMessage(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Reading the State during composition subscribes this content to it, so a new message is
        // shown without any skip check.
        LoginScreenKt.loginErrorText(((AuthUiState) this.state.getValue()).errorMessage, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
