/*
 * Coroutine body that writes one captured ContentType2 value into a Compose MutableState and
 * finishes without suspending; create copies the value and state into a new instance for each
 * start, ignoring the scope argument.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SetStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentType2 value;

    public SetStateEffect(ContentType2 sectionForOpen, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.value = sectionForOpen;
        this.state = mutableState;
    }

    public final MutableState state;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetStateEffect(this.value, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Writing through MutableState.setValue notifies readers of the state, so composables that
        // read it recompose with the new value.
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
