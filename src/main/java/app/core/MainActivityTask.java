/*
 * Runs one MainActivity action, chosen by taskId, when called as a no-argument function. Task 0
 * builds an ActivityViewModelFactory from the application, both view models, the activity and the
 * launch intent's extras. Task 1 updates the auth UI state and launches a Google sign-in intent
 * chosen by Play Services status. Task 2 opens a file picker, and any other id starts speech
 * recognition; both show a toast when launching fails instead of throwing. Every task except 0
 * returns Unit.
 */
package app.core;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.logging.Logger;
import com.dramerix.iptvverse.MainActivity;

import app.core.lc0;
import app.core.vt1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityTask implements Function0 {
    public final int taskId;
    public final MainActivity activity;

    /**
     * taskId selects the branch in invoke; any id other than 0, 1 and 2 leads to voice search.
     */
    public MainActivityTask(MainActivity mainActivity, int i) {
       this.taskId = i;
       this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = vt1.a;
        MainActivity mainActivity = this.activity;
        switch (this.taskId) {
            case 0: {
                int stable = MainActivity.stable;
                Application application = mainActivity.getApplication();
                lc0.t(application, "getApplication(...)");
                AuthViewModel authViewModel = mainActivity.getMainViewModel();
                PlayerViewModel playerViewModel = mainActivity.getPlayerViewModel();
                // getExtras returns null when the launching intent carries no extras, so the
                // factory may receive null.
                Bundle extras = mainActivity.getIntent().getExtras();
                return new ActivityViewModelFactory(application, authViewModel, playerViewModel, mainActivity, mainActivity, extras);
            }
            case 1: {
                int stable = MainActivity.stable;
                AuthViewModel authViewModel = mainActivity.getMainViewModel();
                MutableStateFlow stateFlow;
                Object obj3;
                // Compare-and-set loop: it reads the current AuthUiState, builds a copy, and
                // retries if another writer changed the value in between, so concurrent updates
                // are not lost. Among the literal arguments to copy$default are a true flag and
                // ProviderType.NONE.
                do {
                    stateFlow = authViewModel.uiState;
                } while (!stateFlow.compareAndSet(obj3 = stateFlow.getValue(),
                        AuthUiState.copy$default((AuthUiState) obj3, false, false, null, null, null, null, null, false, null, null, null, null,
                        null, null, null, false, false, null, null, false, null, null, null, null, null, false,
                        null, null, null, null, false, false, false, true, false, false, null, null, null, null,
                        ProviderType.NONE, null, false, false, null, null, false, false, null, false, null, false, null,
                        null, false, null, false, false, null, false, null, null, null, -1, -2193, 1048575)));
                PlayServicesSignInClient client = (PlayServicesSignInClient) mainActivity.getMainViewModel().lazyRepository.getValue();
                Context context = client.getApplicationContext();
                int status = client.getPlayServicesStatus();
                // statusIndex is status minus one. Status 3 picks the fallback intent, status 4
                // the plain sign-in intent, and any other nonzero status the no-implementation
                // intent.
                int statusIndex = status - 1;
                if (status == 0) {
                    // Status 0 is rejected; throw null raises a NullPointerException.
                    throw null;
                }
                Intent intent;
                if (statusIndex != 2) {
                    if (statusIndex != 3) {
                        GoogleSignInOptions options = (GoogleSignInOptions) client.getApiOptions();
                        Object[] arrobject = new Object[]{};
                        new Logger("GoogleSignInCommon").d("getNoImplementationSignInIntent()", arrobject);
                        intent = zbm.zba(context, options);
                        // The action is replaced so the intent is marked as the no-implementation
                        // path.
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = zbm.zba(context, (GoogleSignInOptions) client.getApiOptions());
                    }
                } else {
                    GoogleSignInOptions options = (GoogleSignInOptions) client.getApiOptions();
                    Object[] arrobject = new Object[]{};
                    new Logger("GoogleSignInCommon").d("getFallbackSignInIntent()", arrobject);
                    intent = zbm.zba(context, options);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                ActivityResultLauncher signInLauncher = mainActivity.googleSignInLauncher;
                // The launcher must be registered before this runs. If it is null, lc0.c0 receives
                // the field name and then null is thrown.
                if (signInLauncher == null) {
                    lc0.c0("googleSignInLauncher");
                    throw null;
                }
                signInLauncher.launch(intent);
                return unit;
            }
            case 2: {
                int stable = MainActivity.stable;
                try {
                    ActivityResultLauncher pickerLauncher = mainActivity.m3uFilePickerLauncher;
                    if (pickerLauncher == null) {
                        lc0.c0("m3uFilePickerLauncher");
                        throw null;
                    }
                    String[] stringArray = new String[]{"audio/x-mpegurl",  "application/vnd.apple.mpegurl",  "text/plain", "*/*"};
                    pickerLauncher.launch(stringArray);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // No activity can handle the picker, so a long toast (duration 1) suggests
                    // installing a file manager.
                    Toast.makeText((Context)mainActivity, (CharSequence)"No file manager app found. Please install one from the Play Store (e.g., Google Files).", (int)1).show();
                }
                catch (Exception exception) {
                    // Any other failure shows a short toast with the exception message.
                    Toast.makeText((Context)mainActivity, "Unable to open file picker: " + exception.getMessage(), (int)0).show();
                }
                return unit;
            }
            default: {
                int stable = MainActivity.stable;
                try {
                    // Asks for free-form speech with a search prompt; the recognized text goes to
                    // the launcher's registered result handler.
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", "Search for channels, movies, or series...");
                    ActivityResultLauncher voiceLauncher = mainActivity.voiceSearchLauncher;
                    if (voiceLauncher == null) {
                        lc0.c0("voiceSearchLauncher");
                        throw null;
                    }
                    voiceLauncher.launch(intent);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // A device without a recognizer gets a short toast instead of a crash.
                    Toast.makeText((Context)mainActivity, (CharSequence)"Voice recognition not available on this device", (int)0).show();
                }
                catch (Exception exception) {
                    Toast.makeText((Context)mainActivity, "Unable to start voice search: " + exception.getMessage(), (int)0).show();
                }
                return unit;
            }
        }
    }
}
