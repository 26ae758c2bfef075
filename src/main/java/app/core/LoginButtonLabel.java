package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Text of the M3U form's Add button; a progress ring while the playlist is fetched. */
public final class LoginButtonLabel implements Function3 {
    public final State state;

    public LoginButtonLabel(State state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        LoginScreenKt.loginButtonText(ResultKt.stringResource(composer, R.string.login_add_m3u), ((AuthUiState) this.state.getValue()).isDownloadingPlaylist, composer, 0);
        return Unit.INSTANCE;
    }
}
