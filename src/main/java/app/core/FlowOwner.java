package app.core;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending collect call that StateMachineContinuation resumes.
 */
public interface FlowOwner {
    /**
     * Collects, resuming from the continuation's label when it is called again through it.
     */
    Object collect(Continuation continuation);
}
