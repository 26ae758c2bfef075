/*
 * Requests focus on the held requester as a suspending body that never suspends: invoke builds a
 * fresh copy through create, then runs invokeSuspend once, which completes with Unit.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The effect a portal menu launches when it enters composition: moves focus to its title.
public final class FocusRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;

    public FocusRequestTask(FocusRequester focusRequester, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair invoke receives.
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per start shares the requester, so the lambda can be launched repeatedly.
        return new FocusRequestTask(this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRequestTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown before any focus request.
        ResultKt.throwOnFailure(result);
        FocusTarget.requestFocus(this.focusRequester);
        return Unit.INSTANCE;
    }
}
