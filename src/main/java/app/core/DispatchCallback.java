/*
 * Zero-argument callback with two roles, chosen by the constructor used. In the episode role it
 * plays the episode and then calls onDone; otherwise it passes the carousel item to the action.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchCallback implements Function0 {
    public final int kind;
    public final Function1 action;
    public final CarouselItem argument;
    // The episode role (LazyItemContent2's episode rows): the episode plays, then the list is told.
    public final PlayerViewModel viewModel;
    public final UiEpisode episode;
    public final Function0 onDone;

    /**
     * kind is stored but does not change behavior here: every case in invoke calls action with
     * argument.
     */
    public DispatchCallback(Function1 action, CarouselItem argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
        this.viewModel = null;
        this.episode = null;
        this.onDone = null;
    }

    public DispatchCallback(PlayerViewModel viewModel, UiEpisode episode, Function0 onDone, int kind) {
        this.kind = kind;
        this.action = null;
        this.argument = null;
        this.viewModel = viewModel;
        this.episode = episode;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // A non-null viewModel selects the episode role whatever kind holds. onDone must be
        // non-null, since it is called without a check once playEpisode returns.
        if (this.viewModel != null) {
            this.viewModel.playEpisode(this.episode, null);
            this.onDone.invoke();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
