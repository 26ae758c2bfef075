/*
 * Coroutine body that, unless full details for movieId are already selected, clears loadingState
 * and installs a placeholder MediaItem2 as the selected movie. The placeholder carries movieId,
 * the movie_detail_loading text and whether "movie_" plus movieId is among the favourite ids. It
 * finishes without suspending. create copies the captured references onto a new continuation, and
 * invoke runs that copy.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem2 movieInfo;
    public final String movieId;
    public final Context context;
    public final PlayerViewModel viewModel;
    public final State uiState;
    public final MutableState loadingState;

    public MovieDetailLoader(MediaItem2 movieInfo, String movieId, Context context, PlayerViewModel viewModel, State uiState, MutableState loadingState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.movieInfo = movieInfo;
        this.movieId = movieId;
        this.context = context;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MovieDetailLoader(this.movieInfo, this.movieId, this.context, this.viewModel, this.uiState, this.loadingState, continuation);
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        return ((MovieDetailLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before touching any state.
        ResultKt.throwOnFailure(result);
        MediaItem2 selectedMovie = ((PlayerUiState) this.uiState.getValue()).selectedMovie;
        String str = this.movieId;
        // A placeholder is needed when no movieInfo was given, when the selected id differs from
        // movieId or nothing is selected, or when the selected entry is partial. If the selected
        // id is "42", movieId is "42" and isPartial is false, nothing is done.
        if (this.movieInfo == null || !Intrinsics.areEqual(selectedMovie != null ? selectedMovie.id : null, str) || selectedMovie.isPartial) {
            this.loadingState.setValue(Boolean.FALSE);
            String string = this.context.getString(R.string.movie_detail_loading);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Favourite ids use a "movie_" prefix, so movieId "42" is looked up as "movie_42", and
            // the placeholder reports the same favourite state as the list.
            boolean contains = ((PlayerUiState) this.uiState.getValue()).favoriteItemIds.contains("movie_".concat(str));
            // Only the id, the loading text and the favourite flag are filled in; the other
            // arguments are null or false.
            MediaItem2 placeholder = new MediaItem2(str, string, null, null, null, null, false, null, null, null, null, contains, 33545920);
            PlayerViewModel.setSelectedMovie(this.viewModel, placeholder);
        }
        return Unit.INSTANCE;
    }
}
