/*
 * gRPC load balancer that keeps at most one subchannel over the whole resolved address list and
 * publishes a picker on each change. acceptResolvedAddresses creates and starts that subchannel on
 * the first non-empty list and only updates its addresses afterwards. An empty list goes through
 * handleNameResolutionError, which shuts the subchannel down, forgets it and reports
 * TRANSIENT_FAILURE with the error. State reports come back through the subchannel's listener into
 * processSubchannelState, which sets connectivityState and hands a matching picker to
 * channelHelper.
 */
package app.core;

import io.grpc.ConnectivityState;
import io.grpc.ConnectivityStateInfo;
import io.grpc.LoadBalancer;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class PickFirstBalancer extends LoadBalancer {
    /**
     * The single subchannel; null until the first non-empty address list arrives and again after
     * handleNameResolutionError shuts it down.
     */
    public LoadBalancer.Subchannel subchannel;
    /**
     * Last state handed to updateBalancingState; processSubchannelState checks it for
     * TRANSIENT_FAILURE to hold a failure in place.
     */
    public ConnectivityState connectivityState = ConnectivityState.IDLE;
    public final LoadBalancer.Helper channelHelper;

    public PickFirstBalancer(LoadBalancer.Helper channelHelper) {
        this.channelHelper = channelHelper;
    }

    @Override
    public final Status acceptResolvedAddresses(LoadBalancer.ResolvedAddresses resolved) {
        List list = resolved.getAddresses();
        // An empty list is reported as UNAVAILABLE through the same path as a resolver error, and
        // is also returned so the caller learns it was refused.
        if (list.isEmpty()) {
            Status error = Status.UNAVAILABLE.withDescription("NameResolver returned no usable address. addrs=" + list + ", attrs=" + resolved.getAttributes());
            handleNameResolutionError(error);
            return error;
        }
        Object config = resolved.getLoadBalancingPolicyConfig();
        if (config instanceof BooleanHolder) {
            // the config may ask for the address list to be shuffled
            Boolean shuffle = ((BooleanHolder) config).value;
            if (shuffle != null && shuffle.booleanValue()) {
                // Shuffles a copy, leaving the resolved list as given; a null or false flag, or a
                // config of another type, keeps the resolver's order.
                ArrayList arrayList = new ArrayList(list);
                Collections.shuffle(arrayList, new Random());
                list = arrayList;
            }
        }
        LoadBalancer.Subchannel current = this.subchannel;
        // Only the first accepted list builds a subchannel; later lists go to the existing one
        // through updateAddresses, with no new picker published.
        if (current == null) {
            LoadBalancer.CreateSubchannelArgs.Builder builder = LoadBalancer.CreateSubchannelArgs.newBuilder();
            builder.setAddresses(list);
            LoadBalancer.CreateSubchannelArgs args = builder.build();
            LoadBalancer.Helper helper = this.channelHelper;
            LoadBalancer.Subchannel link = helper.createSubchannel(args);
            link.start(new IndexedCallback(2, this, link));
            this.subchannel = link;
            this.connectivityState = ConnectivityState.CONNECTING;
            // CONNECTING is published, with a picker bound to the new subchannel, before the
            // connection is requested.
            helper.updateBalancingState(this.connectivityState, new LoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withSubchannel(link, null)));
            link.requestConnection();
        } else {
            current.updateAddresses(list);
        }
        return Status.OK;
    }

    @Override
    public final void handleNameResolutionError(Status action) {
        LoadBalancer.Subchannel current = this.subchannel;
        if (current != null) {
            current.shutdown();
            this.subchannel = null;
        }
        this.connectivityState = ConnectivityState.TRANSIENT_FAILURE;
        this.channelHelper.updateBalancingState(this.connectivityState, new LoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withError(action)));
    }

    @Override
    public final void requestConnection() {
        LoadBalancer.Subchannel current = this.subchannel;
        if (current != null) {
            current.requestConnection();
        }
    }

    @Override
    public final void shutdown() {
        LoadBalancer.Subchannel current = this.subchannel;
        if (current != null) {
            current.shutdown();
        }
    }

    /**
     * The subchannel's new state, as its listener (IndexedCallback kind 2) reports it. Picks follow the subchannel: an
     * idle one connects again on the next pick (PickerHandler), a ready one takes every call. After a failure the
     * balancer stays failed until the subchannel is ready; an idle subchannel is then asked to connect at once.
     */
    public final void processSubchannelState(LoadBalancer.Subchannel link, ConnectivityStateInfo stateInfo) {
        ConnectivityState newState = stateInfo.getState();
        // Reports from a subchannel that is no longer current, and any SHUTDOWN report, change
        // nothing.
        if (link != this.subchannel || newState == ConnectivityState.SHUTDOWN) {
            return;
        }
        if (newState == ConnectivityState.TRANSIENT_FAILURE || newState == ConnectivityState.IDLE) {
            this.channelHelper.refreshNameResolution();
        }
        // Worked case: after TRANSIENT_FAILURE, a CONNECTING report keeps the failing picker, an
        // IDLE report only triggers requestConnection, and a READY report falls through and
        // publishes READY with the subchannel.
        if (this.connectivityState == ConnectivityState.TRANSIENT_FAILURE) {
            if (newState == ConnectivityState.CONNECTING) {
                return;
            }
            if (newState == ConnectivityState.IDLE) {
                requestConnection();
                return;
            }
        }
        LoadBalancer.SubchannelPicker picker;
        if (newState == ConnectivityState.IDLE) {
            picker = new PickerHandler(this, link);
        } else if (newState == ConnectivityState.CONNECTING) {
            picker = new LoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withNoResult());
        } else if (newState == ConnectivityState.READY) {
            picker = new LoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withSubchannel(link));
        } else {
            // Only TRANSIENT_FAILURE reaches here, since SHUTDOWN returned earlier, so every pick
            // fails with the subchannel's status.
            picker = new LoadBalancer.FixedResultPicker(LoadBalancer.PickResult.withError(stateInfo.getStatus()));
        }
        this.connectivityState = newState;
        this.channelHelper.updateBalancingState(newState, picker);
    }
}
