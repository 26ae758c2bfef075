/*
 * Resume handle for ItemProcessor.process: invokeSuspend saves the resume result, sets
 * labelState's sign bit and calls process again with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
   public Object resultValue;
   public int labelState;
   public TaggedHolder frame;
   public final ItemProcessor owner;

   public StateMachineContinuation3(ItemProcessor owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
