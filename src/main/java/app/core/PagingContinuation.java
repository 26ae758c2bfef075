/*
 * Continuation for PageEventProcessor.process: on resume it stores the incoming value, sets the
 * sign bit of labelBits, and re-enters process with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Summary: Continuation that tracks the suspended state of PageEventProcessor.process. */
public final class PagingContinuation extends ContinuationImpl {
   public int labelBits;
   public ResultHolder source;
   public Object result;
   public final PageEventProcessor processor;

   public PagingContinuation(PageEventProcessor processor, ContinuationImpl continuation) {
      super(continuation);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit tells process that this call resumes a suspended run rather than starting a
      // new one.
      this.labelBits |= 0x80000000;
      return this.processor.process(this);
   }
}
