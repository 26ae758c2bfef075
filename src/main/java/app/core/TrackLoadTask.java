package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The first child LaunchPairCoroutine launches: it holds the repository, track store and config it is given.
// Its one use keeps no result and nothing calls a member of these, so it completes with Unit.
public final class TrackLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataRepository repository;
    public final TrackStore tracks;
    public final ConfigHolder config;

    public TrackLoadTask(DataRepository repository, TrackStore tracks, ConfigHolder config, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.tracks = tracks;
        this.config = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new TrackLoadTask(repository, tracks, config, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
