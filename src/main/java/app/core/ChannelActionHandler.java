package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An item's long-press action on the player's view model: kind 29, an episode's row, queues the episode's download under its series. */
public final class ChannelActionHandler implements Function1 {
    public final int kind;
    public final PlayerViewModel viewModel;
    public final Object item;

    public ChannelActionHandler(int kind, PlayerViewModel viewModel, Object item) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object pressed) {
        UiEpisode episode = (UiEpisode) item;
        viewModel.enqueueDownload(episode, episode.parentSeriesName, episode.parentSeriesId);
        return Unit.INSTANCE;
    }
}
