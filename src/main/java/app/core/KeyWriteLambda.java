/*
 * Suspend block that writes a fixed string under SerializationUtils.KEY in a MutablePreferences.
 * create copies the string into a fresh instance and attaches the preferences receiver. invoke
 * then runs that instance's body at once and returns Unit. The body has no suspension point, so it
 * finishes within that single call.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KeyWriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Receiver attached by create; invokeSuspend casts it to MutablePreferences, so create must run
   * before the body.
   */
  public Object scope;
  public final String key;

  public KeyWriteLambda(String str, Continuation continuation) {
    super(2, continuation);
    key = str;
  }

  @Override
  public final Continuation create(Object scope0, Continuation continuation) {
    KeyWriteLambda writeLambda = new KeyWriteLambda(key, continuation);
    writeLambda.scope = scope0;
    return writeLambda;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    KeyWriteLambda writeLambda = (KeyWriteLambda) create((MutablePreferences) p1, (Continuation) p2);
    Unit unit = UnitValue.INSTANCE;
    writeLambda.invokeSuspend(unit);

    return unit;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    Unit unit = UnitValue.INSTANCE;
    CoroutineSingletons coroutineSingletons;
    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A resumed failure is rethrown here, before anything is written.
    Checks.throwIfFailure(o);

    MutablePreferences scope = (MutablePreferences) this.scope;
    Preferences.Key stringKey = SerializationUtils.KEY;
    scope.set(SerializationUtils.KEY, key);

    return unit;
  }
}
