/*
 * Lock contract: lock takes a Continuation, tryLock reports success, unlock takes a token.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ResourceLock {
   Object lock(Continuation continuation);

   boolean tryLock();

   void unlock(Object token);
}
