package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Shows a text context menu for a lookup until the calling coroutine (the continuation) is cancelled or the menu closes. */
public interface Handler2 {
    Object startSession(ResourceLookup service, SuspendLambda suspendBlock);
}
