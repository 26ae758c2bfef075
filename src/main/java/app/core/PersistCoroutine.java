package app.core;

public final class PersistCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final StoredEntry entry;

    public final EntryStore store;

    public PersistCoroutine(EntryStore store, StoredEntry entry, Continuation2 continuation) {
        super(2, continuation);
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new PersistCoroutine(this.store, this.entry, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.store.persist(this.entry);
        return Unit.INSTANCE;
    }
}
