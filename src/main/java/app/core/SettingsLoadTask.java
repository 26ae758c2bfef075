package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The second child LaunchPairCoroutine launches: it holds the repository and settings action it is given.
// Its one use keeps no result and nothing calls a member of these, so it completes with Unit.
public final class SettingsLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataRepository repository;
    public final ActionRunner settings;

    public SettingsLoadTask(DataRepository repository, ActionRunner settings, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SettingsLoadTask(repository, settings, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
