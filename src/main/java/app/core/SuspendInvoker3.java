package app.core;

import kotlin.coroutines.Continuation;

/** A suspending call resumed through SuspendContinuation10. */
public interface SuspendInvoker3 {
    Object invoke(Object argument, Continuation continuation);
}
