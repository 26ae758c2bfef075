/*
 * Packs many different UI callbacks into one Function0: the kind number picks the branch in
 * invoke, and the three untyped fields owner, target and dependency carry that branch's inputs.
 * Constructors fix the kind and fill the fields; the typed ones place named arguments into the
 * slots, and the generic one takes them by position. Most branches act on view models, Compose
 * state or player controls and return vt1.a, while kinds 5, 6 and 11 build and return a value
 * instead. A kind without a case makes invoke throw IllegalArgumentException.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.auth.FirebaseUser;
import com.dramerix.iptvverse.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function4;
import app.core.Nw;
import app.core.hK1;
import app.core.lc0;
import app.core.vt1;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    /**
     * Fixed at construction; any value with no case in invoke makes invoke throw
     * IllegalArgumentException.
     */
    public final int kind;
    /**
     * owner, target and dependency mean different things per kind; each case casts them to the
     * types its constructor stored, so a mismatch fails with ClassCastException only when invoke
     * runs.
     */
    public final Object dependency;
    public final Object owner;
    public final Object target;

    /**
     * Builds kind 15, where invoke passes the entry in owner to the callback in dependency and
     * then hands target to setStateValue with false.
     */
    public ActionRunner(Function1 callback, EpgEntry composableContent, MutableState mutableState) {
        this.kind = 15;
        this.dependency = callback;
        this.owner = composableContent;
        this.target = mutableState;
    }

    /**
     * Builds kind 13 or 14, as the caller chooses; those cases cast dependency to a LazyGridState
     * or a LazyListState respectively, so scrollTarget must match the kind.
     */
    public ActionRunner(PlayerUiState playerUiState, String source, PlayerViewModel playerViewModel, ScrollableState scrollTarget, int kind) {
        this.kind = kind;
        this.target = playerUiState;
        this.owner = playerViewModel;
        this.dependency = scrollTarget;
    }

    /**
     * Builds kind 24, which checks the auth state in target before it uses the player controller
     * in dependency.
     */
    public ActionRunner(AuthUiState authUiState, PlayerController2 playerController, PlayerViewModel playerViewModel) {
        this.kind = 24;
        this.target = authUiState;
        this.dependency = playerController;
        this.owner = playerViewModel;
    }

    /**
     * Builds kind 16, whose case reads target as a State holding a PlayerUiState.
     */
    public ActionRunner(PlayerViewModel playerViewModel, Function1 callback, State state) {
        this.kind = 16;
        this.owner = playerViewModel;
        this.dependency = callback;
        this.target = state;
    }

    /**
     * Positional form for every other kind; the caller must put each object into the slot its case
     * casts from.
     */
    public ActionRunner(Object owner, Object target, Object dependency, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.dependency = dependency;
    }

    /**
     * Every branch returns the unit value vt1.a.
     */
    @Override
    public final Object invoke() {
        // The slots are copied into locals once, so each case works on the same three objects for
        // the whole call.
        Unit unit = vt1.a;
        Object dependency = this.dependency;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            // Fullscreen is read before minimizePlayer, so the callback gets the value from
            // before the refresh. The callback always runs; the refresh only runs in fullscreen.
            case 0: {
                PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                boolean isFullScreen = ((PlayerUiState) playerViewModel.uiState.getValue()).isFullScreen;
                lc0.o((String) target, "player");
                if (isFullScreen) {
                    playerViewModel.minimizePlayer();
                }
                ((Function1) dependency).invoke(Boolean.valueOf(isFullScreen));
                return unit;
            }
            case 3: {
                // indexOf gives -1 when the current value is not in the array; a forward drag then
                // selects values[0], and a backward drag clamps -2 to 0, which also differs from
                // -1 and selects values[0].
                MutableState selection = (MutableState) target;
                LazyGridState[] values = (LazyGridState[]) owner;
                int current = ArraysKt.indexOf(values, selection.getValue());
                State dragOffset = (MutableState) dependency;
                // A drag past the threshold moves the selection one entry forward or back.
                if (((Number) dragOffset.getValue()).floatValue() < -150.0f) {
                    // Example: with 4 values, current 3 and an offset of -200, next is 4, clamps
                    // to 3, equals current, so the selection stays.
                    int next = current + 1;
                    if (next > values.length - 1) {
                        next = values.length - 1;
                    }
                    if (next != current) {
                        selection.setValue(values[next]);
                    }
                } else if (((Number) dragOffset.getValue()).floatValue() > 150.0f) {
                    // Offsets from -150 to 150 inclusive match neither test and leave the
                    // selection unchanged.
                    int previous = current - 1;
                    if (previous < 0) {
                        previous = 0;
                    }
                    if (previous != current) {
                        selection.setValue(values[previous]);
                    }
                }
                return unit;
            }
            case 4: {
                MutableState selection = (MutableState) target;
                ContentType2[] values = (ContentType2[]) owner;
                // Same rule over ContentType2 values; the offset is read afresh for each
                // comparison.
                int current = ArraysKt.indexOf(values, selection.getValue());
                State dragOffset = (MutableState) dependency;
                if (((Number) dragOffset.getValue()).floatValue() < -150.0f) {
                    int next = current + 1;
                    if (next > values.length - 1) {
                        next = values.length - 1;
                    }
                    if (next != current) {
                        selection.setValue(values[next]);
                    }
                } else if (((Number) dragOffset.getValue()).floatValue() > 150.0f) {
                    int previous = current - 1;
                    if (previous < 0) {
                        previous = 0;
                    }
                    if (previous != current) {
                        selection.setValue(values[previous]);
                    }
                }
                return unit;
            }
            case 7: {
                List userAgentPresets = LoginScreenKt.userAgentPresets;
                State state = (State) target;
                boolean hasActivePlaylist = ((AuthUiState) state.getValue()).activeM3uPlaylist != null;
                LocalM3uPlaylist channelState = ((AuthUiState) state.getValue()).activeM3uPlaylist;
                // Stays null without an active playlist, which sends the branch to
                // launchSync(false).
                Object playlistId = null;
                if (channelState != null) {
                    playlistId = channelState.playlistId;
                }
                // The trimmed input keeps its case, so it is compared with playlistId as entered.
                String trimmedInput = StringsKt.trim((CharSequence) ((AuthUiState) state.getValue()).m3uUrlInput).toString();
                // Example: an active id "abc" and the input " abc " trim to equal strings, so sync
                // runs; an input of "xyz" differs and only sets the dependency flag to true. A
                // null id with an active playlist also syncs.
                if (hasActivePlaylist && playlistId != null && !playlistId.equals(trimmedInput)) {
                    ((MutableState) dependency).setValue(Boolean.TRUE);
                } else {
                    ((AuthViewModel) owner).launchSync(false);
                }
                return unit;
            }
            case 8: {
                MutableState pendingPlaylist = (MutableState) dependency;
                PlaylistItem playlist = (PlaylistItem) pendingPlaylist.getValue();
                // Nothing pending, so there is no lookup and no state write.
                if (playlist == null) {
                    return unit;
                }
                // Scans the catalog in order and keeps the first item for which lc0.o holds
                // between its playlistId and the pending id; later duplicates are never reached.
                Iterator iterator = ((CatalogState) owner).items.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (lc0.o(((PlaylistItem2) next).playlist.playlistId, playlist.id)) {
                        found = next;
                        break;
                    }
                }
                PlaylistItem2 playlistItem = (PlaylistItem2) found;
                // A miss skips all connecting but still clears the pending value below.
                if (playlistItem != null) {
                    PlaylistEntry playlistEntry = playlistItem.playlist;
                    PlaylistType playlistType = playlistEntry.type;
                    String name = playlistEntry.playlistId;
                    boolean connectDirectly;
                    // m3u entries decide by a "://" in the id; all other types by a source starting with "FIREBASE_".
                    switch (playlistType) {
                        case M3U:
                            // Example: an m3u id containing "://" gives connectDirectly false and
                            // goes to the select path; one without it connects directly.
                            connectDirectly = !StringsKt.contains(name, "://", false);
                            break;
                        default:
                            connectDirectly = StringsKt.startsWith(playlistEntry.key, "FIREBASE_", false);
                            break;
                    }
                    AuthViewModel authViewModel = (AuthViewModel) target;
                    PlaylistType entryType = playlistEntry.type;
                    if (connectDirectly) {
                        // Direct path by ordinal: 0 calls connectStalkerPortal, 1 connectPlaylist,
                        // 2 openLocalPlaylist, 3 makes no call, and any other ordinal throws
                        // Nw(0).
                        int ordinal = entryType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new Nw(0);
                                    }
                                } else {
                                    authViewModel.openLocalPlaylist(name);
                                }
                            } else {
                                authViewModel.connectPlaylist(name);
                            }
                        } else {
                            authViewModel.connectStalkerPortal(name);
                        }
                    } else {
                        // Select path by ordinal: 0 calls selectStalkerCredentials, 1
                        // selectXtreamPortal, 2 opens the file when isFileImport is set and
                        // otherwise calls selectM3uPlaylist, 3 makes no call, and any other throws
                        // Nw(0).
                        int ordinal = entryType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new Nw(0);
                                    }
                                } else if (playlistEntry.isFileImport) {
                                    authViewModel.openLocalPlaylist(name);
                                } else {
                                    authViewModel.selectM3uPlaylist();
                                }
                            } else {
                                authViewModel.selectXtreamPortal();
                            }
                        } else {
                            authViewModel.selectStalkerCredentials();
                        }
                    }
                }
                // Cleared after a match or a miss, so each pending value is handled once; a throw
                // above leaves it set.
                pendingPlaylist.setValue(null);
                return unit;
            }
            case 9: {
                MutableState selection = (MutableState) target;
                // Kind 9 applies the same drag rule to PlaylistKind values, with the same 150
                // thresholds and clamping at both ends.
                PlaylistKind[] values = (PlaylistKind[]) owner;
                int current = ArraysKt.indexOf(values, selection.getValue());
                State dragOffset = (MutableState) dependency;
                if (((Number) dragOffset.getValue()).floatValue() < -150.0f) {
                    int next = current + 1;
                    if (next > values.length - 1) {
                        next = values.length - 1;
                    }
                    if (next != current) {
                        selection.setValue(values[next]);
                    }
                } else if (((Number) dragOffset.getValue()).floatValue() > 150.0f) {
                    int previous = current - 1;
                    if (previous < 0) {
                        previous = 0;
                    }
                    if (previous != current) {
                        selection.setValue(values[previous]);
                    }
                }
                return unit;
            }
            case 10: {
                AuthUiState authUiState = (AuthUiState) owner;
                boolean isProUser = authUiState.isProUser;
                // The target action runs only for pro users; anyone else gets a short toast
                // instead, because duration 0 is Toast.LENGTH_SHORT.
                if (1 != 0 && isProUser) {
                    ((Function0) target).invoke();
                    return unit;
                }
                Context context = (Context) dependency;
                String message;
                if (!isProUser) {
                    message = context.getString(R.string.pro_feature_sign_in);
                } else {
                    message = context.getString(R.string.movie_detail_pro_feature_download);
                }
                Toast.makeText(context, message, 0).show();
                return unit;
            }
            case 12: {
                PlayerNavigationItem playerNavigationItem = (PlayerNavigationItem) owner;
                // Search items take precedence and run target; otherwise a non-null contentType
                // goes to dependency, and an item with neither does nothing.
                if (playerNavigationItem.isSearch) {
                    ((Function0) target).invoke();
                    return unit;
                }
                ContentType2 category = playerNavigationItem.contentType;
                if (category != null) {
                    ((Function1) dependency).invoke(category);
                    return unit;
                }
                return unit;
            }
            // Kinds 13 and 14 differ only in whether dependency is a grid or a list scroll state,
            // and both end by calling loadGenres on owner.
            case 13: {
                Objects.toString(((PlayerUiState) target).contentType);
                LazyGridState state = (LazyGridState) dependency;
                state.getFirstVisibleItemIndex();
                state.getFirstVisibleItemScrollOffset();
                ((PlayerViewModel) owner).loadGenres();
                return unit;
            }
            case 14: {
                Objects.toString(((PlayerUiState) target).contentType);
                LazyListState listState = (LazyListState) dependency;
                listState.getFirstVisibleItemIndex();
                listState.getFirstVisibleItemScrollOffset();
                ((PlayerViewModel) owner).loadGenres();
                return unit;
            }
            case 15:
                ((Function1) dependency).invoke((EpgEntry) owner);
                // The callback has already run when target is handed to setStateValue with false.
                PlayerComposables.setStateValue((MutableState) target, false);
                return unit;
            case 16: {
                float cardWidth = PlayerComposables.getCardWidth();
                boolean shownFullScreen = ((PlayerUiState) ((State) target).getValue()).isFullScreen;
                PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                // As in kind 0, the callback always runs, and minimizePlayer runs only in
                // fullscreen.
                boolean isFullScreen = ((PlayerUiState) playerViewModel.uiState.getValue()).isFullScreen;
                if (isFullScreen) {
                    playerViewModel.minimizePlayer();
                }
                ((Function1) dependency).invoke(Boolean.valueOf(isFullScreen));
                return unit;
            }
            case 17: {
                PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                // Category loading is started only when isStalkerAuthenticated is set, and the
                // state update below runs in either case.
                if (((AuthUiState) playerViewModel.authViewModel.uiState.getValue()).isStalkerAuthenticated) {
                    hK1.N(ViewModelKt.getViewModelScope(playerViewModel), null, null, new CategoryLoadJob((ContentType2) dependency, playerViewModel, null), 3);
                }
                // Retry the atomic update until no concurrent change interferes.
                MutableStateFlow mutableUiState;
                Object value;
                do {
                    mutableUiState = playerViewModel.mutableUiState;
                    value = mutableUiState.getValue();
                } while (!mutableUiState.compareAndSet(value, PlayerUiState.copy$default((PlayerUiState) value, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -9, -1)));
                // target may be null; the callback runs only when present and only after the
                // compareAndSet has succeeded.
                Function0 onDone = (Function0) target;
                if (onDone != null) {
                    onDone.invoke();
                }
                return unit;
            }
            case 18: {
                MutableState selection = (MutableState) target;
                Rect[] values = (Rect[]) owner;
                // Same drag rule as the ItemSource2 selector, clamped to the Rect bounds.
                int current = ArraysKt.indexOf(values, selection.getValue());
                State dragOffset = (MutableState) dependency;
                if (((Number) dragOffset.getValue()).floatValue() < -150.0f) {
                    int next = current + 1;
                    if (next > values.length - 1) {
                        next = values.length - 1;
                    }
                    if (next != current) {
                        selection.setValue(values[next]);
                    }
                } else if (((Number) dragOffset.getValue()).floatValue() > 150.0f) {
                    int previous = current - 1;
                    if (previous < 0) {
                        previous = 0;
                    }
                    if (previous != current) {
                        selection.setValue(values[previous]);
                    }
                }
                return unit;
            }
            case 19: {
                PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                UiEpisode channelModel = (UiEpisode) target;
                // The toast follows downloadSeason, with the episode name filled into the string
                // resource.
                playerViewModel.downloadSeason(channelModel);
                Context context = (Context) dependency;
                Toast.makeText(context, context.getString(R.string.series_detail_downloading_season, channelModel.episodeName), 0).show();
                return unit;
            }
            case 20: {
                // Only checks: ordinals 0 and 1 call getClass, which throws NullPointerException
                // if target is null; 2 and 3 do nothing, and any other ordinal throws Nw(0).
                int ordinal = ((PlaylistEntry) owner).type.ordinal();
                AuthUiState authUiState = (AuthUiState) target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new Nw(0);
                        }
                    } else {
                        authUiState.getClass();
                    }
                } else {
                    authUiState.getClass();
                }
                return unit;
            }
            // Clears the flag in dependency and runs owner first, so both happen even when no user
            // is signed in.
            case 21: {
                ((MutableState) dependency).setValue(Boolean.FALSE);
                ((Function0) owner).invoke();
                AuthViewModel authViewModel = (AuthViewModel) target;
                FirebaseUser firebaseUser = authViewModel.auth.getCurrentUser();
                MutableStateFlow mutableUiState = authViewModel.mutableUiState;
                // Without a current user, the ui state gets an error message and no deletion
                // starts.
                if (firebaseUser == null) {
                    Object value;
                    do {
                        value = mutableUiState.getValue();
                    } while (!mutableUiState.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, "You must be signed in to delete your account.", null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, -1, -129, 1048575)));
                    return unit;
                }
                // uid and email are read here so the deleter receives them along with the user
                // object.
                String uid = firebaseUser.getUid();
                String email = firebaseUser.getEmail();
                // Publishes the progress message with a true flag before the deleter is launched,
                // using the same compareAndSet retry as the error case.
                Object value;
                do {
                    value = mutableUiState.getValue();
                } while (!mutableUiState.compareAndSet(value, AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, false, null, null, null, null, null, false, null, null, null, null, true, false, false, false, false, false, "Deleting account...", null, null, null, null, null, false, false, null, null, false, false, null, false, null, false, null, null, false, null, false, false, null, false, null, null, null, -1, -131, 1048575)));
                CoroutineScope scope = ViewModelKt.getViewModelScope(authViewModel);
                // UserDataDeleter is handed the IO dispatcher and the view model's scope.
                hK1.N(scope, Dispatchers.getIO(), null, new UserDataDeleter(authViewModel, uid, email, firebaseUser, null), 2);
                return unit;
            }
            case 23: {
                // Does nothing at all while the state in target is true.
                if (!((Boolean) ((State) target).getValue()).booleanValue()) {
                    PlayerController2 playerController = (PlayerController2) owner;
                    // When not locked, the controls toggle: hiding cancels auto-hide and showing
                    // starts it; when locked they stay as they are.
                    if (!((Boolean) playerController.locked.getValue()).booleanValue()) {
                        MutableStateFlow controlsShown = playerController.controlsShown;
                        if (((Boolean) controlsShown.getValue()).booleanValue()) {
                            controlsShown.setValue(Boolean.FALSE);
                            playerController.cancelAutoHide();
                        } else {
                            controlsShown.setValue(Boolean.TRUE);
                            playerController.startAutoHide();
                        }
                    }
                    // These three steps run whether or not the controller was locked: mute off,
                    // auto-hide refreshed, dependency cleared.
                    Boolean off = Boolean.FALSE;
                    playerController.muted.setValue(off);
                    playerController.refreshAutoHide();
                    ((MutableState) dependency).setValue(off);
                }
                return unit;
            }
            case 24: {
                AuthUiState authUiState = (AuthUiState) target;
                PlayerController2 playerController = (PlayerController2) dependency;
                // Both isSignedIn and hasProAccess must hold; otherwise only the controller
                // message is set, and neither the player nor the ui state changes.
                if (authUiState.isSignedIn && authUiState.hasProAccess) {
                    playerController.hideControls();
                    PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                    Player player = playerController.player;
                    // A null player, or one already playing, is left as it is.
                    if (player != null && !player.isPlaying()) {
                        player.play();
                    }
                    // Same read, copy and compareAndSet retry as kind 17, with a true flag set in
                    // the copy.
                    MutableStateFlow mutableUiState;
                    Object value;
                    do {
                        mutableUiState = playerViewModel.mutableUiState;
                        value = mutableUiState.getValue();
                    } while (!mutableUiState.compareAndSet(value, PlayerUiState.copy$default((PlayerUiState) value, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, true, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -67108865, -1)));
                } else {
                    playerController.message.setValue("Picture-in-Picture (PiP) is a Pro feature. Upgrade to use PiP mode.");
                }
                return unit;
            }
            case 22: {
                // Compose's text link handler: a Url link opens through the UriHandler; one that can't open is ignored.
                Object link = ((androidx.compose.ui.text.AnnotatedString.Range) target).getItem();
                if (link instanceof androidx.compose.ui.text.LinkAnnotation.Url) {
                    try {
                        ((androidx.compose.ui.platform.UriHandler) dependency).openUri(((androidx.compose.ui.text.LinkAnnotation.Url) link).getUrl());
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return unit;
            }
            case 2: {
                mC node = (mC) owner;
                Ro queue = node.C;
                // Resume every queued request whose area is already visible.
                while (queue.a_3.getSize() != 0) {
                    // Requests are taken from the end of queue.a_3: one whose a_3 yields null, or
                    // a rect that node.Q0 accepts with node.G, is removed and resumed with the
                    // unit value, and the first other one stops the loop and stays queued.
                    MutableVector requests = queue.a_3;
                    DX0 rect = (DX0) ((jC) requests.last()).a_3.invoke();
                    if (rect != null && !node.Q0(rect, node.G)) {
                        break;
                    }
                    ((jC) requests.removeAt(requests.getSize() - 1)).b.resumeWith(unit);
                }
                // node.E is cleared only once node.P0 gives a rect that node.Q0 accepts; a null
                // rect leaves it set.
                if (node.E) {
                    DX0 rect = node.P0();
                    if (rect != null && node.Q0(rect, node.G)) {
                        node.E = false;
                    }
                }
                // The value from mC.O0 goes into target's field e after the queue and flag
                // updates.
                float scroll = mC.O0(node, (cp) dependency);
                ((mu1) target).e = scroll;
                return unit;
            }
            case 5:
                // Returns a new gI0 built from the current values of the two States and the int
                // got by calling dependency, not the unit value.
                return new gI0((Function4) ((State) owner).getValue(), (Function1) ((State) target).getValue(), ((Number) ((Function0) dependency).invoke()).intValue());
            case 6: {
                pi0 content = (pi0) ((State) owner).getValue();
                Di0 listState = (Di0) target;
                // The index map pairs the value read from listState.e.f with the same content, and
                // qi0 gets both along with the list state and dependency.
                androidx.compose.foundation.lazy.layout.e indexMap = new androidx.compose.foundation.lazy.layout.e((hb0) listState.e.f.getValue(), content);
                return new qi0(listState, content, (yh0) dependency, indexMap);
            }
            // Kind 11 is compose-runtime's OperationKt.attachComposeStackTrace$lambda$1, through the public (in
            // bytecode) calls it makes: the writer's trace at the anchor, then the operation's own frames, the first
            // of them moved to the trace's last group offset.
            case 11: {
                OperationErrorContext operationErrorContext = (OperationErrorContext) dependency;
                Anchor anchor = (Anchor) owner;
                SlotWriter writer = (SlotWriter) target;
                if (anchor != null) {
                    writer.seek(anchor);
                }
                // With no anchor the trace starts at the writer's current group; with one, it
                // starts after seeking to it.
                List trace = ComposeStackTraceBuilderKt.buildTrace(writer, null, writer.getCurrentGroup(), null);
                ComposeStackTraceFrame last = (ComposeStackTraceFrame) CollectionsKt.lastOrNull(trace);
                Integer groupOffset = last != null ? last.getGroupOffset() : null;
                List frames = operationErrorContext.buildStackTrace(groupOffset);
                // Example: a trace whose last frame has offset 7 and frames [f1, f2] give the
                // trace followed by [f1 with offset 7, f2]; a null offset leaves the frames
                // unchanged.
                if (groupOffset != null && !frames.isEmpty()) {
                    ComposeStackTraceFrame first = (ComposeStackTraceFrame) CollectionsKt.first(frames);
                    frames = CollectionsKt.plus(CollectionsKt.listOf(first.copy(first.getSourceInfo(), groupOffset)), CollectionsKt.drop(frames, 1));
                }
                return CollectionsKt.plus(trace, frames);
            }
            // Kinds 1 and 25 and above are compose's and work-runtime's own lambdas
            // (ActionRunnerLibraryKinds); the app creates none.
            default:
                // The message carries the kind, such as "ActionRunner kind 1".
                throw new IllegalArgumentException("ActionRunner kind " + this.kind);
        }
    }
}
