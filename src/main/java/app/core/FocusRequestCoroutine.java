/*
 * Runs a one-shot coroutine body for a Compose effect. create copies the captured list state and
 * the two flags into a new instance bound to a fresh continuation. invoke builds that instance and
 * runs it at once with Unit. invokeSuspend makes a single check and returns without ever
 * suspending.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.lazy.LazyListState;

public final class FocusRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this holds the list's LazyListState, and the body reads it only through
     * isScrollInProgress.
     */
    public final LazyListState viewModel;
    public final MutableState dialogState;
    public final MutableState visibleFlag;

    public FocusRequestCoroutine(LazyListState listState, MutableState visibleFlag, MutableState dialogState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = listState;
        this.visibleFlag = visibleFlag;
        this.dialogState = dialogState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusRequestCoroutine(this.viewModel, this.visibleFlag, this.dialogState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create returns a new instance on every call, so each launch gets its own continuation;
        // the casts require the arguments to be a CoroutineScope and a Continuation.
        FocusRequestCoroutine focusRequestCoroutine = (FocusRequestCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, which is sound here because the body
        // never returns COROUTINE_SUSPENDED.
        focusRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, this rethrows it before any state is read or
        // written.
        ResultKt.throwOnFailure(obj);
        // PlayerComposables' genre-list effect: once the list's scroll has settled and visibleFlag (the list
        // shown) is false, dialogState (the channel focus to restore) is set. It is written only when not
        // already set.
        if (!this.viewModel.isScrollInProgress()) {
            MutableState mutableState = this.visibleFlag;
            float spacing = PlayerComposables.getItemSpacing();
            // Both states must hold non-null Booleans, since the unboxing casts throw on null.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                MutableState dialog = this.dialogState;
                if (!((Boolean) dialog.getValue()).booleanValue()) {
                    dialog.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
