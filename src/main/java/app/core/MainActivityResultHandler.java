/*
 * Handles activity results for MainActivity, with switching_field choosing which launcher's result
 * an instance interprets. The results are storage and notification permission answers, a sign-in
 * intent, a picked M3U document, a picked path document, and, in the default branch, a
 * speech-recognition result. Each branch casts the result object to the type its launcher
 * delivers, so an instance must be registered with the matching contract. Work is handed to the
 * activity's view models. Failures surface as toasts or as error text in the view model's UI
 * state, which is replaced through a compare-and-set loop on its MutableStateFlow.
 */
package app.core;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dramerix.iptvverse.MainActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class MainActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 to 4 have their own cases, and every other value
     * falls to the speech-result branch.
     */
    public final int switching_field;
    public final MainActivity this$0;

    public MainActivityResultHandler(MainActivity mainActivity, int i) {
        this.switching_field = i;
        this.this$0 = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.switching_field) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MainActivity mainActivity = this.this$0;
                int i = MainActivity.stabilityParameters;
                // Only a granted permission starts the URL import; a denial just shows a short
                // toast.
                if (booleanValue) {
                    mainActivity.getMainViewModel().importM3uUrl(mainActivity);
                    return;
                } else {
                    Toast.makeText(mainActivity, "Storage permission is required to save the file.", 0).show();
                    return;
                }
            }
            case 1: {
                boolean granted = ((Boolean) obj).booleanValue();
                MainActivity mainActivity2 = this.this$0;
                int i2 = MainActivity.stabilityParameters;
                // A grant needs no action; only a denial is reported to the user.
                if (granted) {
                    return;
                }
                Toast.makeText(mainActivity2, "Download notifications will not be shown.", 0).show();
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                MainActivity mainActivity3 = this.this$0;
                int i3 = MainActivity.stabilityParameters;
                // Throws if the result object is null, before any state is touched.
                NullChecks.checkNotNullParameter(result, "result");
                AuthViewModel mainViewModel = mainActivity3.getMainViewModel();
                // Atomically update the UI state before handling the sign-in result
                MutableStateFlow uiState;
                // The loop reads the current value and builds a copy with the new field values. It
                // retries when compareAndSet fails because another writer replaced the state in
                // between, so no concurrent update is lost.
                Object value;
                do {
                    uiState = mainViewModel.uiState;
                } while (!uiState.compareAndSet(value = uiState.getValue(),
                        AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, false, null, null, false, null, null, null, null, null,
                        false, null, null, null, null, false, false, false, true, false, false, null, null,
                        null, null, ProviderType.NONE, null, false, false, null, null, false, false, null, false, null,
                        false, null, null, false, null, false, false, null, false, null, null, null, -1, -2065,
                        1048575)));
                // Fallback status used when the intent carries neither an account nor its own
                // status, and also when the intent is null.
                Status missingSignInStatus = Status.RESULT_INTERNAL_ERROR;
                Intent data = result.getData();
                GoogleSignInResult googleSignInResult;
                if (data == null) {
                    googleSignInResult = new GoogleSignInResult(null, missingSignInStatus);
                } else {
                    Status intentStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount intentAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                    // Without an account, the status extra is used if present. Any account found
                    // counts as success, whatever the status extra says.
                    if (intentAccount == null) {
                        googleSignInResult = new GoogleSignInResult(null, intentStatus != null ? intentStatus : missingSignInStatus);
                    } else {
                        googleSignInResult = new GoogleSignInResult(intentAccount, Status.RESULT_SUCCESS);
                    }
                }
                Status status = googleSignInResult.getStatus();
                GoogleSignInAccount account;
                Task signInTask;
                // A task is built in both cases so the coroutine handles success and failure on
                // one path; a failure carries the status inside an ApiException.
                if (status.isSuccess() && (account = googleSignInResult.getSignInAccount()) != null) {
                    signInTask = Tasks.forResult(account);
                } else {
                    signInTask = Tasks.forException(ApiExceptionUtil.fromStatus(status));
                }
                NullChecks.checkNotNullExpressionValue(signInTask, "getSignedInAccountFromIntent(...)");
                // The processor runs in the view model's scope, so it is cancelled with the view
                // model rather than with the activity.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), null, null, new GoogleSignInProcessor(signInTask, mainViewModel, null), 3);
                return;
            }
            case 3: {
                Uri uri = (Uri) obj;
                MainActivity mainActivity4 = this.this$0;
                int i4 = MainActivity.stabilityParameters;
                // A null URI means the picker returned nothing, and the handler reports nothing.
                if (uri != null) {
                    uri.toString();
                    try {
                        // Flag 1 requests persistable read access only. A SecurityException here
                        // lands in the catch below and is shown as a read error.
                        mainActivity4.getContentResolver().takePersistableUriPermission(uri, 1);
                        InputStream input = mainActivity4.getContentResolver().openInputStream(uri);
                        // A provider may return a null stream; that case ends the handler without
                        // any message.
                        if (input == null) {
                            return;
                        }
                        try {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input));
                            try {
                                String it = bufferedReader.readLine();
                                // Only the first line is read, and it must begin with #EXTM3U,
                                // compared ignoring case. An empty file gives a null first line
                                // and is rejected too.
                                if (it == null || !StringsKt.startsWith(it, "#EXTM3U", true)) {
                                    mainActivity4.getMainViewModel().showError("Invalid M3U file: Missing #EXTM3U header.");
                                } else {
                                    // The display-name lookup reads the first row's _display_name
                                    // column when the provider has one; a missing column gives
                                    // index -1 and is skipped.
                                    Cursor query = mainActivity4.getContentResolver().query(uri, null, null, null, null);
                                    if (query != null) {
                                        try {
                                            int columnIndex = query.getColumnIndex("_display_name");
                                            if (query.moveToFirst() && columnIndex != -1) {
                                                String displayName = query.getString(columnIndex);
                                                NullChecks.checkNotNull(displayName);
                                                StringsKt.substringAfterLast(displayName, '.', displayName);
                                            }
                                        } catch (Throwable th) {
                                            // On failure the cursor is closed with the original
                                            // error kept as primary, then the error is rethrown to
                                            // the outer catch.
                                            CloseableKt.closeFinally(query, th);
                                            throw th;
                                        }
                                        query.close();
                                    }
                                    // A valid header does not import anything; the state update
                                    // below uses the same compare-and-set retry as the sign-in
                                    // branch.
                                    AuthViewModel mainViewModel = mainActivity4.getMainViewModel();
                                    NullChecks.checkNotNullExpressionValue(uri.toString(), "toString(...)");
                                    // File import is no longer offered; report it through the UI state
                                    MutableStateFlow uiState;
                                    Object value;
                                    do {
                                        uiState = mainViewModel.uiState;
                                    } while (!uiState.compareAndSet(value = uiState.getValue(),
                                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null,
                                            false, null, null, null, null, null, null, null, false, false,
                                            null, null, false, null, null, null, null, null, false,
                                            null, null, null, null, false, false, false, false, false, false,
                                            "M3U file import is no longer supported. Please use M3U URL instead.",
                                            null, null, null, null, null, false, false, null, null, false,
                                            false, null, false, null, false, null, null, false, null, false,
                                            false, null, false, null, null, null, -1, -2097345, 1048575)));
                                }
                            } catch (Throwable th) {
                                // The reader and then the stream are closed in reverse order of
                                // opening. On failure each is closed and the error rethrown, so
                                // the catch for Exception still shows it, while an Error
                                // propagates.
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(input, th);
                            throw th;
                        }
                        input.close();
                        return;
                    } catch (Exception e) {
                        // Permission, I/O and provider failures all end here, with the exception's
                        // message appended, which may be null.
                        mainActivity4.getMainViewModel().showError("Error reading M3U file: " + e.getMessage());
                        return;
                    }
                }
                return;
            }
            case 4: {
                Uri uri2 = (Uri) obj;
                MainActivity mainActivity5 = this.this$0;
                int i5 = MainActivity.stabilityParameters;
                if (uri2 != null) {
                    try {
                        // Flag 3 combines read and write access, kept across restarts, before the
                        // URI string is passed to importFile.
                        mainActivity5.getContentResolver().takePersistableUriPermission(uri2, 3);
                        AuthViewModel mainViewModel2 = mainActivity5.getMainViewModel();
                        String uri3 = uri2.toString();
                        NullChecks.checkNotNullExpressionValue(uri3, "toString(...)");
                        mainViewModel2.importFile(uri3);
                        uri2.toString();
                        return;
                    } catch (Exception e2) {
                        // On failure the user sees the exception message, and loadRecentChannels
                        // is called in place of the import.
                        Toast.makeText(mainActivity5, "Error setting path: " + e2.getMessage(), 0).show();
                        mainActivity5.getMainViewModel().loadRecentChannels();
                        return;
                    }
                }
                return;
            }
            default: {
                ActivityResult result2 = (ActivityResult) obj;
                MainActivity mainActivity6 = this.this$0;
                int i6 = MainActivity.stabilityParameters;
                NullChecks.checkNotNullParameter(result2, "result");
                // Result code -1 is Activity.RESULT_OK; any other code leaves the query untouched.
                if (result2.getResultCode() == -1) {
                    String spokenText = null;
                    Intent data2 = result2.getData();
                    if (data2 != null) {
                        ArrayList<String> stringArrayListExtra = data2.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra != null) {
                            // The first recognition candidate is used; a missing intent or result
                            // list leaves spokenText null, and null or empty text returns early.
                            spokenText = (String) CollectionUtils.first(stringArrayListExtra);
                        }
                    }
                    if (spokenText == null || spokenText.length() == 0) {
                        return;
                    }
                    // The query is set before submit so that the submission sees the spoken text.
                    mainActivity6.getDownloadViewModel().setSpokenQuery(spokenText);
                    mainActivity6.getDownloadViewModel().submit();
                    return;
                }
                return;
            }
        }
    }
}
