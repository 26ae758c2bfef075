/*
 * Coroutine body that, when its flag is set, looks up a FocusRequester stored in a Map under a
 * MainTab key and, if one is found, hands it to FocusTarget.requestFocus. create copies the three
 * captured values into a fresh instance bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend directly. invokeSuspend never returns the suspended marker, so
 * the body always completes in one step.
 */
package app.core;

import java.util.Map;

import app.core.d20;
import app.core.vt1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.focus.FocusRequester;

public final class ClearCacheEntrySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean clearExpired;
    public final Map cache;
    public final MainTab key;

    public ClearCacheEntrySuspendLambda(boolean clearExpired, Map cache, MainTab key, Continuation continuation) {
        super(2, continuation);
        this.clearExpired = clearExpired;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCacheEntrySuspendLambda(this.clearExpired, this.cache, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast to CoroutineScope; create ignores its first parameter,
        // so the scope is never stored.
        ClearCacheEntrySuspendLambda suspendLambda = (ClearCacheEntrySuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = vt1.a;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons pd = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(result);
        // When the flag is false, the map is not read at all.
        if (this.clearExpired) {
            // A missing key and a key mapped to null both skip the request. A value of another
            // type throws ClassCastException.
            FocusRequester itemState = (FocusRequester) this.cache.get(this.key);
            if (itemState != null) {
                FocusTarget.requestFocus(itemState);
            }
        }
        return vt1.a;
    }
}
