package app.core;

public final class ComposeCallerContext {
    public final SuspendLambda block;
    public final Fetcher fetcher;
    public final Loader loader;
    public final CoroutineContext callerContext;

    public ComposeCallerContext(SuspendFunction2 block, Fetcher fetcher, Loader loader, CoroutineContext callerContext) {
        Intrinsics.checkParameterNotNull(callerContext, "callerContext");
        // Any SuspendFunction2 that is not a SuspendLambda throws ClassCastException here.
        this.block = (SuspendLambda) block;
        this.fetcher = fetcher;
        this.loader = loader;
        this.callerContext = callerContext;
    }
}
