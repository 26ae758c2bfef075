/*
 * Suspend lambda that answers whether a number is strictly greater than zero. It never suspends
 * and returns a boxed Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PositiveValueCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    @Override // app.core.SuspendBlock
    public final Continuation create(final Object obj, final Continuation continuation) {
        final PositiveValueCheck positiveValueCheck = new PositiveValueCheck(2, continuation);
        // create converts the first argument to a float and stores it on a fresh instance tied to
        // the given continuation, and invoke runs that instance at once.
        positiveValueCheck.value = ((Number) obj).floatValue();
        return positiveValueCheck;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(final Object obj, final Object obj2) {
        final float fFloatValue = ((Number) obj).floatValue();
        return ((PositiveValueCheck) create(Float.valueOf(fFloatValue), (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.core.SuspendBlock
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        // For example, 0.5 gives true, while 0.0, -0.0, negatives and NaN all give false, since
        // any comparison with NaN is false.
        return Boolean.valueOf(this.value > 0.0f);
    }

    public PositiveValueCheck(final int i, final Continuation continuation) {
        super(i, continuation);
    }
}
