/*
 * Bundles many no-argument UI callbacks into one class. The kind picks a case in invoke, and the
 * four captured objects, whose meaning differs per case, are cast to that case's types. The cases
 * update Compose MutableState values, call view models, show toasts or launch coroutines. Each
 * case that completes returns vt1.a, and any kind without a case throws IllegalArgumentException.
 */
package app.core;

import app.core.b00;
import app.core.lc0;
import app.core.vt1;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Zero-argument callbacks for UI and background work, selected by {@code kind}.
 */
public final class UiAction implements NoArgFunction {

    /**
     * Selects the case in invoke. Which case reads first to fourth, and as which type, depends on
     * this value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The kind comes last in the argument list. The four objects map in order to first through
     * fourth.
     */
    public UiAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                Holder2 holder2 = (Holder2) this.second;
                Number number = (Number) this.first;
                Number number2 = (Number) this.third;
                // Acts only when either bound differs from the stored pair, so repeating the same
                // pair creates no new CollectJob. On a change it stores the bounds, builds the
                // job, raises the state flag and marks the holder dirty but not pending.
                if (!number.equals(holder2.first) || !number2.equals(holder2.second)) {
                    holder2.first = number;
                    holder2.second = number2;
                    holder2.job = new CollectJob((Producer) this.fourth, holder2.scope, number, number2, null);
                    holder2.stateHolder.stateValue.setValue(Boolean.TRUE);
                    holder2.pending = false;
                    holder2.dirty = true;
                }
                return vt1.a;
            case 2:
                State uiState = (State) this.second;
                // The reset coroutine is launched only while the login status overlay is not
                // shown.
                if (!((AuthUiState) uiState.getValue()).showLoginStatusOverlay) {
                    StateResetCoroutine coroutine = new StateResetCoroutine((AuthViewModel) this.third, uiState, (MutableState) this.fourth, null);
                    CoroutineLauncher.launch((CoroutineScope) this.first, null, null, coroutine, 3);
                }
                return vt1.a;
            case 3:
                MutableState<PortalOption> state = (MutableState) this.third;
                PortalOption credentialChoice = (PortalOption) this.first;
                // Stores the choice and sets the fourth state to false. A null user agent is
                // passed on as an empty string.
                state.setValue(credentialChoice);
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                String userAgent = credentialChoice.userAgent;
                if (userAgent == null) {
                    userAgent = "";
                }
                ((AuthViewModel) this.second).setUserAgent(userAgent);
                return vt1.a;
            case 4:
                MutableState selectedState = (MutableState) this.fourth;
                PlaylistItem selected = (PlaylistItem) selectedState.getValue();
                // Nothing happens when no playlist is selected.
                if (selected != null) {
                    Iterator iterator = ((CatalogState) this.first).items.iterator();
                    Object found;
                    // Linear search for the first catalog item whose playlistId matches the
                    // selected id by lc0.o. If none matches, found ends up null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!lc0.o(((PlaylistItem2) found).playlist.playlistId, selected.id));
                    PlaylistItem2 item = (PlaylistItem2) found;
                    // A selection missing from the catalog shows the error toast and clears the
                    // selection.
                    if (item == null) {
                        Toast.makeText((Context) this.second, R.string.main_toast_delete_playlist_error, 0).show();
                        selectedState.setValue(null);
                    } else {
                        PlaylistEntry playlistEntry = item.playlist;
                        PlaylistType type = playlistEntry.type;
                        int i = SourceTypeMapping.$SwitchMap$app$core$PlaylistType[type.ordinal()];
                        boolean openDirectly = false;
                        String value = playlistEntry.playlistId;
                        // For types mapped to 1, a value without "://" opens directly. Every other
                        // type opens directly only when its key starts with the fixed prefix.
                        switch (i) {
                            case 1:
                                if (!StringUtils.contains(value, "://", false)) {
                                    openDirectly = true;
                                }
                                break;
                            default:
                                openDirectly = NumberParser.startsWith(playlistEntry.key, "FIREBASE_", false);
                                break;
                        }
                        AuthViewModel viewModel = (AuthViewModel) this.third;
                        PlaylistType type2 = playlistEntry.type;
                        // Direct path: ordinals 0 to 2 open the value at once, ordinal 3 does
                        // nothing and any other ordinal throws.
                        if (openDirectly) {
                            int ordinal = type2.ordinal();
                            if (ordinal == 0) {
                                viewModel.connectStalkerPortal(value);
                            } else if (ordinal == 1) {
                                viewModel.connectPlaylist(value);
                            } else if (ordinal == 2) {
                                viewModel.openLocalPlaylist(value);
                            } else if (ordinal != 3) {
                                throw new UnmatchedCaseException(0);
                            }
                        } else {
                            // Otherwise a selection flow starts. A local playlist of ordinal 2
                            // still opens directly.
                            int ordinal = type2.ordinal();
                            if (ordinal == 0) {
                                viewModel.selectStalkerCredentials();
                            } else if (ordinal == 1) {
                                viewModel.selectXtreamPortal();
                            } else if (ordinal == 2) {
                                if (playlistEntry.local) {
                                    viewModel.openLocalPlaylist(value);
                                } else {
                                    viewModel.selectM3uPlaylist();
                                }
                            } else if (ordinal != 3) {
                                throw new UnmatchedCaseException(0);
                            }
                        }
                        // The selection is cleared after either path so the action does not
                        // repeat.
                        selectedState.setValue(null);
                    }
                }
                return vt1.a;
            case 5:
                MutableState mode = (MutableState) this.fourth;
                MainTab current = (MainTab) mode.getValue();
                MainTab option = ((RadioOption) this.first).value;
                // Acts only on a real change. Switching to HOME also refreshes labels and resets
                // the player.
                if (current != option) {
                    mode.setValue(option);
                    if (option == MainTab.HOME) {
                        ((IptvViewModel) this.second).refreshLabels();
                        ((PlayerViewModel) this.third).reset();
                    }
                }
                return vt1.a;
            case 6:
                AuthUiState authUiState = (AuthUiState) this.first;
                Context context = (Context) this.fourth;
                boolean signedIn = authUiState.isGoogleAuthenticated;
                // Signed-in users start the download and get a toast. Signed-out users get the
                // sign-in message instead.
                if (1 != 0 && signedIn) {
                    ((PlayerViewModel) this.second).downloadMovie((MediaItem2) this.third);
                    Toast.makeText(context, context.getString(R.string.movie_detail_action_download), 0).show();
                } else {
                    String message;
                    if (!signedIn) {
                        message = context.getString(R.string.pro_feature_sign_in);
                    } else {
                        message = context.getString(R.string.movie_detail_pro_feature_download);
                    }
                    Toast.makeText(context, message, 0).show();
                }
                return vt1.a;
            case 7:
                MutableState<Boolean> pinDialogState = (MutableState) this.second;
                State pinUiState = (State) this.third;
                MutableState pinHadError = (MutableState) this.fourth;
                // The dialog closes first. The callback runs only when no parental PIN is set and
                // no error is flagged.
                pinDialogState.setValue(Boolean.FALSE);
                if (!((AuthUiState) pinUiState.getValue()).hasParentalPin && !((Boolean) pinHadError.getValue()).booleanValue()) {
                    ((Function0) this.first).invoke();
                }
                return vt1.a;
            case 8:
                ((Function1) this.first).invoke((String) this.second);
                ((MutableState) this.fourth).setValue(Boolean.FALSE);
                b00.b((FocusRequester) this.third);
                return vt1.a;
            case 9:
                MutableState hadError = (MutableState) this.first;
                // Collection starts only when no error is flagged.
                if (!((Boolean) hadError.getValue()).booleanValue()) {
                    MutableState<Boolean> state4 = (MutableState) this.third;
                    FocusRequester focus = (FocusRequester) this.fourth;
                    FlowKt2.collectInto((CoroutineScope) this.second, focus, state4, hadError);
                }
                return vt1.a;
            case 10:
                ((MutableState) this.fourth).setValue(null);
                CredentialSelection selection = (CredentialSelection) this.second;
                String credentialId = selection.id;
                AuthViewModel viewModel5 = (AuthViewModel) this.first;
                PlaylistType portalType = selection.type;
                viewModel5.saveCategories(credentialId, portalType, null);
                Toast.makeText((Context) this.third, R.string.settings_filter_reset_toast, 0).show();
                return vt1.a;
            case 11:
                CredentialSelection selection2 = (CredentialSelection) this.second;
                String credentialId2 = selection2.id;
                AuthViewModel viewModel6 = (AuthViewModel) this.first;
                PlaylistType portalType2 = selection2.type;
                // Saves null visible channels for the selected credential, shows the toast, then
                // runs the fourth callback.
                viewModel6.updateVisibleChannels(credentialId2, portalType2, null);
                Toast.makeText((Context) this.third, R.string.settings_manage_channels_revert_toast, 0).show();
                ((Function0) this.fourth).invoke();
                return vt1.a;
            case 12:
                // For ordinals 0 and 1, getClass throws NullPointerException on a null state. The
                // toast shows for every ordinal.
                int ordinal = ((CredentialSelection) this.first).type.ordinal();
                AuthUiState detailsUiState = (AuthUiState) this.second;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        detailsUiState.getClass();
                    }
                } else {
                    detailsUiState.getClass();
                }
                Toast.makeText((Context) this.fourth, R.string.settings_local_playlist_details_toast, 0).show();
                return vt1.a;
            // Kinds 0 and 13 and above are compose-runtime's and work-runtime's own lambdas
            // (UiActionLibraryKinds); the app creates none.
            default:
                // The message carries the kind, so an unhandled kind of 13 reads "UiAction kind
                // 13".
                throw new IllegalArgumentException("UiAction kind " + this.kind);
        }
    }
}
