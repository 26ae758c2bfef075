/*
 * Coroutine continuation that records the resume result and then calls PreferencesStore.load again
 * with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableJvContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreferencesStore outer;

   public ResumableJvContinuation(PreferencesStore outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Following the Kotlin coroutine convention, the sign bit in label tells load that this is a
      // resumption and not a first call.
      this.label |= 0x80000000;
      return this.outer.load(this);
   }
}
