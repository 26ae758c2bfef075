package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A category picked among the search results (MultiActionHandler kind 9, after the search has closed): its content
 * type is shown with the category selected, and the category's content loads.
 */
public final class SearchCategoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final FilterItem result;

    public SearchCategoryJob(Continuation continuation, PlayerViewModel viewModel, FilterItem result) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchCategoryJob(continuation, this.viewModel, this.result);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchCategoryJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        this.viewModel.selectContentType(this.result.contentType, this.result.id);
        this.viewModel.loadGenreContent(this.result.id, false, null);
        return Unit.INSTANCE;
    }
}
