/*
 * Firestore listener shared by two subscriptions of AuthViewModel: kind 0 receives the signed-in
 * user's profile document, and any other kind receives query snapshots of recently watched
 * channels. Every state change goes through a compareAndSet retry loop on viewModel.uiState,
 * rebuilding an AuthUiState copy from the latest value each time. The profile path sets user and
 * pro status and may tear down a cloud-sourced session. The recents path merges document changes
 * into the stored list or, on permission errors, drops the listener and launches RefreshTokenJob.
 */
package app.core;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import app.core.Nw;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import app.core.XR;
import com.google.firebase.firestore.QuerySnapshot;
import kotlinx.coroutines.CoroutineScope;
import app.core.hK1;
import app.core.lc0;
import androidx.lifecycle.ViewModelKt;

import com.dramerix.iptvverse.data.local.StoredRecentChannel;
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist;
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials;
import com.dramerix.iptvverse.viewmodel.FirebaseUserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserStateCallback implements EventListener<Object> {
    /**
     * 0 selects the profile document handling; every other value takes the recent-channels query
     * path.
     */
    public final int kind;
    public final AuthViewModel viewModel;
    /**
     * Passed on unchanged to observeRecentChannels, ProfileSyncJob and RefreshTokenJob.
     */
    public final String tag;

    public UserStateCallback(AuthViewModel authViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = authViewModel;
        this.tag = str;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException exception) {
        switch (this.kind) {
            case 0: {
                // The snapshot is only read when exception is null.
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
                AuthViewModel viewModel = this.viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                // Listener errors are stored as text in the same copy$default slot that the
                // recents path reads back as previous.error, replacing any earlier message.
                if (exception != null) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null,
                            null, null, null, null, false, false, null, null, false, null, null, null, null, null,
                            false, null, null, null, null, false, false, false, false, false, false,
                            StringConcat.concatTwo("Error fetching user profile: ", exception.getMessage()), null, null, null, null, null,
                            false, false, null, null, false, false, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                } else if (documentSnapshot == null || !documentSnapshot.exists()) {
                    // Reached for a null snapshot or a document that does not exist; the copy uses
                    // the same masks as the case further down where the profile cannot be
                    // converted, so both cases leave the state alike.
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, false, false, null, null, false, null,
                                    null, null, null, null, false, null, null, null, null, false, false,
                                    false, false, false, false, null, null, null, null, null, null, false,
                                    false, null, null, false, false, null, false, null, false, null, null,
                                    false, null, false, false, null, false, null, null, null, -1, -67108865,
                                    1048575))) {}
                } else {
                    // toObject maps the document fields onto FirebaseUserProfile; a null result
                    // falls through to the last else branch.
                    FirebaseUserProfile profile = (FirebaseUserProfile) documentSnapshot.toObject(FirebaseUserProfile.class);
                    if (profile != null) {
                        profile.isProUser();
                        profile.getFavoritesCount();
                        AuthUiState currentState = (AuthUiState) uiState.getValue();
                        String userTag = this.tag;
                        if (false && profile.isProUser()) {
                            hK1.N(ViewModelKt.getViewModelScope(viewModel), null, null, new ProfileSyncJob(viewModel, userTag, profile, null), 3);
                        } else {
                            Object expected;
                            AuthUiState updated;
                            // Each retry rereads uiState and rebuilds updated from scratch, so
                            // profile data is laid over the newest state; the calls inside the
                            // loop, such as observeRecentChannels and the view model field writes,
                            // run again on every retry.
                            do {
                                expected = uiState.getValue();
                                AuthUiState previous = (AuthUiState) expected;
                                boolean proUser = profile.isProUser();
                                String uid = profile.getUid();
                                String email = profile.getEmail();
                                String displayName = profile.getDisplayName();
                                long favoritesCount = profile.getFavoritesCount();
                                // Copies in the user as a GoogleUser built from uid, email and
                                // display name, together with the pro flag.
                                updated = AuthUiState.copy$default(previous, false, false, null, null, null, null, null, false, null, null, null, null,
                                        null, null, null, false, false, null, null, false, null, null, null,
                                        null, null, false, null, null, null, null, false, false, false,
                                        false, false, false, null, null, null, null, null, null, false,
                                        false, new GoogleUser(uid, email, displayName), null, false, false,
                                        null, false, null, false, null, null, proUser, null, false, false,
                                        null, false, null, null, null, -1, -67174401, 1048575);
                                // For a non-pro user, recents are still observed, but the
                                // cloud-stored lists in updated are replaced with the list held in
                                // empty.
                                if (true && !profile.isProUser()) {
                                    viewModel.observeRecentChannels(userTag);
                                    List empty = XR.a_3;
                                    updated = AuthUiState.withCloudLists(updated, empty, empty, empty, null, null);
                                    // The session reset below only applies when a cloud-stored source is active.
                                    activeCloudSource: {
                                        // The labeled block decides whether the active session
                                        // came from cloud data. An Xtream portal in use leaves the
                                        // block at once and reaches the reset below. So does a
                                        // stalker login whose MAC address and portal URL both pass
                                        // lc0.o against a saved portal. An active M3U playlist
                                        // whose id passes lc0.o against a saved playlist's
                                        // document id or URL/file id also reaches the reset.
                                        if (previous.activeXtreamPortalInfo == null) {
                                            if (previous.isStalkerAuthenticated) {
                                                List portals = previous.firebaseStalkerPortals;
                                                // An empty saved list has nothing to compare, so the
                                                // stalker check falls through to the M3U check.
                                                if (portals == null || !portals.isEmpty()) {
                                                    for (FirebaseStalkerCredentials credentials : (List<FirebaseStalkerCredentials>) portals) {
                                                        if (lc0.o(credentials.getMacAddress(), previous.stalkerMacAddress)
                                                                && lc0.o(credentials.getPortalUrl(), previous.stalkerPortalUrl)) {
                                                            break activeCloudSource;
                                                        }
                                                    }
                                                }
                                            }
                                            if (previous.isM3uPlaylistActive) {
                                                List playlists = previous.firebaseM3uPlaylists;
                                                if (playlists == null || !playlists.isEmpty()) {
                                                    for (FirebaseM3uPlaylist playlist : (List<FirebaseM3uPlaylist>) playlists) {
                                                        String documentId = playlist.getDocumentId();
                                                        LocalM3uPlaylist localM3uPlaylist = previous.activeM3uPlaylist;
                                                        if (lc0.o(documentId, localM3uPlaylist != null ? localM3uPlaylist.playlistId : null)
                                                                || lc0.o(playlist.getUrlOrFileId(),
                                                                localM3uPlaylist != null ? localM3uPlaylist.playlistId : null)) {
                                                            break activeCloudSource;
                                                        }
                                                    }
                                                }
                                            }
                                            // Inside a do-while, continue jumps to the
                                            // compareAndSet condition, so when nothing matches,
                                            // updated is published with the lists cleared and the
                                            // session left untouched.
                                            continue;
                                        }
                                    }
                                    // A matched cloud source is dropped from the state with a
                                    // second copy.
                                    updated = AuthUiState.copy$default(updated, false, false, null, null, null, null, null, false, null, null, null,
                                            null, null, null, null, false, false, null, null, false, null, null,
                                            null, null, null, false, null, null, null, null, false, false, false,
                                            false, false, false, null, null, null, null, null, null, false, false,
                                            null, null, false, false, null, false, null, false, null, null, false,
                                            null, false, false, null, false, null, null, null, -203686129, -1,
                                            1048575);
                                    // The view model's pending request and Xtream session are
                                    // cleared together with the state; these writes happen before
                                    // the compareAndSet succeeds.
                                    viewModel.pendingRequest = null;
                                    viewModel.xtreamSession = null;
                                } else if (profile.isProUser()) {
                                    viewModel.observeRecentChannels(userTag);
                                }
                            } while (!uiState.compareAndSet(expected, updated));
                        }
                    } else {
                        // The document exists but could not be turned into a profile; the state is
                        // copied just as for a missing document.
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null,
                                        null, null, null, null, null, false, false, null, null, false, null,
                                        null, null, null, null, false, null, null, null, null, false, false,
                                        false, false, false, false, null, null, null, null, null, null,
                                        false, false, null, null, false, false, null, false, null, false,
                                        null, null, false, null, false, false, null, false, null, null, null,
                                        -1, -67108865, 1048575))) {}
                    }
                }
                return;
            }
            default: {
                // Query listener for recent channels; the snapshot is only read when exception is
                // null.
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                AuthViewModel viewModel = this.viewModel;
                if (exception != null) {
                    String logTag = viewModel.TAG;
                    FirebaseFirestoreException.Code permissionDenied = FirebaseFirestoreException.Code.PERMISSION_DENIED;
                    FirebaseFirestoreException.Code code = exception.getCode();
                    MutableStateFlow uiState = viewModel.uiState;
                    // Permission denial is not reported as an error: the current recents
                    // registration is removed and cleared, and RefreshTokenJob is launched in the
                    // view model scope with tag, returning without touching uiState.
                    if (code == permissionDenied) {
                        AuthUiState currentState = (AuthUiState) uiState.getValue();
                        if (true) {
                            ListenerRegistration bn = (ListenerRegistration) viewModel.recentChannelsListener;
                            // remove detaches the registration from Firestore; nulling the field
                            // afterwards marks that no recents listener is active.
                            if (bn != null) {
                                bn.remove();
                            }
                            viewModel.recentChannelsListener = null;
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            String userTag = this.tag;
                            hK1.N(scope, null, null, new RefreshTokenJob(viewModel, null, userTag), 3);
                            return;
                        }
                    }
                    // Other errors are appended to the existing error text, with null read as
                    // empty: a first error with message x yields a newline followed by Error
                    // listening to recents: x.
                    Object expected;
                    AuthUiState previous;
                    String previousError;
                    do {
                        expected = uiState.getValue();
                        previous = (AuthUiState) expected;
                        previousError = previous.error;
                        if (previousError == null) {
                            previousError = "";
                        }
                    } while (!uiState.compareAndSet(expected,
                            AuthUiState.withCloudLists(AuthUiState.copy$default(previous, false, false, null, null, null, null, null, false, null, null, null, null,
                                    null, null, null, false, false, null, null, false, null, null, null,
                                    null, null, false, null, null, null, null, false, false, false, false,
                                    false, false,
                                    StringConcat.concatThree(previousError, "\nError listening to recents: ", exception.getMessage()),
                                    null, null, null, null, null, false, false, null, null, false, false,
                                    null, false, null, false, null, null, false, null, false, false, null,
                                    false, null, null, null, -1, -129, 1048575), null, null, null, null, true)));
                } else {
                    List empty = XR.a_3;
                    // A null snapshot without an error stores the list held in empty as recents.
                    if (querySnapshot == null) {
                        MutableStateFlow uiState = viewModel.uiState;
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                AuthUiState.withCloudLists((AuthUiState) value, null, null, null, empty, true))) {}
                    } else {
                        AuthUiState currentState = (AuthUiState) viewModel.uiState.getValue();
                        MutableStateFlow uiState = viewModel.uiState;
                        if (!true) {
                            Object value;
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    AuthUiState.withCloudLists((AuthUiState) value, null, null, null, empty, true))) {}
                        } else {
                            Object expected;
                            ArrayList channels;
                            boolean changed;
                            AuthUiState previous;
                            // The merge works on a copy of the current recents, so the published
                            // list is never changed in place and a failed compareAndSet retries
                            // from the newer list.
                            do {
                                expected = uiState.getValue();
                                previous = (AuthUiState) expected;
                                channels = new ArrayList(previous.recentlyWatchedItemsFromFirestore);
                                changed = false;
                                for (DocumentChange change : querySnapshot.getDocumentChanges()) {
                                    // A document that throws or returns null during conversion is
                                    // skipped and does not count as a change.
                                    StoredRecentChannel recentChannel = null;
                                    try {
                                        recentChannel = (StoredRecentChannel) change.getDocument().toObject(StoredRecentChannel.class);
                                    } catch (Exception ignored) {
                                    }
                                    // Only converted documents are located in the stored list by
                                    // their document id.
                                    if (recentChannel != null) {
                                        String itemId = change.getDocument().getId();
                                        Iterator iterator = channels.iterator();
                                        int index = 0;
                                        // Position of the stored channel whose composite key matches the changed document.
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                index = -1;
                                                break;
                                            }
                                            StoredRecentChannel local = (StoredRecentChannel) iterator.next();
                                            // Builds
                                            // playlistId#channelKey#itemType#parentSeriesId, with
                                            // none for a null parent, e.g. p#c#LIVE#none, and
                                            // compares it with the document id through lc0.o; the
                                            // channel key is either the sha256Hex of the channel
                                            // id or the raw id, depending on lc0.o applied to the
                                            // playlist type string and an empty string.
                                            String channelKey = lc0.o(local.getPlaylistTypeString(), "")
                                                    ? AuthViewModel.sha256Hex(local.getChannelId()) : local.getChannelId();
                                            String playlistId = local.getPlaylistId();
                                            String itemTypeString = local.getItemTypeString();
                                            String parentSeriesId = local.getParentSeriesId();
                                            if (parentSeriesId == null) {
                                                parentSeriesId = "none";
                                            }
                                            if (lc0.o(playlistId + "#" + channelKey + "#" + itemTypeString + "#"
                                                    + parentSeriesId, itemId)) {
                                                break;
                                            }
                                            index++;
                                        }
                                        // DocumentChange.Type ordinals: 0 ADDED appends only when
                                        // no stored entry matched, so duplicates are ignored; 1
                                        // MODIFIED replaces the matched entry; 2 REMOVED deletes
                                        // it. MODIFIED or REMOVED with no match, and ADDED with a
                                        // match, are skipped via continue; any other ordinal
                                        // throws.
                                        int changeType = change.getType().ordinal();
                                        if (changeType != 0) {
                                            if (changeType != 1) {
                                                if (changeType != 2) {
                                                    throw new Nw(0);
                                                }
                                                if (index == -1) {
                                                    continue;
                                                }
                                                // index is an int, so remove drops the entry at that
                                                // position rather than an equal object.
                                                channels.remove(index);
                                            } else {
                                                if (index == -1) {
                                                    continue;
                                                }
                                                // The converted document replaces the stored entry
                                                // at the same position.
                                                channels.set(index, recentChannel);
                                                recentChannel.getChannelName();
                                            }
                                        } else {
                                            if (index != -1) {
                                                continue;
                                            }
                                            // New entries go to the end; order is restored by the
                                            // sort applied when the state is published.
                                            channels.add(recentChannel);
                                            recentChannel.getChannelName();
                                        }
                                        // Set only after the list was actually altered, so a
                                        // snapshot with no effective change takes the branch below
                                        // that passes null instead of a new list.
                                        changed = true;
                                    }
                                }
                            } while (!uiState.compareAndSet(expected,
                                    changed
                                    ? AuthUiState.withCloudLists(previous, null, null, null, CollectionUtils.sortedWith(new SortComparator(11), channels), true)
                                    : AuthUiState.withCloudLists(previous, null, null, null, null, true)));
                        }
                    }
                }
                return;
            }
        }
    }
}
