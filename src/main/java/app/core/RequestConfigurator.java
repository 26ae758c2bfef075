/*
 * Suspend lambda that edits DataStore preferences. It marks the custom EPG URL as saved and stores
 * $tag as that URL. create makes a copy bound to the preferences object. invoke calls create and
 * runs invokeSuspend immediately, then returns Unit.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestConfigurator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences given to create; invokeSuspend casts it back.
     */
    public Object builder;
    public final String $tag;

    public RequestConfigurator(String str, Continuation continuation2) {
        super(2, continuation2);
        $tag = str;
    }

    @Override // app.core.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation2) {
        RequestConfigurator containerVar = new RequestConfigurator(this.$tag, continuation2);
        containerVar.builder = obj;
        return containerVar;
    }

    /**
     * The body never suspends, so it runs to completion inside invoke.
     */
    @Override // app.core.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        RequestConfigurator containerVar = (RequestConfigurator) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = UnitResult.INSTANCE;
        containerVar.invokeSuspend(unit);
        return unit;
    }

    @Override // app.core.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any preference is written.
        ResultUtils.throwIfFailure(obj);
        MutablePreferences builder = (MutablePreferences) this.builder;
        // Both keys are written in the same edit, so the saved flag and the URL are stored
        // together.
        builder.set(PreferencesStore.Companion.getCUSTOM_EPG_URL_SAVED_KEY(), Boolean.TRUE);
        builder.set(PreferencesStore.Companion.getCUSTOM_EPG_URL_KEY(), this.$tag);
        return UnitResult.INSTANCE;
    }
}
