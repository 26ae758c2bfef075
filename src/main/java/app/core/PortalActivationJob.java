/*
 * Handles one playlist activation request, passed as a triple of auth state, document id and
 * playlist type. It decides whether the player can reuse an existing provider session, needs a
 * newly built one, or must wait while the main view model starts a remote activation.
 * invokeSuspend first drops the request when an auth-side or player-side activation is running,
 * then registers it with the player view model and finds the playlist in the catalog by id. A
 * labelled resolution block maps the playlist's type and source to a StalkerSession, an XtreamApi,
 * an M3U identifier string or null. The tail hands that value to the matching player call or
 * cancels the activation, while the main view model's state flow is changed through
 * compare-and-set retry loops and its job and session fields are swapped as remote activations
 * start.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import android.net.Uri;

import com.dramerix.iptvverse.MainActivity;
import com.dramerix.iptvverse.R;
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist;
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials;
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import io.ktor.client.HttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;

/**
 * Coroutine body of arity 2: the first argument is the request triple and the second the
 * continuation. No path in invokeSuspend suspends, so each call finishes at once and returns Unit.
 */
public final class PortalActivationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it back to Triple, so any other type
     * fails with ClassCastException.
     */
    public Object request;
    /**
     * Activity whose view models are read and driven; create passes the same activity to every new
     * instance.
     */
    public final MainActivity activity;

    /**
     * Passes arity 2 to SuspendLambda along with the completion continuation.
     */
    public PortalActivationJob(MainActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per call keeps each request's argument separate, so concurrent
        // invocations never overwrite one another's request field.
        PortalActivationJob portalActivationJob = new PortalActivationJob(this.activity, continuation2);
        portalActivationJob.request = obj;
        return portalActivationJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Triple; invokeSuspend then runs immediately with Unit as
        // the resumed result, and its return value is ignored because every path returns Unit.
        PortalActivationJob portalActivationJob = (PortalActivationJob) create((Triple) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        portalActivationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resumed result carries a failure; with Unit from invoke it does
        // nothing.
        ResultKt.throwOnFailure(obj);
        Triple activationRequest = (Triple) this.request;
        // The auth state carried in the triple can differ from the main view model's current
        // state, which later steps read again and compare separately.
        AuthUiState viewModel = (AuthUiState) activationRequest.getFirst();
        String documentId = (String) activationRequest.getSecond();
        PlaylistType playlistType2 = (PlaylistType) activationRequest.getThird();
        // An auth-side Xtream or stalker activation in progress turns this request into a no-op
        // before anything is registered with the player.
        boolean xtreamActivating = viewModel.isActivatingXtream;
        Unit unit = Unit.INSTANCE;
        if (xtreamActivating) {
            return unit;
        }
        boolean stalkerActivating = viewModel.isActivatingStalker;
        if (stalkerActivating) {
            return unit;
        }
        MainActivity mainActivity = this.activity;
        // An activation is already running on the player side.
        if (mainActivity.getDownloadViewModel().pendingRequest != null) {
            return unit;
        }
        Objects.toString(playlistType2);
        // The catalog's full-screen-error flag is forwarded as the background flag of the prepared
        // activation.
        boolean backgroundActivation = ((CatalogState) MainActivity._access$getIptvViewModel(mainActivity).getState().getValue()).showFullScreenError;
        // Registers the request with the player before resolution. Every path that does not hand
        // over a session either leaves this prepared request in place or calls
        // cancelActivation(true).
        mainActivity.getDownloadViewModel().prepareActivation(documentId, playlistType2, backgroundActivation);
        Objects.toString(playlistType2);
        AuthViewModel mainViewModel = mainActivity.getMainViewModel();
        // The stalker session counts as reusable only while the main view model's current state,
        // not the triple's state, reports stalker as active.
        StalkerSession job2 = ((AuthUiState) mainViewModel.uiState.getValue()).stalkerActive ? mainViewModel.pendingRequest : null;
        XtreamApi xtreamSession = mainActivity.getMainViewModel().xtreamSession;
        // Linear search for the first catalog item whose playlist id equals documentId. With no
        // match, selectedPlaylist stays null, resolution is skipped and the method ends in
        // cancelActivation.
        Iterator it = ((CatalogState) MainActivity._access$getIptvViewModel(mainActivity).getState().getValue()).items.iterator();
        Object mapfirst;
        do {
            if (!it.hasNext()) {
                mapfirst = null;
                break;
            }
            mapfirst = it.next();
        } while (!Intrinsics.areEqual(((PlaylistItem2) mapfirst).playlist.id, documentId));
        PlaylistItem2 playlistItem = (PlaylistItem2) mapfirst;
        PlaylistEntry selectedPlaylist;
        if (playlistItem != null) {
            selectedPlaylist = playlistItem.playlist;
        } else {
            selectedPlaylist = null;
        }
        Object resolved;
        // Two labelled blocks steer the outcome. break resolution leaves with resolved already
        // set, while break nothingToResolve, or falling out of the type branches, reaches the
        // assignment of null below. Null means either that nothing can be handed to the player
        // yet, because a remote activation was started or rejected, or that the playlist was not
        // found.
        resolution: {
            nothingToResolve: {
                if (selectedPlaylist != null) {
                    PlaylistType playlistType = selectedPlaylist.type;
                    Objects.toString(playlistType);
                    // Branches on the enum position of the found playlist's own type, not on the
                    // type carried in the request. Positions 0 to 3 are handled and any other
                    // throws.
                    int ordinal = playlistType.ordinal();
                    ProviderType activeProviderType = viewModel.activeProviderType;
                    String activeProviderKey = viewModel.activeProviderKey;
                    String activatingDocumentId = viewModel.activatingDocumentId;
                    String url = selectedPlaylist.url;
                    String playlistId = selectedPlaylist.id;
                    String source = selectedPlaylist.source;
                    if (ordinal == 0) {
                        // Position 0 works with stalker state. Firebase stalker portals are
                        // matched by credential document id, other sources by portal URL.
                        boolean firebaseStalker = Intrinsics.areEqual(source, "FIREBASE_STALKER");
                        boolean stalkerActive = viewModel.stalkerActive;
                        if (firebaseStalker) {
                            boolean sameCredentials;
                            if (stalkerActive) {
                                FirebaseStalkerCredentials stalkerCredentials = viewModel.activeStalkerCredentials;
                                // Credentials match only when stalker is active in the triple's
                                // state and the active credential document id equals this
                                // playlist's id; a null credential object never matches.
                                sameCredentials = Intrinsics.areEqual(stalkerCredentials != null ? stalkerCredentials.getDocumentId() : null, playlistId);
                            } else {
                                sameCredentials = false;
                            }
                            boolean alreadyActivating = stalkerActivating && Intrinsics.areEqual(activatingDocumentId, playlistId);
                            boolean providerActive = activeProviderKey != null && activeProviderType == ProviderType.STALKER;
                            // Reuses the stalker session only when the credentials match and job2
                            // exists; otherwise this branch ends with null.
                            if (sameCredentials && job2 != null) {
                                resolved = job2;
                                break resolution;
                            }
                            // Starts a stalker activation only if nothing matching is active or
                            // activating and no stalker provider key is set. Either way the branch
                            // yields null, so the player waits for the auth side.
                            if (!sameCredentials && !alreadyActivating && !providerActive) {
                                mainActivity.getMainViewModel().activateStalker(playlistId);
                            }
                        } else {
                            String stalkerPortalUrl = viewModel.stalkerPortalUrl;
                            // A non-Firebase stalker playlist reuses job2 when it exists, stalker
                            // is active, and the triple's portal URL equals the playlist URL.
                            if (job2 != null && stalkerActive && Intrinsics.areEqual(url, stalkerPortalUrl)) {
                                resolved = job2;
                                break resolution;
                            }
                            // Active on a different portal URL cancels the prepared player
                            // activation. When stalker is inactive, the branch falls through to
                            // null without starting anything.
                            if (stalkerActive && !Intrinsics.areEqual(url, stalkerPortalUrl)) {
                                mainActivity.getDownloadViewModel().cancelActivation(true);
                                return unit;
                            }
                        }
                    } else if (ordinal == 1) {
                        // Position 1 handles Xtream playlists from two sources; any other source
                        // resolves to null.
                        boolean firebaseAuth = Intrinsics.areEqual(source, "FIREBASE_AUTH");
                        boolean xtreamActive = viewModel.xtreamActive;
                        if (firebaseAuth) {
                            FirebaseXtreamCredentials firebaseXtreamCredentials = viewModel.activeXtreamCredentials;
                            // Matches as in the stalker case: Xtream must be active and the active
                            // credential document id must equal the playlist id.
                            boolean sameCredentials = xtreamActive && Intrinsics.areEqual(firebaseXtreamCredentials != null ? firebaseXtreamCredentials.getDocumentId() : null, playlistId);
                            boolean alreadyActivating = viewModel.isActivatingXtream && Intrinsics.areEqual(activatingDocumentId, playlistId);
                            boolean providerActive = activeProviderKey != null && activeProviderType == ProviderType.XTREAM;
                            if (firebaseXtreamCredentials != null) {
                                firebaseXtreamCredentials.getDocumentId();
                            }
                            // With matching credentials and an existing Xtream session, that
                            // session goes straight to the player.
                            if (sameCredentials && xtreamSession != null) {
                                resolved = xtreamSession;
                                break resolution;
                            }
                            // A new Firebase Xtream login starts only when there are no matching
                            // credentials, no activation for the same id and no Xtream provider
                            // key.
                            if (!sameCredentials && !alreadyActivating && !providerActive) {
                                AuthViewModel mainViewModel3 = mainActivity.getMainViewModel();
                                MutableStateFlow uiState = mainViewModel3.uiState;
                                // Reads the main view model's current state again, and the checks
                                // below repeat against this value rather than the triple's.
                                AuthUiState value = (AuthUiState) uiState.getValue();
                                boolean valueXtreamActive = value.xtreamActive;
                                String valueActivatingId = value.activatingDocumentId;
                                if (valueXtreamActive) {
                                    FirebaseXtreamCredentials activeCredentials = value.activeXtreamCredentials;
                                    if (Intrinsics.areEqual(activeCredentials != null ? activeCredentials.getDocumentId() : null, playlistId)) {
                                        // Already active with the same credentials: if the current
                                        // state still marks the same document as activating, the
                                        // state is rewritten in a retry loop. Resolution then ends
                                        // with null.
                                        if (value.isActivatingXtream && Intrinsics.areEqual(valueActivatingId, playlistId)) {
                                            Object current;
                                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                                    AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null,
                                                    null, false, null, null, null, null, null, null, null,
                                                    false, false, null, null, false, null, null, null, null,
                                                    null, false, null, null, null, null, false, false,
                                                    false, false, false, false, null, null, null, null,
                                                    null, null, false, false, null, null, false, false,
                                                    null, false, null, false, null, null, false, null,
                                                    false, false, null, false, null, null, null, -1, -4129,
                                                    1048575))) {}
                                        }
                                        // Leaves with null whether or not the rewrite ran; the
                                        // existing session is not handed over on this path.
                                        break nothingToResolve;
                                    }
                                }
                                // A running job in stalkerJob for the same activating id means
                                // this request is already in progress. For a different id, that
                                // job is cancelled with a message naming the new playlist.
                                Job stalkerJob = mainViewModel3.stalkerJob;
                                if (stalkerJob != null && stalkerJob.isActive()) {
                                    if (Intrinsics.areEqual(valueActivatingId, playlistId)) {
                                        break nothingToResolve;
                                    }
                                    Job activationJob = mainViewModel3.stalkerJob;
                                    if (activationJob != null) {
                                        String message = "New Firebase portal activation requested for "
                                                .concat(playlistId);
                                        activationJob.cancel(new CancellationException(message));
                                    }
                                }
                                // Any previous Xtream job is cancelled and the field cleared
                                // before a new login, so only one such job is tracked.
                                Job xtreamJob = mainViewModel3.xtreamJob;
                                if (xtreamJob != null) {
                                    StringFormatter.cancel("Xtream activation initiated", xtreamJob);
                                }
                                mainViewModel3.xtreamJob = null;
                                // Without a signed-in Google user, no login is attempted; the
                                // state instead gets the sign-in-required error string.
                                GoogleUser googleUser = value.googleUser;
                                if (googleUser == null) {
                                    Object current;
                                    while (!uiState.compareAndSet(current = uiState.getValue(),
                                            AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null, null,
                                            false, null, null, null, null, null, null, null, false, false,
                                            null, null, false, null, null, null, null, null, false, null,
                                            null, null, null, false, false, false, false, false, false,
                                            mainViewModel3.getString(R.string.error_google_signin_required), null, null, null,
                                            null, null, false, false, null, null, false, false, null, false,
                                            null, false, null, null, false, null, false, false, null, false,
                                            null, null, null, -1, -129, 1048575))) {}
                                } else {
                                    // Finds the credentials whose document id equals the playlist
                                    // id in the current state's list. No match leads to a state
                                    // rewrite and no login.
                                    Iterator it2 = value.xtreamCredentials.iterator();
                                    Object next2;
                                    do {
                                        if (!it2.hasNext()) {
                                            next2 = null;
                                            break;
                                        }
                                        next2 = it2.next();
                                    } while (!Intrinsics.areEqual(((FirebaseXtreamCredentials) next2).getDocumentId(), playlistId));
                                    FirebaseXtreamCredentials firebaseXtreamCredentials2 = (FirebaseXtreamCredentials) next2;
                                    if (firebaseXtreamCredentials2 == null) {
                                        Object current;
                                        while (!uiState.compareAndSet(current = uiState.getValue(),
                                                AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null,
                                                null, false, null, null, null, null, null, null, null,
                                                false, false, null, null, false, null, null, null, null,
                                                null, false, null, null, null, null, false, false, false,
                                                false, false, false, null, null, null, null, null, null,
                                                false, false, null, null, false, false, null, false, null,
                                                false, null, null, false, null, false, false, null, false,
                                                null, null, null, -1, -4257, 1048575))) {}
                                    } else {
                                        Object current;
                                        AuthUiState updated;
                                        // Retries until compareAndSet succeeds, so a concurrent
                                        // writer is never overwritten. The copy records
                                        // ProviderType.XTREAM with this playlist id and a true
                                        // flag.
                                        do {
                                            current = uiState.getValue();
                                            updated = AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null,
                                                    null, false, null, null, null, null, null, null, null,
                                                    false, false, null, null, false, null, null, null, null,
                                                    null, false, null, null, null, null, false, false,
                                                    false, false, true, false, null, null, null, null,
                                                    ProviderType.XTREAM, playlistId, false, false, null, null, false,
                                                    false, null, false, null, false, null, null, false,
                                                    null, false, false, null, false, null, null, null,
                                                    -205390065, -6305, 1048575);
                                        } while (!uiState.compareAndSet(current, updated));
                                        // Clearing the old stalker and Xtream sessions stops the
                                        // next activation from reusing another provider's session.
                                        mainViewModel3.pendingRequest = null;
                                        mainViewModel3.xtreamSession = null;
                                        // This coroutine is launched without being stored, so the
                                        // job-field checks above never cancel it.
                                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel3), null, null, new QuickFetchSpeed(mainViewModel3, null), 3);
                                        // The login coroutine is stored in stalkerJob, the field
                                        // that the running-job check above inspects, so a later
                                        // request for another playlist cancels it there.
                                        mainViewModel3.stalkerJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel3), null, null,
                                                new XtreamLoginJob(mainViewModel3, playlistId, firebaseXtreamCredentials2, googleUser, null), 3);
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(source, "LOCAL_DATASTORE")) {
                            // A locally stored Xtream playlist reuses the current session only
                            // when Xtream is active, the server URL equals the playlist URL and a
                            // session exists. Otherwise a new XtreamApi is built from the URL, the
                            // playlist login and the shared HTTP client.
                            if (!xtreamActive || !Intrinsics.areEqual(viewModel.xtreamServerUrl, url) || xtreamSession == null) {
                                HttpClient httpClient = HttpClientHolder.client;
                                String login = selectedPlaylist.login;
                                resolved = new XtreamApi(url, login, httpClient);
                                break resolution;
                            }
                            resolved = xtreamSession;
                            break resolution;
                        }
                    } else if (ordinal == 2) {
                        // Position 2 handles M3U playlists. Non-Firebase sources resolve at once:
                        // M3U_FILE yields the playlist id and any other source the playlist URL.
                        // For example, a local file playlist with id "p1" resolves to "p1" and
                        // later becomes activateM3u("p1", name, true).
                        if (!Intrinsics.areEqual(source, "FIREBASE_M3U_FILE") && !Intrinsics.areEqual(source, "FIREBASE_M3U_URL")) {
                            if (!Intrinsics.areEqual(source, "M3U_FILE")) {
                                resolved = url;
                                break resolution;
                            }
                            resolved = playlistId;
                            break resolution;
                        }
                        // A Firebase M3U playlist that the triple's state already shows as active
                        // resolves to its id, with no new activation.
                        if (viewModel.m3uActive) {
                            LocalM3uPlaylist localM3uPlaylist = viewModel.activeM3uPlaylist;
                            if (Intrinsics.areEqual(localM3uPlaylist != null ? localM3uPlaylist.id : null, playlistId)) {
                                resolved = playlistId;
                                break resolution;
                            }
                        }
                        // From here on the main view model's current state is used; the Firebase
                        // playlist is looked up in its firebaseM3uPlaylists list by document id.
                        AuthViewModel mainViewModel4 = mainActivity.getMainViewModel();
                        MutableStateFlow uiState = mainViewModel4.uiState;
                        AuthUiState value2 = (AuthUiState) uiState.getValue();
                        Iterator it3 = value2.firebaseM3uPlaylists.iterator();
                        Object next3;
                        do {
                            if (!it3.hasNext()) {
                                next3 = null;
                                break;
                            }
                            next3 = it3.next();
                        } while (!Intrinsics.areEqual(((FirebaseM3uPlaylist) next3).getDocumentId(), playlistId));
                        FirebaseM3uPlaylist playlist2 = (FirebaseM3uPlaylist) next3;
                        // An unknown document id rewrites the state in a retry loop, and
                        // resolution ends with null.
                        if (playlist2 == null) {
                            Object current;
                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                    AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null, null, false,
                                    null, null, null, null, null, null, null, false, false, null, null,
                                    false, null, null, null, null, null, false, null, null, null, null,
                                    false, false, false, false, false, false, null, null, null, null, null,
                                    null, false, false, null, null, false, false, null, false, null, false,
                                    null, null, false, null, false, false, null, false, null, null, null,
                                    -1, -193, 1048575))) {}
                        } else {
                            // If the current state already has this playlist active, the state is
                            // rewritten only while it is still marked activating, and nothing new
                            // is started.
                            if (value2.m3uActive) {
                                LocalM3uPlaylist activePlaylist = value2.activeM3uPlaylist;
                                if (Intrinsics.areEqual(activePlaylist != null ? activePlaylist.id : null, playlistId)) {
                                    if (value2.isActivatingM3u) {
                                        Object current;
                                        while (!uiState.compareAndSet(current = uiState.getValue(),
                                                AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null,
                                                null, false, null, null, null, null, null, null, null,
                                                false, false, null, null, false, null, null, null, null,
                                                null, false, null, null, null, null, false, false, false,
                                                false, false, false, null, null, null, null, null, null,
                                                false, false, null, null, false, false, null, false, null,
                                                false, null, null, false, null, false, false, null, false,
                                                null, null, null, -1, -65, 1048575))) {}
                                    }
                                    break nothingToResolve;
                                }
                            }
                            fileLoaded: {
                                // File imports must be readable locally before activation, and
                                // their text is cached under the playlist id; URL imports go
                                // straight to activation.
                                if (playlist2.isFileImport()) {
                                    fileFailed: {
                                        InputStreamReader reader;
                                        try {
                                            // The stored value is parsed as a URI and only its
                                            // path is used. A null path makes the File constructor
                                            // throw, which the catch below turns into the failure
                                            // path.
                                            String path = Uri.parse(playlist2.getUrlOrFileId()).getPath();
                                            File f2 = new File(path);
                                            // A missing file launches the missing-file job,
                                            // rewrites the state and ends with null, bypassing the
                                            // generic failure handling below.
                                            if (!f2.exists()) {
                                                playlist2.getName();
                                                f2.getPath();
                                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel4), null, null, new M3uFileMissingJob(mainViewModel4, null), 3);
                                                Object current;
                                                while (!uiState.compareAndSet(current = uiState.getValue(),
                                                        AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null,
                                                        null, null, false, null, null, null, null, null,
                                                        null, null, false, false, null, null, false, null,
                                                        null, null, null, null, false, null, null, null,
                                                        null, false, false, false, false, false, false,
                                                        null, null, null, null, null, null, false, false,
                                                        null, null, false, false, null, false, null, false,
                                                        null, null, false, null, false, false, null, false,
                                                        null, null, null, -1, -65, 1048575))) {}
                                                break nothingToResolve;
                                            }
                                            // The whole file is decoded as UTF-8.
                                            Charset charset = Charsets.UTF_8;
                                            FileInputStream fileInputStream = new FileInputStream(f2);
                                            reader = new InputStreamReader(fileInputStream, charset);
                                        } catch (Exception e) {
                                            break fileFailed;
                                        }
                                        String text;
                                        try {
                                            // Reads the entire file into one string in memory,
                                            // which is later stored whole in the cache.
                                            text = TextStreamsKt.readText(reader);
                                        } catch (Throwable readError) {
                                            // Close the reader, then treat exceptions as a failed import; errors propagate.
                                            try {
                                                CloseableKt.closeFinally(reader, readError);
                                                throw readError;
                                            } catch (Exception e) {
                                                break fileFailed;
                                            }
                                        }
                                        // The reader is closed before caching; if close throws,
                                        // nothing is cached and the import counts as failed.
                                        try {
                                            reader.close();
                                            mainViewModel4.cache.put(playlistId, text);
                                            playlist2.getName();
                                            break fileLoaded;
                                        } catch (Exception e) {
                                            // falls through to the failure handling below
                                        }
                                    }
                                    // Generic import failure: the error job is launched, the state
                                    // rewritten and resolution ends with null.
                                    playlist2.getName();
                                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel4), null, null, new M3uFileErrorJob(mainViewModel4, null), 3);
                                    Object current;
                                    while (!uiState.compareAndSet(current = uiState.getValue(),
                                            AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null, null,
                                            false, null, null, null, null, null, null, null, false, false,
                                            null, null, false, null, null, null, null, null, false, null,
                                            null, null, null, false, false, false, false, false, false,
                                            null, null, null, null, null, null, false, false, null, null,
                                            false, false, null, false, null, false, null, null, false, null,
                                            false, false, null, false, null, null, null, -1, -65, 1048575))) {}
                                    break nothingToResolve;
                                }
                            }
                            // Starting an M3U activation cancels both tracked jobs with a message
                            // naming the playlist and clears both fields.
                            Job activationJob2 = mainViewModel4.stalkerJob;
                            if (activationJob2 != null) {
                                String message = "M3U activation initiated for ".concat(playlistId);
                                activationJob2.cancel(new CancellationException(message));
                            }
                            mainViewModel4.stalkerJob = null;
                            Job activationJob3 = mainViewModel4.xtreamJob;
                            if (activationJob3 != null) {
                                String message = "M3U activation initiated for ".concat(playlistId);
                                activationJob3.cancel(new CancellationException(message));
                            }
                            mainViewModel4.xtreamJob = null;
                            // Retry loop that writes ProviderType.M3U and a true flag into the
                            // current state.
                            Object current;
                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                    AuthUiState.copy$default((AuthUiState) current, false, false, null, null, null, null, null, false,
                                    null, null, null, null, null, null, null, false, false, null, null,
                                    false, null, null, null, null, null, false, null, null, null, null,
                                    false, false, false, false, false, true, null, null, null, null,
                                    ProviderType.M3U, null, false, false, null, null, false, false, null, false,
                                    null, false, null, null, false, null, false, false, null, false, null,
                                    null, null, -205390065, -2241, 1048575))) {}
                            // Drops the stalker and Xtream sessions so neither is reused after the
                            // switch to M3U.
                            mainViewModel4.pendingRequest = null;
                            mainViewModel4.xtreamSession = null;
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel4), null, null, new PortalResolutionJob(mainViewModel4, null), 3);
                            // The background activation job is tracked in stalkerJob, so the next
                            // Firebase request's job checks see and cancel it. Resolution then
                            // ends with null, and the player keeps its prepared request.
                            mainViewModel4.stalkerJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel4), null, null,
                                    new BackgroundActivationJob(playlist2, mainViewModel4, playlistId, null), 3);
                        }
                    } else if (ordinal != 3) {
                        // Position 3 resolves to null with no action; any position above 3 aborts
                        // the coroutine with this exception.
                        throw new AppException2(0);
                    }
                }
            }
            resolved = null;
        }
        // Hands the resolved value to the player according to its runtime type; strings come only
        // from the M3U branch.
        if (resolved != null) {
            if (resolved instanceof StalkerSession) {
                PlayerViewModel bVar = mainActivity.getDownloadViewModel();
                StalkerSession async = (StalkerSession) resolved;
                String key;
                // The session key is the session's own key when one is present, otherwise its
                // toString() result.
                if (async.hasKey) {
                    key = async.key;
                } else {
                    key = null;
                }
                if (key == null) {
                    key = async.toString();
                }
                // The pending recent item is read once and passed into either state copy below, so
                // the rewrite keeps it.
                MutableStateFlow playerState = bVar.mutableUiState;
                ContentItem ft = ((PlayerUiState) playerState.getValue()).pendingRecentItemToPlay;
                Objects.toString(bVar.activeType);
                // Same stalker session is already loaded: only refresh the state.
                if (bVar.activeType == PlaylistType.STALKER_PORTAL && bVar.stalkerSession == async && Intrinsics.areEqual(bVar.stalkerKey, key) && !bVar.hasPlaybackError() && bVar.stalkerPortal != null) {
                    // Reloading is skipped only when all five conditions hold, including that the
                    // very same session object, compared by reference, and the same key are
                    // already set. The retry loop then only rewrites the state.
                    Object obj6;
                    PlayerUiState obj7;
                    do {
                        obj6 = playerState.getValue();
                        obj7 = (PlayerUiState) obj6;
                    } while (!playerState.compareAndSet(obj6,
                            PlayerUiState.copy$default(obj7, false, null, false, null, null, null, null, null, null, null, null,
                            false, null, null, null, null, null, null, null, null, null, null, null, false,
                            false, false, null, null, null, null, null, null, false, false, 0L, false, null,
                            false, null, ft, null, false, 0.0F, null, null, null, false, false, null, 0,
                            false, false, false, false, null, null, null, null, null, false, -9, -1025)));
                    return unit;
                }
                // A different or failed session replaces the stalker session and clears any Xtream
                // configuration, so only one provider stays configured.
                bVar.stalkerSession = async;
                bVar.setXtreamConfig(null);
                bVar.stalkerKey = key;
                Object obj2;
                // Retry loop that publishes the new session state with a true flag and
                // LicenseState.NOT_NEEDED; a speed-test coroutine is then launched on the player's
                // scope.
                while (!playerState.compareAndSet(obj2 = playerState.getValue(),
                        PlayerUiState.copy$default((PlayerUiState) obj2, false, null, true, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, null, LicenseState.NOT_NEEDED, null, null, null, false, false, 0L,
                        false, null, false, null, ft, null, false, 0.0F, null, null, null, false, false,
                        null, 0, false, false, false, false, null, null, null, null, null, false,
                        -536870937, -1025))) {}
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(bVar), null, null, new SpeedTester(bVar, null), 3);
                return unit;
            }
            if (resolved instanceof XtreamApi) {
                // Xtream sessions, whether reused or newly built, go to the player's own
                // activation method.
                mainActivity.getDownloadViewModel().activateXtream((XtreamApi) resolved);
                return unit;
            }
            if (resolved instanceof String) {
                if (selectedPlaylist != null) {
                    String str7 = selectedPlaylist.source;
                    boolean z12;
                    // Both file sources mark the M3U as file-backed, so the player receives the
                    // playlist id and name plus a true file flag; other sources pass false.
                    if (!Intrinsics.areEqual(str7, "M3U_FILE") && !Intrinsics.areEqual(str7, "FIREBASE_M3U_FILE")) {
                        z12 = false;
                    } else {
                        z12 = true;
                    }
                    PlayerViewModel playerViewModel = mainActivity.getDownloadViewModel();
                    playerViewModel.activateM3u(selectedPlaylist.id, selectedPlaylist.name, z12);
                    return unit;
                }
                // A string without a found playlist cancels the prepared activation.
                mainActivity.getDownloadViewModel().cancelActivation(true);
                return unit;
            }
            // Any other runtime type cancels the prepared activation.
            mainActivity.getDownloadViewModel().cancelActivation(true);
            return unit;
        }
        // With nothing resolved, a playlist missing from the catalog cancels the prepared
        // activation. A found playlist leaves it pending for whatever the auth side has started.
        if (selectedPlaylist == null) {
            mainActivity.getDownloadViewModel().cancelActivation(true);
        }
        return unit;
    }
}
