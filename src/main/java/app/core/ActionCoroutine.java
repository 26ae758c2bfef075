package app.core;

public final class ActionCoroutine extends SuspendBlock implements Func2 {
  public final Func0 $callback;

  public ActionCoroutine(Func0 callback, ContinuationHandle continuation) {
    super(2, continuation);
    this.$callback = callback;
  }

  @Override
  public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
      return new ActionCoroutine(this.$callback, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
      // The receiver is cast to LaunchScope but create ignores it; the fresh instance keeps the
      // same callback and runs to completion before invoke returns.
      ActionCoroutine coroutine = (ActionCoroutine) create((LaunchScope) obj, (ContinuationHandle) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before the callback runs; otherwise the callback runs
      // exactly once and this never suspends.
      Support.throwOnFailure(obj);
      this.$callback.invoke();
      return UnitValue.INSTANCE;
  }
}
