package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.lazy.LazyListState;

/* Summary: Continuation that tracks the suspended state of ListState.scroll. */
/**
 * Continuation of the suspending {@code collect} call of a {@link FlowOwner}.
 */
public final class StateMachineContinuation extends ContinuationImpl {
   public int labelBits;
   public InputSource state;
   public Object result;
   public Function2 block;
   public final LazyListState ListState;
  public int label;
  public ValueCollector collector;
  public final FlowOwner owner;

   public StateMachineContinuation(LazyListState ListState, Continuation continuation) {
      super(continuation);
      this.ListState = ListState;
      this.owner = null;
   }

  public StateMachineContinuation(FlowOwner reservoirChannelFlow, ContinuationImpl continuation) {
    super(continuation);
    owner = reservoirChannelFlow;
    this.ListState = null;
  }

   @Override
   public final Object invokeSuspend(Object obj) {
      if (this.owner != null) {
         return resumeCollect(obj);
      }
      // Keeps the resumed value so scroll can read it after resuming.
      this.result = obj;
      // Setting the sign bit tells scroll that it is resuming through this continuation rather
      // than starting fresh.
      this.labelBits |= 0x80000000;
      return this.ListState.scroll(null, null, this);
   }

  private Object resumeCollect(Object result) {
    this.result = result;
    // Sets only the sign bit of label, keeping the other bits, then re-enters collect with this
    // continuation.
    label |= Integer.MIN_VALUE;
    return owner.collect(this);
  }
}
