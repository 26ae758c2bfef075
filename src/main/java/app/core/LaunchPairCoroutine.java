/*
 * Two-argument suspend lambda that, given a CoroutineScope, hands two tasks to hK1.N in that
 * scope. The first is a TrackLoadTask built from the repository, track store and config, and the
 * second is a SettingsLoadTask built from the repository and the ActionRunner. invoke goes through
 * create, which makes a fresh instance with the same dependencies and the given scope, then runs
 * invokeSuspend on that instance at once with Unit.
 */
package app.core;

import app.core.hK1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchPairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create and read by invokeSuspend, so an instance must come from create or
     * invoke before it runs.
     */
    public Object scope;
    public final ConfigHolder config;
    public final TrackStore tracks;
    public final DataRepository repository;
    public final ActionRunner settings;

    public LaunchPairCoroutine(DataRepository repository, TrackStore tracks, ConfigHolder config, ActionRunner settings,
                               Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.tracks = tracks;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final LaunchPairCoroutine coroutine = new LaunchPairCoroutine(repository,
                this.tracks, this.config, this.settings, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchPairCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before either task is built.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Starts both child coroutines in the same scope and returns the second job
        hK1.N(coroutineScope, null, null, new TrackLoadTask(repository, this.tracks, this.config, null), 3);
        return hK1.N(coroutineScope, null, null, new SettingsLoadTask(repository, this.settings, null), 3);
    }
}
