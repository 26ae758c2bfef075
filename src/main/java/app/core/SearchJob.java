/*
 * Runs a search again as a coroutine body. create copies the view model and the term into a fresh
 * instance, and invoke builds one and runs its invokeSuspend straight away. The body sets the
 * query and then asks for a refresh, and returns Unit without ever suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that searches the active playlist for a term again (the search overlay's retry).
 */
public final class SearchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final String term;

    public SearchJob(Continuation continuation, PlayerViewModel viewModel, String term) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.term = term;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchJob(continuation, viewModel, term);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // The first argument must be a CoroutineScope or null, or the cast throws, even though
        // create ignores it.
        return ((SearchJob) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The term is set as the query before refreshSearch is called.
        viewModel.onSearchQueryChanged(term);
        viewModel.refreshSearch();
        return Unit.INSTANCE;
    }
}
