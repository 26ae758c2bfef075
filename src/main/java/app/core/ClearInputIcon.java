/*
 * Draws the clear button for one text field of the M3U form. Each call reads the form afresh from
 * the captured state and hands clearFieldButton that field's current text, an InputChangeHandler
 * built on the view model and the field's icon, with a changed mask of 0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Trailing clear button of the M3U form's URL (0) and playlist name (1) fields, shown while the field holds text. */
public final class ClearInputIcon implements Function2 {
    public final AuthViewModel viewModel;
    public final State state;
    /**
     * Only 0 is tested, so any other value selects the playlist name field.
     */
    public final int kind;

    public ClearInputIcon(AuthViewModel viewModel, State state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        AuthUiState form = (AuthUiState) this.state.getValue();
        if (this.kind == 0) {
            LoginScreenKt.clearFieldButton(form.m3uUrlInput, new InputChangeHandler(this.viewModel, 2), ComposableSingleton.CLEAR_M3U_URL_ICON, composer, 0);
        } else {
            LoginScreenKt.clearFieldButton(form.m3uNameInput, new InputChangeHandler(this.viewModel, 3), ComposableSingleton.CLEAR_PLAYLIST_NAME_ICON, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
