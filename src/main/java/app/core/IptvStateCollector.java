/*
 * Coroutine lambda bound to a MainActivity that takes one String per call. invoke makes a copy
 * through create, with the argument stored in value. It then runs the copy's body once with Unit
 * as the resume result and returns Unit without suspending.
 */
package app.core;

import com.dramerix.iptvverse.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class IptvStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;

   public final MainActivity activity;

   public IptvStateCollector(MainActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call works on its own copy, so this instance's value is never overwritten.
      IptvStateCollector collector = new IptvStateCollector(this.activity, completion);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A non-String argument fails here with ClassCastException before any body runs.
      IptvStateCollector collector = (IptvStateCollector)this.create((String)value, (Continuation)completion);
      Unit unit = UnitValue.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      String emitted = (String)this.value;
      MainActivity._access$getIptvViewModel(this.activity).getClass();
      return UnitValue.INSTANCE;
   }
}
