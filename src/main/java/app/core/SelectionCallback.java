package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The recently-watched screen's tap on a recent (RecentlyWatchedContent, kinds 6 to 8: wide, landscape, portrait): the
 * player view model plays it again.
 */
public final class SelectionCallback implements Function1 {
    public final PlayerViewModel actions;
    public final IptvViewModel callbacks;
    public final int kind;

    public SelectionCallback(PlayerViewModel actions, IptvViewModel callbacks, int kind) {
        this.actions = actions;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        this.actions.playRecentItem((ContentItem) item);
        return Unit.INSTANCE;
    }
}
