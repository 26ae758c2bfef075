package app.core;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * variant selects the behaviour. 0 applies a scroll delta to target (PagerState's scroll lambda); any other value
 * schedules the precomposition of target's first visible page without read observation (its prefetch lambda).
 */
public final class StateCallback2 implements Function1 {
    public final int variant;
    public final PagerState target;

    public StateCallback2(PagerState owner, int kind) {
        this.variant = kind;
        this.target = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Float f = (Float) input;
                float fFloatValue = f.floatValue();
                PagerState owner = this.target;
                owner.getClass();
                // PagerState's private performScroll (its accumulator, bounds, layout info and scroll position are
                // private): the public dispatchRawDelta runs it; the first commit's lines are in StateCallback2LibraryKinds
                return Float.valueOf(owner.dispatchRawDelta(fFloatValue));
            default:
                PagerState flowUtil2 = this.target;
                NestedPrefetchScope queue = (NestedPrefetchScope) input;
                Snapshot.Companion companion = Snapshot.Companion;
                Snapshot snapshotCurrentThreadSnapshot = companion.getCurrentThreadSnapshot();
                Function1 readObserver;
                if (snapshotCurrentThreadSnapshot != null) {
                    readObserver = snapshotCurrentThreadSnapshot.getReadObserver();
                } else {
                    readObserver = null;
                }
                // Reads made by queueEntry are hidden from the current snapshot's observer. The
                // finally block restores it even if queueEntry throws.
                Snapshot previous = companion.makeCurrentNonObservable(snapshotCurrentThreadSnapshot);
                try {
                    queue.schedulePrecomposition(flowUtil2.getFirstVisiblePage$foundation_release());
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    companion.restoreNonObservable(snapshotCurrentThreadSnapshot, previous, readObserver);
                }
        }
    }
}
