package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist;
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials;
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// An entry of a portal card's menu that opens a screen for that portal: kinds 0 and 3 its visible
// channels, 1 and 4 its parental control, 2 and 5 its edit form (0-2 the home grid's menu, 3-5 the
// rows' menu). Closes the menu and hands the screen the portal's saved copy; a portal with no saved
// copy (not signed in, or kept on this device only) shows a toast instead.
public final class PortalMenuAction implements Function0 {
    public final PlaylistItem portal;
    public final Context context;
    public final MutableState menuState;
    public final State authState;
    public final MutableState screenState;
    public final int kind;

    public PortalMenuAction(PlaylistItem portal, Context context, MutableState menuState, State authState, MutableState screenState, int kind) {
        this.portal = portal;
        this.context = context;
        this.menuState = menuState;
        this.authState = authState;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(null);
        CredentialSelection selection = savedPortal(this.portal, (AuthUiState) this.authState.getValue());
        if (selection == null) {
            Toast.makeText(this.context, R.string.settings_toast_details_unavailable, Toast.LENGTH_SHORT).show();
        } else {
            this.screenState.setValue(selection);
        }
        return Unit.INSTANCE;
    }

    // The saved copy of a card's portal, as the portal screens take it: a Stalker portal matches on
    // document id or MAC address (as SelectCredentialAction looks it up), the others on document id.
    public static CredentialSelection savedPortal(PlaylistItem portal, AuthUiState state) {
        String id = portal.id;
        switch (portal.rawType) {
            case STALKER_PORTAL:
                for (FirebaseStalkerCredentials c : state.firebaseStalkerPortals) {
                    if (c.getDocumentId().equals(id) || c.getMacAddress().equals(id)) {
                        return new CredentialSelection(c.getDocumentId(), portal.rawType, portal.name, portal.type);
                    }
                }
                return null;
            case XTREAM_CODES:
                for (FirebaseXtreamCredentials c : state.firebaseXtreamPortals) {
                    if (c.getDocumentId().equals(id)) {
                        return new CredentialSelection(id, portal.rawType, portal.name, portal.type);
                    }
                }
                return null;
            case M3U:
                for (FirebaseM3uPlaylist c : state.firebaseM3uPlaylists) {
                    if (c.getDocumentId().equals(id) || c.getUrlOrFileId().equals(id)) {
                        return new CredentialSelection(c.getDocumentId(), portal.rawType, portal.name, portal.type);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
