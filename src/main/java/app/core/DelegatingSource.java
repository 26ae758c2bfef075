/*
 * Forwards a gRPC client transport's log id, attributes, start and shutdown calls to whatever
 * delegate() returns. delegate() is called afresh on every forward, so a subclass may switch
 * targets between calls. The other ConnectionClientTransport methods are left to subclasses. Only
 * the two shutdown methods can be overridden among the forwards.
 */
package app.core;

import com.google.common.base.MoreObjects;
import io.grpc.Attributes;
import io.grpc.InternalLogId;
import io.grpc.Status;
import io.grpc.internal.ConnectionClientTransport;
import io.grpc.internal.ManagedClientTransport;

public abstract class DelegatingSource implements ConnectionClientTransport {
    public abstract ConnectionClientTransport delegate();

    @Override
    public final InternalLogId getLogId() {
        return delegate().getLogId();
    }

    @Override
    public final Attributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final Runnable start(ManagedClientTransport.Listener typeMarker) {
        // The Runnable the delegate returns is passed back unchanged for the caller to run.
        return delegate().start(typeMarker);
    }

    @Override
    public void shutdown(Status action) {
        delegate().shutdown(action);
    }

    @Override
    public void shutdownNow(Status action) {
        delegate().shutdownNow(action);
    }

    @Override
    public final String toString() {
        // Prints the class name with the current delegate's own string form.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("delegate", delegate());
        return helper.toString();
    }
}
