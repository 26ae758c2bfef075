/*
 * Holds one target object and a kind code so that dispose can pass the target, cast to the type
 * its kind expects, to one of three snapshot runtime calls. Kind 0 expects a Function2, kind 1 a
 * Function1, and any other kind a SnapshotObserver.
 */
package app.core;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final Object target;
    public final int kind;

    public SnapshotObserverHandle(Object value, int kind) {
        this.target = value;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        // A target of the wrong type for its kind fails with ClassCastException at dispose, not at
        // construction.
        switch (this.kind) {
            case 0:
                Snapshot.Companion.b((Function2) this.target);
                return;
            case 1:
                Snapshot.Companion.a((Function1) this.target);
                return;
            default:
                SnapshotObserverKt.b((SnapshotObserver) this.target);
                return;
        }
    }
}
