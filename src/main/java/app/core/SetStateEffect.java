package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Writes the captured value into state once. It never suspends.
 */
public final class SetStateEffect extends SuspendLambda implements Function2 {
    public final ContentType2 value;

    public SetStateEffect(ContentType2 sectionForOpen, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.value = sectionForOpen;
        this.state = mutableState;
    }

    public final MutableState state;

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SetStateEffect(this.value, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStateEffect) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
