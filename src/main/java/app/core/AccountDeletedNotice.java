/*
 * A one-shot coroutine body that may put an account-deletion warning into an AuthViewModel's UI
 * state. The caller shares two boolean refs with it, and their values at run time decide whether
 * anything is written. The text is stored by an atomic compare-and-set retry loop on the view
 * model's MutableStateFlow, so concurrent updates to other fields of the state are not lost.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class AccountDeletedNotice extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared flag read when the body runs: when its element is true, the UI state is left
     * unchanged.
     */
    public final Ref.BooleanRef $messageId;
    /**
     * Second shared flag, checked only when $messageId is false: the state is updated only if this
     * one is also false.
     */
    public final Ref.BooleanRef $message;
    public final AuthViewModel $stateHolder;
    /**
     * Kept and passed on by create but not read by invokeSuspend, which stores a fixed literal
     * instead.
     */
    public final String $text;

    /**
     * The argument order differs from the field order: the second parameter is the view model and
     * the fourth is $message.
     */
    public AccountDeletedNotice(Ref.BooleanRef messageId, AuthViewModel authViewModel, String text, Ref.BooleanRef message, Continuation continuation2) {
        super(2, continuation2);
        this.$messageId = messageId;
        this.$stateHolder = authViewModel;
        this.$text = text;
        this.$message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AccountDeletedNotice(
                this.$messageId,
                this.$stateHolder,
                this.$text,
                this.$message,
                continuation2
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body at once; invokeSuspend has no suspension point,
        // so it finishes in this call and returns Unit.
        return ((AccountDeletedNotice) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Because the flags are refs rather than copied booleans, the decision uses their values
        // when the coroutine runs, not when it was created.
        if (this.$messageId.element) {
            String str = this.$stateHolder.TAG;
        } else if (!this.$message.element) {
            // Reads the current state and builds an updated copy; compareAndSet succeeds only if
            // no other writer replaced the value in between, otherwise the loop retries on the
            // newer value.
            do {
                mutableStateFlow = this.$stateHolder.uiState;
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AuthUiState.copy$default(
                    (AuthUiState) value,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    "Account deleted from authentication, but some cloud data might not have been fully removed. Please contact support if issues persist.",
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    false,
                    null,
                    false,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    -1,
                    -131,
                    1048575)));
        }
        // Returns Unit in every branch, so the caller sees the body complete without suspending.
        return Unit.INSTANCE;
    }
}
