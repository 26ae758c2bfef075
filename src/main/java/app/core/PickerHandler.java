package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Schedules one task on the owner's helper queue on the first pick, then keeps returning
 * PickOutcome.NONE.
 */
public final class PickerHandler extends Picker {

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final int mode;
    public final NodeBase owner;
    public final Object target;

    public PickerHandler(PickFirstBalancer pickFirstBalancer, SubchannelHandle subchannel) {
        this.mode = 1;
        this.owner = pickFirstBalancer;
        Util.requireNonNull(subchannel, "subchannel");
        this.target = subchannel;
    }

    @Override
    public PickOutcome pick(PickArgs pickArgs) {
        // mode is fixed by the constructor used, and the casts below only hold for that
        // constructor's owner and target types.
        switch (mode) {
            case 0:
                // compareAndSet lets exactly one pick, even across threads, schedule the task.
                // Later picks only return NONE.
                if (this.started.compareAndSet(false, true)) {
                    TaskQueue queue = ((PickFirstLeafBalancer) owner).helper.queue();
                    PickFirstLeafBalancer balancer = (PickFirstLeafBalancer) target;
                    Objects.requireNonNull(balancer);
                    queue.execute(new IndexedRunnable(balancer, 6));
                }
                return PickOutcome.NONE;
            default:
                if (this.started.compareAndSet(false, true)) {
                    ((PickFirstBalancer) owner).helper.queue().execute(new ScrollRunnable(this, 28));
                }
                return PickOutcome.NONE;
        }
    }

    public PickerHandler(PickFirstLeafBalancer leafBalancer, PickFirstLeafBalancer leafBalancer2) {
        this.mode = 0;
        this.owner = leafBalancer;
        Util.requireNonNull(leafBalancer2, "pickFirstLeafLoadBalancer");
        this.target = leafBalancer2;
    }
}
