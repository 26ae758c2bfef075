/*
 * Runs a stored callback once as a coroutine body and returns Unit, ignoring its scope argument.
 * create binds a fresh copy to the given continuation, and invoke creates that copy and runs it at
 * once.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final kotlin.jvm.functions.Function0 $callback;

  public ActionCoroutine(kotlin.jvm.functions.Function0 callback, Continuation continuation) {
    // Arity 2 matches the Function2 shape of scope plus continuation that invoke receives.
    super(2, continuation);
    this.$callback = callback;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
      return new ActionCoroutine(this.$callback, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
      ActionCoroutine coroutine = (ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
      Unit unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown here before the callback can run.
      kotlin.ResultKt.throwOnFailure(obj);
      this.$callback.invoke();
      return UnitValue.INSTANCE;
  }
}
