/*
 * Coroutine body that decides whether to call PlayerViewModel.savePosition for a player state and
 * content id. It compares the stage of the first item in the item source with the position the
 * view model has saved, and acts only for movies and series. It never suspends: invoke builds a
 * fresh copy through create and runs invokeSuspend once.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WatchPositionSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListSource stateHolder;
    public final PlayerUiState item;
    public final PlayerViewModel repository;
    public final String contentId;

    public WatchPositionSaver(Continuation continuation, ItemListSource itemSource, PlayerUiState playerUiState, PlayerViewModel playerViewModel, String contentId) {
        super(2, continuation);
        this.stateHolder = itemSource;
        this.repository = playerViewModel;
        this.item = playerUiState;
        this.contentId = contentId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlayerUiState playerUiState = this.item;
        String id = this.contentId;
        return new WatchPositionSaver(continuation, this.stateHolder, playerUiState, this.repository, id);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WatchPositionSaver create = (WatchPositionSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        WatchEntry watchEntry = (WatchEntry) CollectionUtils.firstOrNull((List) this.stateHolder.getState().items);
        // An empty item list counts as stage 0.
        int stage = watchEntry != null ? watchEntry.stage : 0;
        PlayerUiState playerUiState = this.item;
        ContentType2 contentType = playerUiState.contentType;
        String id = this.contentId;
        // A null id is looked up under the empty string but is never saved, because the condition
        // below also requires a non-null id.
        String key = id == null ? "" : id;
        PlayerViewModel playerViewModel = this.repository;
        int savedPosition = playerViewModel.getSavedPosition(contentType, key);
        ContentType2 movies = ContentType2.MOVIES;
        ContentType2 currentType = playerUiState.contentType;
        // Example: with a saved position of 100, stage 95 passes since 95 >= 94, but stage 93 does
        // not; a saved position of 0 never passes.
        if ((currentType == movies || currentType == ContentType2.SERIES) && id != null && stage >= savedPosition - 6 && savedPosition > 0) {
            playerViewModel.savePosition(currentType, id);
        }
        return Unit.INSTANCE;
    }
}
