/*
 * Runs one task picked by type, with two operands, first and second, cast to whatever that type
 * needs. Types 0 and 1 log a stream's received headers or its close, and type 1 then closes the
 * stream. Types 14 and 15 hand a service source to a deferred provider or to a provider
 * collection. Type 19 stores a truncated user id and schedules a disk write, and type 21 shows a
 * date-format error. Types 24 and 25 load and save a token in shared preferences. The remaining
 * types forward to static library helpers, and every type without its own case runs the default
 * branch.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.media3.common.Timeline;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.transformer.CompositionPlayer;
import androidx.media3.transformer.ExperimentalFrameExtractor;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MultiTask's library kinds, kept here verbatim: the runnables of private lambdas read under shrunk names (media3
 * 1.8.0: AdsMediaSource's lambda$onChildSourceInfoRefreshed$2 (2), AudioManagerCompat's lambda$getAudioManager$0
 * (7: it writes the private static audioManager; the public getAudioManager is static synchronized and blocks on the
 * ConditionVariable this lambda opens, so calling it from here would deadlock), AudioRendererEventListener.EventDispatcher's lambda$decoderReleased$5 (8), BackgroundThreadStateHandler's (10),
 * DownloadHelper's lambda$onMediaPreparationFailed$3 (27)); media3-transformer, not served (16, the default); kinds 11 and 12
 * (work-runtime's CancelWorkRunnable steps) build in MultiTask through AtomicSupport.cancelWorkById; firebase-components 18.0.0's package-private OptionalProvider.set and LazySet.add over their private
 * fields (14, 15); material 1.12.0's package-private DateFormatTextWatcher with its private textInputLayout (21);
 * internals of libraries no registry here serves: firebase-firestore's AbstractStream (0, 1), firebase-crashlytics'
 * UserMetadata (19), firebase-appcheck's StorageHelper and DefaultFirebaseAppCheck (24, 25). They stay out of the
 * build; the app creates no MultiTask of these kinds.
 */
final class MultiTaskLibraryKinds implements Runnable {
    /**
     * Fixed at construction; it selects the switch branch in run.
     */
    public final int type;
    /**
     * The expected classes depend on type; a mismatch only shows up as a ClassCastException when
     * run is called.
     */
    public final Object first, second;

