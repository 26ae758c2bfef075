/*
 * Wraps a PreferencesStore and clears its cached playlists through a suspending static call
 * written as a two-state resumable frame.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The playlists cached on the device: PreferencesStore keeps them under its cache key (CACHED_PLAYLISTS_KEY). */
public final class PlaylistStore {
    public final PreferencesStore preferences;

    public PlaylistStore(PreferencesStore preferences) {
        this.preferences = preferences;
    }

    /** Removes the cached playlists kept under the store's cache key. CleanupContinuation is its frame. */
    public static Object cleanupCachedPlaylists(PlaylistStore owner, Continuation completion) {
        CleanupContinuation frame;
        // A frame whose label has the sign bit set is being resumed, so the bit is cleared and the
        // same frame reused. Anything else starts a fresh frame wrapping the caller's
        // continuation.
        if (completion instanceof CleanupContinuation && (((CleanupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CleanupContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CleanupContinuation(owner, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // The label moves to 1 before the call, so a resume after suspension lands in case
                // 1. COROUTINE_SUSPENDED is passed straight up to the caller.
                frame.label = 1;
                if (owner.preferences.clearAllPlaylists(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                // Reached when clearAllPlaylists suspended and then resumed; a failure it finished
                // with is rethrown here.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
