/*
 * Base for WorkManager constraint controllers that judge work against the current value of a
 * ConstraintTracker. isCurrentlyConstrained combines the subclass's hasConstraint test with
 * isSatisfiedBy applied to tracker.getState(). track turns tracker updates into a callback flow
 * through ObservedStateCollector, which receives this controller.
 */
package app.core;

import androidx.work.Constraints;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseConstraintController implements ConstraintController {
    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getLimit();

    @Override
    public final boolean isCurrentlyConstrained(WorkSpec workSpec) {
        // Because of &&, the tracker's state is read only when the WorkSpec actually carries this
        // constraint.
        return hasConstraint(workSpec) && isSatisfiedBy(this.tracker.getState());
    }

    public abstract boolean isSatisfiedBy(Object value);

    @Override
    public final Flow track(Constraints constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        // The constraints argument is only null-checked; the flow is driven entirely by this
        // controller and its tracker.
        return FlowKt.callbackFlow(new ObservedStateCollector(this, null));
    }
}
