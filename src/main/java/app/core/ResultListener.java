/*
 * Name resolver listener that rejects OK error statuses. It hands each error and each result to a
 * task on the held executor rather than handling it on the caller's thread.
 */
package app.core;

import io.grpc.NameResolver;
import io.grpc.Status;

public final class ResultListener extends NameResolver.Listener2 {
    public final ExecutorHolder executorHolder;
    public final NameResolver.Listener2 listener;
    public final DelegatingNameResolver resolver;

    public ResultListener(ExecutorHolder executorHolder, NameResolver.Listener2 listener, DelegatingNameResolver resolver) {
        this.executorHolder = executorHolder;
        this.listener = listener;
        ResultKt.checkNotNull(resolver, "resolver");
        this.resolver = resolver;
    }

    @Override
    public final void onError(Status action) {
        // An OK status here fails the argument check before anything is queued.
        ResultKt.checkArgument("the error status must not be OK", !action.isOk());
        this.executorHolder.executor.execute(new StateHolder(29, this, action));
    }

    @Override
    public final void onResult(NameResolver.ResolutionResult resolveResp) {
        this.executorHolder.executor.execute(new SuccessRunnable(0, this, resolveResp));
    }
}
