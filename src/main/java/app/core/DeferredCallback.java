/*
 * Adapts a UiEpisode and a one-argument callback into a no-argument function. invoke passes the
 * episode to the callback only when it is non-null, then returns vt1.a. kind is switched on, but
 * case 0 and every other kind run the same steps.
 */
package app.core;

import app.core.vt1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UiEpisode value;

    public DeferredCallback(int i, Function1 function1, UiEpisode uiEpisode) {
        this.kind = i;
        this.value = uiEpisode;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UiEpisode uiEpisode = this.value;
                if (uiEpisode != null) {
                    this.callback.invoke(uiEpisode);
                }
                return vt1.a;
            default:
                UiEpisode uiEpisode2 = this.value;
                if (uiEpisode2 != null) {
                    this.callback.invoke(uiEpisode2);
                }
                return vt1.a;
        }
    }
}