    MultiTaskLibraryKinds(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Keeps no state between runs, so running a task twice repeats its effect. Type 14 differs:
     * its second run throws, because the provider is no longer EMPTY.
     */
    public void run() {
        switch (type) {
            case 0: {
                StreamEventHandler handler = (StreamEventHandler) first;
                HashMap hashMap = new HashMap();
                MetadataStore metadataStore = (MetadataStore) second;
                Set keys;
                // An empty store gets the shared empty set and skips allocating a HashSet.
                if (metadataStore.size == 0) {
                    keys = Collections.EMPTY_SET;
                } else {
                    HashSet keySet = new HashSet(metadataStore.size);
                    for (int index = 0; index < metadataStore.size; index++) {
                        // The String(byte[], int) constructor used here zero-fills each char's
                        // high byte, so each key byte becomes one char and ASCII key names come
                        // through unchanged.
                        keySet.add(new String(metadataStore.keyAt(index), 0));
                    }
                    keys = Collections.unmodifiableSet(keySet);
                }
                for (String str : (Set<String>) keys) {
                    // Only headers whose lower-cased name is in LOGGED_HEADERS are copied.
                    // Locale.ENGLISH keeps the lowering independent of the device locale, for
                    // example of the Turkish dotless i.
                    if (HeaderFilter.LOGGED_HEADERS.contains(str.toLowerCase(Locale.ENGLISH))) {
                        StringCodec codec = MetadataStore.STRING_CODEC;
                        BitSet validChars = MetadataKeyBase.VALID_CHARS;
                        hashMap.put(str, (String) metadataStore.get(new StringMetadataKey(str, codec)));
                    }
                }
                // A log line is written only when at least one listed header was present.
                if (!hashMap.isEmpty()) {
                    BaseStream stream = (BaseStream) handler.stream;
                    TimeUtil.log(1, stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(stream), hashMap);
                    return;
                }
                return;
            }
            case 1: {
                StreamEventHandler handler2 = (StreamEventHandler) first;
                Action action = (Action) second;
                boolean ok = action.isOk();
                BaseStream stream2 = (BaseStream) handler2.stream;
                // An OK status is logged at level 1 without the status, and any other status at
                // level 2 with it. Either way, the stream is then closed in the Error state with
                // that status.
                if (ok) {
                    TimeUtil.log(1, stream2.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream2));
                } else {
                    TimeUtil.log(2, stream2.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(stream2), action);
                }
                ResultUtils.checkState(stream2.isStarted(), "Can't handle server close on non-started stream!");
                stream2.close(StreamState.Error, action);
                return;
            }
            case 2:
                // Types 2, 7, 8, 10, 16 and 27 only cast their two operands and pass them to a
                // static library helper; their effect lies in that helper.
                AdsMediaSource.c(((AdsMediaSource) first), (Timeline) second);
                return;
            case 7: {
                AudioManagerCompat.a((Context) first, (ConditionVariable) second);
                return;
            }
            case 8: {
                AudioRendererEventListener.EventDispatcher.m((AudioRendererEventListener.EventDispatcher) first, (String) second);
                return;
            }
            case 10:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) first, (StateCallback) second);
                return;
            case 14: {
                DeferredProvider deferredProvider = (DeferredProvider) first;
                ServiceSource serviceSource = (ServiceSource) second;
                // A provider can be set once. Any value other than EMPTY means one was already
                // set, and the call throws before anything changes.
                if (deferredProvider.provider != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderCallback callback;
                // The callback is read and cleared in the same locked step that stores the
                // provider. onProvided then runs outside the lock.
                synchronized (deferredProvider) {
                    callback = deferredProvider.callback;
                    deferredProvider.callback = null;
                    deferredProvider.provider = serviceSource;
                }
                callback.onProvided(serviceSource);
                return;
            }
            case 15: {
                ProviderCollection providerCollection = (ProviderCollection) first;
                ServiceSource serviceSource2 = (ServiceSource) second;
                // Until values exists, sources wait in pending. After that, each source is
                // resolved at once with get() and its value is added. Both cases run under the
                // collection's lock.
                synchronized (providerCollection) {
                    if (providerCollection.values == null) {
                        providerCollection.pending.add(serviceSource2);
                    } else {
                        providerCollection.values.add(serviceSource2.get());
                    }
                }
                return;
            }
            case 16: {
                CompositionPlayer.n0((CompositionPlayer) first, (VideoFrameProcessingException) second);
                return;
            }
            case 19: {
                Dispatcher3 dispatcher3 = (Dispatcher3) first;
                UserInfoStore userInfoStore = dispatcher3.core.userInfo;
                // The id goes through truncate with limit 1024 before the comparison, so the
                // stored value is always the truncated form.
                String truncate = CustomAttributeStore.truncate(1024, (String) second);
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) userInfoStore.userId;
                // The compare and the set happen under the reference's monitor. An equal id
                // returns early, with null matching null. Only a changed id is marked and followed
                // by a disk-worker submission, and that submission is made outside the lock.
                synchronized (atomicMarkableReference) {
                    String reference = (String) ((AtomicMarkableReference) userInfoStore.userId).getReference();
                    if (truncate == null ? reference == null : truncate.equals(reference)) {
                        return;
                    }
                    ((AtomicMarkableReference) userInfoStore.userId).set(truncate, true);
                }
                ((WorkerQueue) ((BackgroundWorkers) userInfoStore.workers).diskWorker).submit(new DispatchRunnable4(userInfoStore, 22));
                return;
            }
            case 21: {
                com.google.android.material.datepicker.g formatWatcher = (com.google.android.material.datepicker.g) first;
                TextInputLayout textInputLayout = formatWatcher.a_3;
                Context context = textInputLayout.getContext();
                // The error text has three lines: the invalid-format message, the expected pattern
                // from second, and an example built from today's date with the watcher's
                // formatter. Spaces become non-breaking so that no line wraps inside the pattern
                // or the example.
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) second).replace(' ', '\u00a0'));
                String string2 = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(CalendarHelper.todayCalendar().getTimeInMillis());
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(string2, formatWatcher.c.format(date).replace(' ', '\u00a0')));
                formatWatcher.a();
                return;
            }
            case 24: {
                TokenManager tokenManager = (TokenManager) first;
                LazyValue prefs = (LazyValue) tokenManager.storage.prefs;
                String string4 = ((SharedPreferences) prefs.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String string5 = ((SharedPreferences) prefs.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                StoredToken storedToken;
                // A token is restored only when both the type string and the token string are
                // stored. If either is missing, nothing is cached, but the completion source still
                // gets its result.
                if (string4 != null && string5 != null) {
                    try {
                        // The local starts at 2 for UNKNOWN_APP_CHECK_TOKEN and becomes 1 for
                        // DEFAULT_APP_CHECK_TOKEN. Any other stored type throws
                        // IllegalArgumentException, which is caught below.
                        int tokenType = 2;
                        if (string4 == null) {
                            throw new NullPointerException("Name is null");
                        }
                        if (string4.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            tokenType = 1;
                        } else if (!string4.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(string4));
                        }
                        // EnumOrdinals.ordinal picks the branch: ordinal 0 parses the JSON form,
                        // ordinal 1 reads the raw string, and any other ordinal gives no token.
                        int ordinal = EnumOrdinals.ordinal(tokenType);
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                storedToken = StoredToken.fromRaw(string5);
                            } else {
                                storedToken = null;
                            }
                        } else {
                            try {
                                // The JSON form needs token, receivedAt and expiresIn. A missing
                                // or malformed field leaves storedToken null and keeps the stored
                                // entries. Note that the constructor takes expiresIn before
                                // receivedAt.
                                JSONObject jSONObject = new JSONObject(string5);
                                String token = jSONObject.getString("token");
                                long receivedAt = jSONObject.getLong("receivedAt");
                                long expiresIn = jSONObject.getLong("expiresIn");
                                storedToken = new StoredToken(token, expiresIn, receivedAt);
                            } catch (JSONException e) {
                                e.getMessage();
                                storedToken = null;
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.getMessage();
                        ((SharedPreferences) prefs.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                        storedToken = null;
                    }
                } else {
                    storedToken = null;
                }
                // A loaded token replaces cachedToken, and a null result keeps whatever was
                // cached. After that, the completion source is given a null result.
                if (storedToken != null) {
                    tokenManager.cachedToken = storedToken;
                }
                ((TaskCompletionSource) second).setResult(null);
                return;
            }
            case 25: {
                TokenStorage tokenStorage = ((TokenManager) first).storage;
                StoredToken storedToken2 = (StoredToken) second;
                if (storedToken2 instanceof StoredToken) {
                    SharedPreferences.Editor edit = ((SharedPreferences) ((LazyValue) tokenStorage.prefs).get()).edit();
                    storedToken2.getClass();
                    String str3 = null;
                    try {
                        // This writes the same three JSON keys that type 24 reads back, stored
                        // under type DEFAULT_APP_CHECK_TOKEN.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("token", storedToken2.token);
                        jSONObject.put("receivedAt", storedToken2.receivedAt);
                        jSONObject.put("expiresIn", storedToken2.expiresIn);
                        str3 = jSONObject.toString();
                    } catch (JSONException e) {
                        e.getMessage();
                    }
                    // Both keys go through one editor and one apply, so readers in this process
                    // see them change together.
                    edit.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", str3).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                    return;
                }
                ((SharedPreferences) ((LazyValue) tokenStorage.prefs).get()).edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", storedToken2.token).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                return;
            }
            case 27: {
                androidx.media3.exoplayer.offline.DownloadHelper.b((DownloadHelper) first, (IOException) second);
                return;
            }
            default: {
                // Every type without a case of its own ends here, so an unknown type is cast to
                // the frame-extractor operands.
                ExperimentalFrameExtractor.b((ExperimentalFrameExtractor) first, (DelegatingFuture) second);
                return;
            }
        }
    }
}
