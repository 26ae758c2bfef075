package app.core;

public final class KeyWriteLambda extends SuspendBlock implements TwoArgFunction {
  public Object scope;
  public final String key;

  public KeyWriteLambda(String str, Continuation2 continuation) {
    super(2, continuation);
    key = str;
  }

  @Override
  public final Continuation2 create(Object scope0, Continuation2 continuation) {
    KeyWriteLambda writeLambda = new KeyWriteLambda(key, continuation);
    writeLambda.scope = scope0;
    return writeLambda;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // A fresh copy bound to p1 is made and run at once, and Unit is returned.
    KeyWriteLambda writeLambda = (KeyWriteLambda) create((ReadResult) p1, (Continuation2) p2);
    UnitValue unit = UnitValue.INSTANCE;
    writeLambda.invokeSuspend(unit);

    return unit;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    UnitValue unit = UnitValue.INSTANCE;
    SuspendMarker coroutineSingletons;
    coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
    Checks.throwIfFailure(o);

    ReadResult scope = (ReadResult) this.scope;
    PreferenceKey stringKey = SerializationUtils.KEY;
    // Writes the stored key string under SerializationUtils.KEY; this never returns the suspend
    // marker, so every call finishes in one step.
    scope.write(SerializationUtils.KEY, key);

    return unit;
  }
}
