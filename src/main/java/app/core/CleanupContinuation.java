/*
 * Holds the suspended state of PlaylistStore.cleanupCachedPlaylists between resumptions: the value
 * delivered on resume, the state label and the store being cleaned.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlaylistStore owner;

    public CleanupContinuation(PlaylistStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.core.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the label, then re-enters the cleanup method with this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return PlaylistStore.cleanupCachedPlaylists(this.owner, this);
    }
}
