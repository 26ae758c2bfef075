package app.core;

import app.core.vt1;
import app.core.z20;

/**
 * Calls the callback with the state and a fixed LoadState. Kind 0 passes RECORDING and any other
 * kind passes MOVIE.
 */
public final class PlaybackTypeAction implements z20 {
    public final int kind;
    public final SuspendFunction2 callback;
    public final CarouselItem state;

    public PlaybackTypeAction(SuspendFunction2 callback,
                              CarouselItem state,
                              int i) {
        this.kind = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.callback.invoke(this.state, LoadState.RECORDING);
        } else {
            this.callback.invoke(this.state, LoadState.MOVIE);
        }
        return vt1.a;
    }
}
