package app.core;

/**
 * Forwards every call to delegate(), which is called anew each time. Only shutdown and shutdownNow
 * can be overridden.
 */
public abstract class DelegatingSource implements UA {
    public abstract UA delegate();

    @Override
    public final LogId getLogId() {
        return delegate().getLogId();
    }

    @Override
    public final IdentityValueMap getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final Runnable start(TypeMarker typeMarker) {
        return delegate().start(typeMarker);
    }

    @Override
    public void shutdown(Action action) {
        delegate().shutdown(action);
    }

    @Override
    public void shutdownNow(Action action) {
        delegate().shutdownNow(action);
    }

    @Override
    public final String toString() {
        Message2 helper = ResultUtils.toStringHelper(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }
}
