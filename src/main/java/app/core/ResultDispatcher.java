/*
 * Observer that does not act on a value inside the callback; it hands the value off to a task
 * queue.
 */
package app.core;

public final class ResultDispatcher implements ValueObserver {
    public final TaskQueue source;
    public final Object payload;
    public final ViewTagRegistry handler;
    public final ErrorHandler errorHandler;
    public Object pendingValue;

    public ResultDispatcher(TaskQueue source, Object payload, ViewTagRegistry handler, ErrorHandler errorHandler) {
        this.source = source;
        this.payload = payload;
        this.handler = handler;
        this.errorHandler = errorHandler;
        this.pendingValue = null;
    }

    @Override
    public final void onValue(Object value) {
        // Each value is wrapped in a StateHolder with tag 28 and this dispatcher, then posted to
        // source.
        StateHolder task = new StateHolder(28, this, value);
        source.post(task);
    }
}
