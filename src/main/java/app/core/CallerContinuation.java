package app.core;

import kotlin.coroutines.Continuation;

/**
 * The continuation of the drag loop's caller, which its frame (PlayerContinuation) resumes.
 */
public interface CallerContinuation extends Continuation<Object> {
}
