/*
 * Coroutine body that looks up saved portal credentials for a playlist item in the current auth UI
 * state. If some are found, it hands them to the view model and fires the selection callback, then
 * clears a MutableState. create copies the captured values into a fresh instance for each run, and
 * invoke creates that instance and runs it at once.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaylistSelectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistItem $source;
    public final AuthViewModel $callback;
    public final Function0 $onSelected;
    public final State $uiState;
    public final MutableState $state;

    public PlaylistSelectEffect(PlaylistItem playlistItem, AuthViewModel authViewModel, Function0 function0, State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$source = playlistItem;
        this.$callback = authViewModel;
        this.$onSelected = function0;
        this.$uiState = state;
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistSelectEffect(this.$source, this.$callback, this.$onSelected, this.$uiState, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistSelectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failure, throwOnFailure rethrows it before any state is read.
        ResultKt.throwOnFailure(obj);
        // savedPortal can return null; then neither selectPortal nor the callback runs.
        CredentialSelection portal = PortalMenuAction.savedPortal(this.$source, ((AuthUiState) this.$uiState.getValue()));
        if (portal != null) {
            this.$callback.selectPortal(portal);
            this.$onSelected.invoke();
        }
        // This clear runs whether or not a portal was found.
        this.$state.setValue(null);
        return Unit.INSTANCE;
    }
}
