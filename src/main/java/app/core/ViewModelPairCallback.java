package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A series episode's delete (kind 0: side tabs, 1: top tabs), given its group and the episode: the episode goes at once. */
public final class ViewModelPairCallback implements Function2 {
    public final PlayerViewModel viewModel;
    public final int kind;

    public ViewModelPairCallback(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object group, Object episode) {
        viewModel.deleteDownload(((CarouselItem) episode).id);
        return Unit.INSTANCE;
    }
}
