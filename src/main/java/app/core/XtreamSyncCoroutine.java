/*
 * Coroutine body that stores newly entered server credentials in the auth view model.
 * invokeSuspend writes the credentials, provider type and playlist into the UI state with a
 * compare-and-set loop, then emits the playlist on the portal events stream and asks the view
 * model to save the credentials through the repository; those last two steps run once, after the
 * swap succeeds.
 */
package app.core;

import app.core.d20;
import app.core.vt1;

import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class XtreamSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistEntry playlist;
    public final String userAgent;
    /**
     * Passed to the credentials object as the saved-at time.
     */
    public final long timestamp;
    public final String epgUrl;
    public final String outputFormat;
    public final String password;
    public final String playlistName;
    public final String username;
    public final String serverUrl;
    public final AuthViewModel viewModel;
    public final XtreamApi repository;

    public XtreamSyncCoroutine(AuthViewModel authViewModel, PlaylistEntry playlistEntry, XtreamApi xtreamApi, String serverUrl, String username, String password, String playlistName, String outputFormat, String epgUrl, String userAgent, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
        this.playlist = playlistEntry;
        this.repository = xtreamApi;
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.playlistName = playlistName;
        this.outputFormat = outputFormat;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance carries every captured value, so each invocation runs with the same
        // inputs and its own coroutine state.
        return new XtreamSyncCoroutine(this.viewModel, this.playlist, this.repository, this.serverUrl, this.username, this.password, this.playlistName, this.outputFormat, this.epgUrl, this.userAgent, this.timestamp, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((XtreamSyncCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(vt1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Loops until compareAndSet succeeds against the value just read, so a concurrent change
        // is never overwritten.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AuthUiState authUiState = (AuthUiState) value;
            String user = this.username;
            String listName = this.playlistName;
            long savedAt = this.timestamp;
            // The credentials are rebuilt on each pass from the captured fields, with the ten
            // trailing arguments left null.
            FirebaseXtreamCredentials firebaseXtreamCredentials = new FirebaseXtreamCredentials(this.serverUrl, user, this.password, this.outputFormat, this.epgUrl, this.userAgent, listName, savedAt, null, null, null, null, null, null, null, null, null, null);
            // Besides the credentials, the copy sets a true flag, four empty strings,
            // ProviderType.XTREAM, another true flag and the playlist; the trailing integer masks
            // of copy$default decide which other fields keep their current values.
            AuthUiState copy$default = AuthUiState.copy$default(authUiState, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, firebaseXtreamCredentials, true, "", "", "", "", null, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null, false, false, ProviderType.XTREAM, true, this.playlist, false, null, null, false, null, false, false, null, false, null, null, null, -66846721, -7340169, 1048575);
            if (mutableStateFlow.compareAndSet(value, copy$default)) {
                break;
            }
        }
        // Emitting only after the swap means anything reacting to the playlist already finds the
        // credentials in the state.
        this.viewModel.getPortalEvents().tryEmit(this.playlist);
        this.viewModel.saveCredentials(this.repository, this.serverUrl, this.username, this.password, this.playlistName);
        return vt1.a;
    }
}
