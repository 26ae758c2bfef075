/*
 * Shows the error message of the current AuthUiState for the Stalker or Xtream login form,
 * whichever kind it is built with.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Stalker (1) or Xtream form's error (2), shown under its button. */
public final class ServerFieldContent implements Function3 {
    public final State state;
    public final int kind;

    public ServerFieldContent(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Reading the State during composition subscribes this body, so the text recomposes
        // whenever the auth state changes.
        LoginScreenKt.loginErrorText(((AuthUiState) this.state.getValue()).errorMessage, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
