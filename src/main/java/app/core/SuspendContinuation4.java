/*
 * Coroutine continuation for SuspendWorker.execute that stores the resume result and then calls
 * execute again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
   /**
    * Space for execute to keep a worker across a suspension; this class never writes to it.
    */
   public SuspendWorker worker;
   public Object result;
   public int label;
   public final SuspendWorker outer;

   public SuspendContinuation4(SuspendWorker outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label marks this call as a resumption for execute, following the Kotlin
      // coroutine convention.
      this.label |= 0x80000000;
      return this.outer.execute(this);
   }
}
