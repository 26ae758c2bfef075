/*
 * The constructor chooses one of two modes. The leaf-balancer constructor sets mode 0 and stores a
 * second leaf balancer as target. The PickFirstBalancer constructor sets mode 1 and stores the
 * non-null subchannel.
 */
package app.core;

import com.google.common.base.Preconditions;
import io.grpc.LoadBalancer;
import io.grpc.SynchronizationContext;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Schedules one task on the owner's helper queue on the first pick, then keeps returning
 * a pick with no result.
 */
public final class PickerHandler extends LoadBalancer.SubchannelPicker {

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final int mode;
    public final LoadBalancer owner;
    public final Object target;

    public PickerHandler(PickFirstBalancer pickFirstBalancer, LoadBalancer.Subchannel subchannel) {
        this.mode = 1;
        this.owner = pickFirstBalancer;
        Preconditions.checkNotNull(subchannel, "subchannel");
        this.target = subchannel;
    }

    @Override
    public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs pickArgs) {
        switch (mode) {
            case 0:
                // compareAndSet lets exactly one pick, even among concurrent callers, schedule the
                // task; every later pick goes straight to the no-result return.
                if (this.started.compareAndSet(false, true)) {
                    // The task goes through the helper's SynchronizationContext, so it runs
                    // serialized with the balancer's other work instead of on the picking thread.
                    SynchronizationContext queue = ((PickFirstLeafBalancer) owner).helper.getSynchronizationContext();
                    PickFirstLeafBalancer balancer = (PickFirstLeafBalancer) target;
                    Objects.requireNonNull(balancer);
                    queue.execute(new IndexedRunnable(balancer, 6));
                }
                return LoadBalancer.PickResult.withNoResult();
            // Mode 1 schedules a ScrollRunnable over this picker itself rather than over target,
            // using the PickFirstBalancer's channel helper.
            default:
                if (this.started.compareAndSet(false, true)) {
                    ((PickFirstBalancer) owner).channelHelper.getSynchronizationContext().execute(new ScrollRunnable(this, 28));
                }
                return LoadBalancer.PickResult.withNoResult();
        }
    }

    public PickerHandler(PickFirstLeafBalancer leafBalancer, PickFirstLeafBalancer leafBalancer2) {
        this.mode = 0;
        this.owner = leafBalancer;
        Preconditions.checkNotNull(leafBalancer2, "pickFirstLeafLoadBalancer");
        this.target = leafBalancer2;
    }
}
