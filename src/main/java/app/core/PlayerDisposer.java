package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The player screen's disposer (DispatchLambda kind 8): it holds the stream, its host, the view model and the state
 * the screen was shown with. The first commit shows no work done on leaving with them, so dispose leaves them as
 * they are.
 */
public final class PlayerDisposer implements DisposableEffectResult {
    public final String streamUrl;
    public final PlayerScreenHost host;
    public final PlayerViewModel viewModel;
    public final PlayerUiState state;

    public PlayerDisposer(String streamUrl, PlayerScreenHost host, PlayerViewModel viewModel, PlayerUiState state) {
        this.streamUrl = streamUrl;
        this.host = host;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final void dispose() {
    }
}
