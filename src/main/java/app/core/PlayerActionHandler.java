package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A movie or series handed on by the player's content rows (kind 0, the item) or grid (kind 1, its id): a series opens
 * through the first callback, anything else through the second (the player screen's series and movie detail routes,
 * as mainContentArea hands them to PlayerContent).
 */
public final class PlayerActionHandler implements Function1 {
    public final PlayerUiState state;
    public final Function1 onSeries;
    public final Function1 onMovie;
    public final int kind;

    public PlayerActionHandler(PlayerUiState state, Function1 onSeries, Function1 onMovie, int kind) {
        this.state = state;
        this.onSeries = onSeries;
        this.onMovie = onMovie;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        String id = this.kind == 0 ? ((MediaItem2) item).id : (String) item;
        if (this.state.contentType == ContentType2.SERIES) {
            this.onSeries.invoke(id);
        } else {
            this.onMovie.invoke(id);
        }
        return Unit.INSTANCE;
    }
}
