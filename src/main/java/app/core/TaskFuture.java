package app.core;

/** The future a FutureTaskAdapter completes. */
public interface TaskFuture {
    boolean isDone();

    boolean setResult(Object result);

    boolean setFailure(Throwable error);
}
