package app.core;

import io.grpc.LoadBalancer;
import io.grpc.Status;

/** The picker a channel in panic uses (SyncContextExceptionHandler): it drops every call with the uncaught throwable. */
public final class PanicPicker extends LoadBalancer.SubchannelPicker {
    private final LoadBalancer.PickResult panicResult;

    public PanicPicker(Throwable cause) {
        this.panicResult = LoadBalancer.PickResult.withDrop(
                Status.INTERNAL.withDescription("Panic! This is a bug!").withCause(cause));
    }

    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        return panicResult;
    }
}
