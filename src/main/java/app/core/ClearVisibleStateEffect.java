/*
 * Coroutine body that hides a visible flag by setting the given MutableState to false when it is
 * currently true. create copies the captured state into a new instance for each launch, and invoke
 * builds one and runs its body straight away with Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ClearVisibleStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $visible$delegate;

    public ClearVisibleStateEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$visible$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearVisibleStateEffect(this.$visible$delegate, continuation);
    }

    @Override
    public final Object invoke(Object $this$play, Object $completion) {
        ClearVisibleStateEffect effect = (ClearVisibleStateEffect) create((CoroutineScope) $this$play, (Continuation) $completion);
        Unit unit = UnitValue.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure($result);
        float base = Dimens.spacing;
        MutableState state = this.$visible$delegate;
        // Writes only when the flag is true, so a state that is already false is left untouched.
        if ((Boolean) state.getValue()) {
            state.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
