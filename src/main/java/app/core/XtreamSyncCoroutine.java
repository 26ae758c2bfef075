package app.core;

import app.core.D20;
import app.core.OD;
import app.core.PD;
import app.core.Ph1;
import app.core.d20;
import app.core.vt1;

import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class XtreamSyncCoroutine extends Ph1 implements D20 {
    public final PlaylistEntry playlist;
    public final String userAgent;
    public final long timestamp;
    public final String epgUrl;
    public final String outputFormat;
    public final String password;
    public final String playlistName;
    public final String username;
    public final String serverUrl;
    public final AuthViewModel viewModel;
    public final XtreamApi repository;

    public XtreamSyncCoroutine(AuthViewModel authViewModel, PlaylistEntry playlistEntry, XtreamApi xtreamApi, String serverUrl, String username, String password, String playlistName, String outputFormat, String epgUrl, String userAgent, long timestamp, Continuation2 continuation) {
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
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new XtreamSyncCoroutine(this.viewModel, this.playlist, this.repository, this.serverUrl, this.username, this.password, this.playlistName, this.outputFormat, this.epgUrl, this.userAgent, this.timestamp, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((XtreamSyncCoroutine) create((OD) obj, (Continuation2) continuation)).invokeSuspend(vt1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PD coroutineSingletons = PD.COROUTINE_SUSPENDED;
        d20.j0(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            AuthUiState authUiState = (AuthUiState) value;
            String user = this.username;
            String listName = this.playlistName;
            long savedAt = this.timestamp;
            FirebaseXtreamCredentials firebaseXtreamCredentials = new FirebaseXtreamCredentials(this.serverUrl, user, this.password, this.outputFormat, this.epgUrl, this.userAgent, listName, savedAt, null, null, null, null, null, null, null, null, null, null, 261888, null);
            AuthUiState copy$default = AuthUiState.copy$default(authUiState, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, firebaseXtreamCredentials, true, "", "", "", "", null, false, null, null, null, null, false, false, false, false, false, false, null, null, null, null, null, null, false, false, null, null, false, false, ProviderType.XTREAM, true, this.playlist, false, null, null, false, null, false, false, null, false, null, null, null, -66846721, -7340169, 1048575);
            if (mutableStateFlow.compareAndSet(value, copy$default)) {
                break;
            }
        }
        this.viewModel.refreshEvents.tryEmit(this.playlist);
        this.viewModel.saveCredentials(this.repository, this.serverUrl, this.username, this.password, this.playlistName);
        return vt1.a;
    }
}
