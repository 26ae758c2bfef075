/*
 * Coroutine effect that, when run, forwards the channel's id to onChange if visibleState is true
 * at that moment.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PinVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelInfo channel;
    public final Function1 onChange;
    public final MutableState visibleState;

    public PinVisibilityEffect(Function1 onChange, ChannelInfo channel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onChange = onChange;
        this.channel = channel;
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinVisibilityEffect(this.onChange, this.channel, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs its body directly;
        // the body has no suspension point, so it completes and returns Unit.
        PinVisibilityEffect pinVisibilityEffect = (PinVisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = UnitValue.INSTANCE;
        pinVisibilityEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is read.
        ResultUtils.throwOnFailure(obj);
        float itemSpacing = PlayerComposables.getItemSpacing();
        // visibleState is read once per run; if it turns true later, nothing is sent until the
        // effect runs again.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            this.onChange.invoke(this.channel.id);
        }
        return UnitValue.INSTANCE;
    }
}
