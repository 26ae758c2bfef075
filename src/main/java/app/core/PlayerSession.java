/*
 * Extends BaseSession with drag handling backed by a DraggableState. handleEvent runs a collector
 * inside a drag mutation on that state. Each cache callback launches a job in the session's
 * coroutine scope only when the session is enabled. It also needs the matching anchor callback to
 * differ from the default in DraggableModifiers.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;

public final class PlayerSession extends BaseSession {

    public boolean locked;

    public boolean dragging;

    public Function3 startAnchor;

    public Function3 endAnchor;

    public DraggableState flow;

    public Orientation dispatcher;

    @Override
    public final Object handleEvent(StateCollectContinuation block, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        DraggableState state = this.flow;
        MutatePriority priority = MutatePriority.Default;
        ScopedCollector collector = new ScopedCollector(block, this, null);
        state.getClass();
        MutatePriority priority2 = MutatePriority.Default;
        Object obj = gw1.m(new DragMutationBlock(state, collector, null), completion);
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = unit;
        }
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
    }

    @Override
    public final boolean isReady() {
        return this.locked;
    }

    public PlayerSession(Function1 function1, boolean z, MutableInteractionSource actionsLambda, Orientation orientation) {
        super(function1, z, actionsLambda, orientation);
    }

    @Override
    public final void onCacheStored(long j) {
        // UNDISPATCHED runs RefreshJob on the calling thread up to its first suspension, so it
        // starts before this method returns.
        if (getEnabled() && !Intrinsics.areEqual(this.startAnchor, DraggableModifiers.startDragConfig)) {
            CoroutineBuilders.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new RefreshJob(this, j, null), 1);
        }
    }

    @Override
    public final void onCacheCleared(long j) {
        // Same gating as onCacheStored, checked against endAnchor and the end default.
        if (getEnabled() && !Intrinsics.areEqual(this.endAnchor, DraggableModifiers.endDragConfig)) {
            CoroutineBuilders.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new CacheClearJob(this, j, null), 1);
        }
    }
}
