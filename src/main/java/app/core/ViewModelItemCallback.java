package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A movie's or recording's delete (kind 0: side tabs, 1: top tabs): the download goes at once. */
public final class ViewModelItemCallback implements Function1 {
    public final PlayerViewModel viewModel;
    public final int kind;

    public ViewModelItemCallback(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        viewModel.deleteDownload(((CarouselItem) item).id);
        return Unit.INSTANCE;
    }
}
