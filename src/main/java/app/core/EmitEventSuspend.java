/*
 * Suspend block that receives a MutablePreferences and writes one captured string into it. create
 * makes a fresh instance for each run and stores the receiver in L$0. invoke builds that instance
 * and runs its body at once, and invokeSuspend performs the write. L$0 is set only in create, so
 * an instance made by the constructor alone has a null receiver.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

/**
 * Writes the captured tag into the MutablePreferences under StoreKeys.TAG.
 */
public final class EmitEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $tag;

    public EmitEventSuspend(String tag, Continuation continuation) {
        super(2, continuation);
        this.$tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EmitEventSuspend emitEventSuspend = new EmitEventSuspend(this.$tag, continuation);
        emitEventSuspend.L$0 = value;
        return emitEventSuspend;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // A receiver that is not a MutablePreferences fails this cast.
        EmitEventSuspend emitEventSuspend = (EmitEventSuspend) create((MutablePreferences) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        emitEventSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(StoreKeys.TAG, this.$tag);
        return Unit.INSTANCE;
    }
}
