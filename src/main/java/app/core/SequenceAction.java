/*
 * Zero-argument action that has the view model select a media item and then runs a follow-up
 * action, returning UnitValue.INSTANCE.
 */
package app.core;

public final class SequenceAction implements NoArgFunction {
    public final int kind;
    public final PlayerViewModel viewModel;
    public final MediaItem2 item;
    public final NoArgFunction action;

    public SequenceAction(PlayerViewModel playerViewModel, MediaItem2 mediaItem2, NoArgFunction function0, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
        this.item = mediaItem2;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        NoArgFunction function0 = this.action;
        MediaItem2 mediaItem2 = this.item;
        PlayerViewModel playerViewModel = this.viewModel;
        // Both branches do the same work, so kind has no effect; selection runs first, so an
        // exception from selectItem means the follow-up never runs.
        switch (i) {
            case 0:
                playerViewModel.selectItem(mediaItem2);
                function0.invoke();
                break;
            default:
                playerViewModel.selectItem(mediaItem2);
                function0.invoke();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
