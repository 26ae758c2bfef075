package app.core;

import io.grpc.LoadBalancer;
import io.grpc.Status;

/** A channel's transport for calls waiting on a pick: it holds the latest picker, and the status it was shut down with. */
public final class DelayedTransport {
    public volatile LoadBalancer.SubchannelPicker picker;
    public volatile Status shutdownStatus;

    public final void updatePicker(LoadBalancer.SubchannelPicker picker) {
        this.picker = picker;
    }

    public final void shutdown(Status status) {
        if (shutdownStatus == null) {
            shutdownStatus = status;
        }
    }

    /** Shuts down and drops the picker, so no waiting call is picked again. */
    public final void shutdownNow(Status status) {
        shutdown(status);
        picker = null;
    }
}
