package app.core;

import java.util.Map;

import app.core.D20;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.vt1;

public final class ClearCacheEntrySuspendLambda extends Ph1 implements D20 {
    public final boolean clearExpired;
    public final Map cache;
    public final MainTab key;

    public ClearCacheEntrySuspendLambda(boolean clearExpired, Map cache, MainTab key, Continuation2 continuation) {
        super(2, continuation);
        this.clearExpired = clearExpired;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ClearCacheEntrySuspendLambda(this.clearExpired, this.cache, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearCacheEntrySuspendLambda suspendLambda = (ClearCacheEntrySuspendLambda) create((OD) scope, (Continuation2) continuation);
        vt1 unit = vt1.a;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PD pd = PD.COROUTINE_SUSPENDED;
        d20.j0(result);
        if (this.clearExpired) {
            ItemState itemState = (ItemState) this.cache.get(this.key);
            if (itemState != null) {
                ItemState.release(itemState);
            }
        }
        return vt1.a;
    }
}
