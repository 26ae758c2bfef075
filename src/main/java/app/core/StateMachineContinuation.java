package app.core;

import app.core.D20;
import app.core.OC;
import app.core.PC;

/* Summary: Continuation that tracks the suspended state of ListState.execute. */
public final class StateMachineContinuation extends PC {
   public int labelBits;
   public InputSource state;
   public Object result;
   public D20 block;
   public final ListState ListState;

   public StateMachineContinuation(ListState ListState, OC continuation) {
      super(continuation);
      this.ListState = ListState;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Keeps the resumed value so execute can read it after resuming.
      this.result = obj;
      // Setting the sign bit tells execute that it is resuming through this continuation rather
      // than starting fresh.
      this.labelBits |= 0x80000000;
      return this.ListState.execute(null, null, this);
   }
}
