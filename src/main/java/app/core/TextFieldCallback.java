/*
 * Draws a form field's trailing clear button from the current form state. invoke reads the
 * AuthUiState from the shared State and picks one field's text by kind. It passes that text to
 * LoginScreenKt.clearFieldButton, together with a new ViewModelCallback on the same view model and
 * that field's icon. It returns Unit, as a two-argument composable lambda must.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Trailing clear button of the Xtream form's fields, shown while the field holds text: username (5),
 * password (6), name (7), server URL (8); of the Stalker form's: MAC address (2), name (3), portal URL (4).
 */
public final class TextFieldCallback implements Function2 {
    public final AuthViewModel viewModel;
    /**
     * Read on every invocation rather than captured once, so each call sees the latest form
     * values.
     */
    public final State state;
    /**
     * Selects the field; any value outside 2 to 7 falls to the server URL branch.
     */
    public final int kind;

    public TextFieldCallback(AuthViewModel viewModel, State state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument, the changed mask, is not read; clearFieldButton always receives 0.
        Composer composer = (Composer) composerArg;
        AuthUiState form = (AuthUiState) this.state.getValue();
        switch (this.kind) {
            case 2:
                // The ViewModelCallback kinds do not match this class's kinds (kind 2 here pairs
                // with callback kind 7), so both numbers must change together.
                LoginScreenKt.clearFieldButton(form.macAddress, new ViewModelCallback(this.viewModel, 7), ComposableSingleton.CLEAR_MAC_ADDRESS_ICON, composer, 0);
                break;
            case 3:
                LoginScreenKt.clearFieldButton(form.portalName, new ViewModelCallback(this.viewModel, 5), ComposableSingleton.CLEAR_PORTAL_NAME_ICON, composer, 0);
                break;
            case 4:
                LoginScreenKt.clearFieldButton(form.portalUrl, new ViewModelCallback(this.viewModel, 6), ComposableSingleton.CLEAR_PORTAL_URL_ICON, composer, 0);
                break;
            case 5:
                LoginScreenKt.clearFieldButton(form.xtreamUsername, new ViewModelCallback(this.viewModel, 13), ComposableSingleton.CLEAR_USERNAME_ICON, composer, 0);
                break;
            case 6:
                LoginScreenKt.clearFieldButton(form.xtreamPassword, new ViewModelCallback(this.viewModel, 14), ComposableSingleton.CLEAR_PASSWORD_ICON, composer, 0);
                break;
            case 7:
                LoginScreenKt.clearFieldButton(form.xtreamName, new ViewModelCallback(this.viewModel, 11), ComposableSingleton.CLEAR_SERVER_PORTAL_NAME_ICON, composer, 0);
                break;
            default:
                LoginScreenKt.clearFieldButton(form.xtreamServerUrl, new ViewModelCallback(this.viewModel, 12), ComposableSingleton.CLEAR_SERVER_URL_ICON, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
