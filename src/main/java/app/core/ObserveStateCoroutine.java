/*
 * Coroutine body that runs once, copying the settings from the observed state into a Compose
 * MutableState and then clearing the view model's initial start screen. create captures the same
 * state objects with a new continuation, and invoke builds and runs that copy, returning Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $currentState;
    public final IptvViewModel this$0;
    public final MutableState $hasAppliedInitialScreen;

    public ObserveStateCoroutine(State state, IptvViewModel iptvViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$currentState = state;
        this.this$0 = iptvViewModel;
        this.$hasAppliedInitialScreen = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveStateCoroutine(this.$currentState, this.this$0, this.$hasAppliedInitialScreen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so the body completes within this call.
        ObserveStateCoroutine coroutine = (ObserveStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        RuntimeChecks.throwOnFailure(obj);
        SettingsState value = ((TmdbCredits) this.$currentState.getValue()).settings;
        // With no settings yet, nothing changes. Otherwise the value is stored before
        // setInitialStartScreen(null), so the start screen is cleared only after the settings are
        // applied.
        if (value != null) {
            value.toString();
            this.$hasAppliedInitialScreen.setValue(value);
            this.this$0.setInitialStartScreen(null);
        }
        return UnitValue.INSTANCE;
    }
}
