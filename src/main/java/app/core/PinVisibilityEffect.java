package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Reports the channel id through onChange if visibleState is true at the moment the block runs.
 */
public final class PinVisibilityEffect extends SuspendBlock implements TwoArgFunction {
    public final ChannelInfo channel;
    public final OneArgFunction onChange;
    public final MutableState visibleState;

    public PinVisibilityEffect(OneArgFunction onChange, ChannelInfo channel, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.onChange = onChange;
        this.channel = channel;
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance is made per launch, and the scope argument is not kept.
        return new PinVisibilityEffect(this.onChange, this.channel, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinVisibilityEffect pinVisibilityEffect = (PinVisibilityEffect) create((TaskScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body directly, without suspending, and always returns Unit.
        pinVisibilityEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Resuming with a failure result rethrows it before any state is read.
        Util.throwOnFailure(obj);
        float itemSpacing = PlayerComposables.ItemSpacing;
        // The state is read once, so later changes to visibleState do not trigger onChange again.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            this.onChange.invoke(this.channel.id);
        }
        return UnitValue.INSTANCE;
    }
}
