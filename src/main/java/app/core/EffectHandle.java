package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;

/**
 * What a disposable effect undoes. Kind 0: runs the dispose callback and removes the observer from the host's
 * lifecycle. Kind 1: removes the entry from the list.
 */
public final class EffectHandle implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EffectHandle(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 0) {
            ((Function0) this.first).invoke();
            ((LifecycleHost) this.second).getLifecycle().removeObserver((LifecycleObserverImpl) this.third);
        } else {
            ((SnapshotStateList) this.first).remove(this.third);
        }
    }
}
