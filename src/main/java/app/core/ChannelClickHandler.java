/*
 * invoke asks the view model to play the stored channel and only then runs onChannelOpened, so the
 * screen's callback always follows the play request; the result is Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A channel card's tap (kind 0): plays the channel, then tells the screen it was opened. */
public final class ChannelClickHandler implements Function0 {
    public final PlayerViewModel viewModel;
    public final ChannelInfo channel;
    public final AuthUiState authState;
    public final Function0 onChannelOpened;
    public final int kind;

    public ChannelClickHandler(PlayerViewModel viewModel, ChannelInfo channel, AuthUiState authState, Function0 onChannelOpened, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.authState = authState;
        this.onChannelOpened = onChannelOpened;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.playChannel(channel);
        // onChannelOpened takes no argument, so the screen learns only that a channel was opened,
        // not which one.
        onChannelOpened.invoke();
        return Unit.INSTANCE;
    }
}
