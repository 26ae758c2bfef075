/*
 * Zero-argument Kotlin function that captures every argument of a LoadTarget.load call and makes
 * that call only when invoked, so the load can be handed off and run later.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredLoad extends Lambda implements Function0 {
    public final LoadTarget target;
    public final Modifier.Node view;
    public final LoadRequest request;
    public final long time;
    public final LoadOptions options;
    public final int mode;
    public final boolean enabled;
    public final float fraction;
    public final boolean forced;

    public DeferredLoad(LoadTarget target, Modifier.Node view, LoadRequest request, long time, LoadOptions options, int mode, boolean enabled, float fraction, boolean forced) {
        super(0);
        this.target = target;
        this.view = view;
        this.request = request;
        this.time = time;
        this.options = options;
        this.mode = mode;
        this.enabled = enabled;
        this.fraction = fraction;
        this.forced = forced;
    }

    @Override
    public final Object invoke() {
        LoadTarget target = this.target;
        // The request's index and the captured node go to CoroutineLauncher.select, whose result
        // becomes load's first argument; every other argument passes through unchanged.
        int index = this.request.index();
        target.load(CoroutineLauncher.select(this.view, index), this.request, this.time, this.options, this.mode, this.enabled, this.fraction, this.forced);
        // Returns Unit because Function0 must return an object.
        return Unit.INSTANCE;
    }
}
