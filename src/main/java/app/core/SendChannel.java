/*
 * Sending side of a channel: suspending and immediate sends, closing, and close callbacks.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface SendChannel {
  boolean close(Throwable th);
  Object send(Object obj, Continuation continuation);
  boolean isClosedForSend();
  Object trySend_JP2dKIU(Object obj);
  void invokeOnClose(Function1 function1);
}
