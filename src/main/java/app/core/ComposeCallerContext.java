/*
 * Holds a suspending block together with the Fetcher, the Loader and the coroutine context of its
 * caller; only the context is null-checked.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ComposeCallerContext {
    public final SuspendLambda block;
    public final Fetcher fetcher;
    public final Loader loader;
    public final CoroutineContext callerContext;

    public ComposeCallerContext(Function2 block, Fetcher fetcher, Loader loader, CoroutineContext callerContext) {
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        // The cast requires block to be a SuspendLambda; any other Function2 fails here with
        // ClassCastException.
        this.block = (SuspendLambda) block;
        this.fetcher = fetcher;
        this.loader = loader;
        this.callerContext = callerContext;
    }
}
