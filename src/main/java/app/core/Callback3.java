package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A callback that puts the value it is given into its state: kind 17, the settings hub's section
 * (ScreenOverlayLambda); kind 1, the recently-watched tab (RecentlyWatchedContent). As a {@code () -> Unit}
 * (the item and view model constructor): a movie or series card's long press, which makes the item a favorite or no
 * longer one (ScreenItemRenderer kind 0).
 */
public final class Callback3 implements Function1, Function0 {
    public final MutableState state;
    public final int kind;

    public Callback3(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
        this.item = null;
        this.viewModel = null;
    }

    public final MediaItem2 item;
    public final PlayerViewModel viewModel;

    public Callback3(MediaItem2 item, PlayerViewModel viewModel) {
        this.state = null;
        this.kind = 0;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.toggleFavorite(this.item.id, this.item.isSeries ? ContentType2.SERIES : ContentType2.MOVIES, this.item.name);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
