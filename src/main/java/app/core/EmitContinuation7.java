/*
 * Continuation for a suspended call to owner.emit. On resumption it records the result and calls
 * emit again with a null value and itself, so emit can pick up from its saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
  public Object result;

  public int level;

  public final kotlinx.coroutines.flow.FlowCollector owner;

  public EmitContinuation7(kotlinx.coroutines.flow.FlowCollector emitter, Continuation continuation) {
    super(continuation);
    this.owner = emitter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // high bit marks a resumed call
    this.level |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
