package app.core;

/**
 * Continuation of the suspending {@code collect} call of a {@link FlowOwner}.
 */
public final class StateMachineContinuation extends Continuation3 {
  public Object result;
  public int label;
  public FlowState state;
  public ValueCollector collector;
  public final FlowOwner owner;

  public StateMachineContinuation(FlowOwner reservoirChannelFlow, Continuation3 continuation) {
    super(continuation);
    owner = reservoirChannelFlow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit of label, keeping the other bits, then re-enters collect with this
    // continuation.
    label |= Integer.MIN_VALUE;
    return owner.collect(this);
  }
}
