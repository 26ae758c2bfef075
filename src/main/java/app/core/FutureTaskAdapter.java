/*
 * Adapts a Callable to InterruptibleTaskBase. It forwards the callable's result or failure to a
 * TaskFuture and reports done exactly when that future is done.
 */
package app.core;

import java.util.concurrent.Callable;

public final class FutureTaskAdapter extends InterruptibleTaskBase {
    public final Callable callable;
    public final TaskFuture future;

    public FutureTaskAdapter(TaskFuture future, Callable callable) {
        super();
        this.future = future;
        // Throws NullPointerException for a null callable, so the field is never null.
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public final void onFailure(Throwable error) {
        future.setFailure(error);
    }

    @Override
    public final void onSuccess(Object result) {
        future.setResult(result);
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final Object runTask() {
        try {
            return this.callable.call();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final String describe() {
        return callable.toString();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check and any throwable, checked ones included,
        // propagates unchanged; the method never returns normally.
        throw (T) thrown;
    }
}
