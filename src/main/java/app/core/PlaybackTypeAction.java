/*
 * Zero-argument function that passes the stored CarouselItem and a LoadState to the stored
 * two-argument callback, then returns vt1.a; kind 0 sends LoadState.RECORDING and any other kind
 * sends LoadState.MOVIE.
 */
package app.core;

import app.core.vt1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaybackTypeAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final CarouselItem state;

    public PlaybackTypeAction(Function2 callback,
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
