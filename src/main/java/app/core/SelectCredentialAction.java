/*
 * Click action that clears the error message, then uses the item's raw type to either select
 * matching saved credentials or show a toast saying details are unavailable. Ordinal 0 searches
 * the Stalker portals of the current AuthUiState and ordinal 1 searches the Xtream portals, each
 * only when isPlaylist is true. The first match, or null when none matches, is written to
 * stalkerSelection or xtreamSelection. Ordinals 2 and 3, and any case where isPlaylist is false,
 * only show the toast. Kind 0 and every other kind run the same steps.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials;
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectCredentialAction implements Function0 {
    public final PlaylistItem item;
    public final int kind;
    public final boolean isPlaylist;
    public final Context context;
    public final MutableState errorMessage;
    public final State viewModelState;
    public final MutableState stalkerSelection;
    public final MutableState dismissState;
    public final MutableState xtreamSelection;

    public SelectCredentialAction(PlaylistItem item, boolean isPlaylist, Context context, MutableState errorMessage, State viewModelState, MutableState stalkerSelection, MutableState dismissState, MutableState xtreamSelection, int kind) {
        this.kind = kind;
        this.item = item;
        this.isPlaylist = isPlaylist;
        this.context = context;
        this.errorMessage = errorMessage;
        this.viewModelState = viewModelState;
        this.stalkerSelection = stalkerSelection;
        this.dismissState = dismissState;
        this.xtreamSelection = xtreamSelection;
    }

    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The error is cleared first, so it is reset even when the branch below only shows
                // a toast.
                errorMessage.setValue((Object) null);
                Object found = null;
                String playlistId = this.item.id;
                // The ordinal of rawType picks the branch, so reordering that enum's constants
                // changes which branch runs.
                int ordinal = this.item.rawType.ordinal();
                Context context = this.context;
                State viewModelState = this.viewModelState;
                switch (ordinal) {
                    case 0:
                        if (this.isPlaylist) {
                            // The list is read from the state's value at click time, not at the
                            // time the action was built.
                            Iterator iterator = ((AuthUiState) viewModelState.getValue()).firebaseStalkerPortals.iterator();

                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                FirebaseStalkerCredentials credentials = (FirebaseStalkerCredentials) candidate;
                                // A Stalker entry matches if either its document id or its MAC
                                // address equals the item's id, and the first match ends the
                                // search. With ids "a" and "b" and MAC addresses "x" and "y", an
                                // item id of "y" selects the second entry.
                                if (Intrinsics.areEqual(credentials.getDocumentId(), playlistId) || Intrinsics.areEqual(credentials.getMacAddress(), playlistId)) {
                                    found = candidate;
                                    break;
                                }
                            }

                            FirebaseStalkerCredentials selected = (FirebaseStalkerCredentials) found;
                            // found stays null when nothing matches, so the selection is cleared
                            // rather than left as it was.
                            this.stalkerSelection.setValue(selected);
                            break;
                        } else {
                            ((AuthUiState) viewModelState.getValue()).getClass();
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(context, R.string.settings_toast_details_unavailable, 0).show();
                            break;
                        }

                    case 1:
                        if (this.isPlaylist) {
                            Iterator iterator = ((AuthUiState) viewModelState.getValue()).firebaseXtreamPortals.iterator();

                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                // Xtream entries match only on document id.
                                if (Intrinsics.areEqual(((FirebaseXtreamCredentials) candidate).getDocumentId(), playlistId)) {
                                    found = candidate;
                                    break;
                                }
                            }

                            FirebaseXtreamCredentials selected = (FirebaseXtreamCredentials) found;
                            // As with Stalker, a failed search writes null.
                            xtreamSelection.setValue(selected);
                            break;
                        } else {
                            ((AuthUiState) viewModelState.getValue()).getClass();
                            Toast.makeText(context, R.string.settings_toast_details_unavailable, 0).show();
                            break;
                        }

                    case 2:
                    case 3:
                        // Ordinals 2 and 3 show the toast whatever isPlaylist is.
                        Toast.makeText(context, R.string.settings_toast_details_unavailable, 0).show();
                        break;
                    default:
                        // An ordinal above 3 throws AppException2 with code 0, after the error
                        // message has already been cleared.
                        throw new AppException2(0);
                }

                // Unit is returned in every case that does not throw.
                return Unit.INSTANCE;
            }
            default: {
                // This runs the same steps as kind 0: the error is cleared and the item's type is
                // chosen the same way.
                errorMessage.setValue((Object) null);
                Object found = null;
                String playlistId = this.item.id;
                int ordinal = this.item.rawType.ordinal();
                Context context = this.context;
                State viewModelState = this.viewModelState;
                switch (ordinal) {
                    case 0:
                        if (this.isPlaylist) {
                            // This is the same Stalker lookup as kind 0: it matches on document id
                            // or MAC address, the first match wins, and null is written if none
                            // matches.
                            Iterator iterator = ((AuthUiState) viewModelState.getValue()).firebaseStalkerPortals.iterator();

                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                FirebaseStalkerCredentials credentials = (FirebaseStalkerCredentials) candidate;
                                if (Intrinsics.areEqual(credentials.getDocumentId(), playlistId) || Intrinsics.areEqual(credentials.getMacAddress(), playlistId)) {
                                    found = candidate;
                                    break;
                                }
                            }

                            FirebaseStalkerCredentials selected = (FirebaseStalkerCredentials) found;
                            this.stalkerSelection.setValue(selected);
                            break;
                        } else {
                            ((AuthUiState) viewModelState.getValue()).getClass();
                            Toast.makeText(context, R.string.settings_toast_details_unavailable, 0).show();
                            break;
                        }

                    case 1:
                        if (this.isPlaylist) {
                            // This is the same Xtream lookup as kind 0, by document id only.
                            Iterator iterator = ((AuthUiState) viewModelState.getValue()).firebaseXtreamPortals.iterator();

                            while (iterator.hasNext()) {
                                Object candidate = iterator.next();
                                if (Intrinsics.areEqual(((FirebaseXtreamCredentials) candidate).getDocumentId(), playlistId)) {
                                    found = candidate;
                                    break;
                                }
                            }

                            FirebaseXtreamCredentials selected = (FirebaseXtreamCredentials) found;
                            xtreamSelection.setValue(selected);
                            break;
                        } else {
                            ((AuthUiState) viewModelState.getValue()).getClass();
                            Toast.makeText(context, R.string.settings_toast_details_unavailable, 0).show();
                            break;
                        }

                    case 2:
                    case 3:
                        Toast.makeText(context, R.string.settings_toast_details_unavailable, 0).show();
                        break;
                    default:
                        // As in kind 0, an unknown ordinal throws after the error has been
                        // cleared.
                        throw new AppException2(0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
