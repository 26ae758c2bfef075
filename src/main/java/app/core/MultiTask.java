/*
 * Each instance stores a kind number and two untyped operands. run casts the operands to whatever
 * that kind's case needs, so a mismatched pair fails with ClassCastException only when run. Some
 * cases just forward to a callback. Others report a value or a failure through a completion
 * object. Kinds without a case throw IllegalArgumentException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

// Runs one of several small tasks, selected by type, on the two given objects.
public final class MultiTask implements Runnable {
    public final int type;
    /**
     * The operands' roles differ per kind: in case 6 first is the completion source and second the
     * Callable, while case 26 puts the Callable first.
     */
    public final Object first, second;

    public MultiTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public void run() {
        switch (type) {
            case 3: {
                ((EventSink) first).accept((EventPayload) second);
                return;
            }
            case 4: {
                SparseArrayDispatcher.dispatch(((ArrayOwner) first), (LongSparseArray) second);
                return;
            }
            case 5: {
                Runnable runnable = (Runnable) second;
                CompletionTracker tracker = (CompletionTracker) first;
                // A null tracker fails here, before the runnable starts. So onComplete below runs
                // whether the runnable returns or throws, and any exception still propagates after
                // it.
                tracker.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    tracker.onComplete();
                }
            }
            case 6: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) first;
                Callable callable = (Callable) second;
                try {
                    taskCompletionSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    // The failure is recorded in the source and also rethrown wrapped, so the
                    // executing thread sees it too.
                    taskCompletionSource.setException(e);
                    throw new RuntimeException(e);
                }
            }
            case 9: {
                SerialRunner runner = (SerialRunner) first;
                // A null runner fails here before the runnable runs. The lock is released once
                // the runnable returns or throws.
                runner.getClass();
                try {
                    ((Runnable) second).run();
                } finally {
                    runner.lock.release();
                }
                return;
            }
            case 17: {
                for (StateListener listener : (List<StateListener>) first) {
                    // state is read again for each listener, so a change mid-loop reaches only the
                    // later ones; an empty list does nothing.
                    listener.onChanged(((ConnectivityBase) second).state);
                }
                return;
            }
            case 18:
                ((PreferenceWriter) first).put((String) second, Boolean.FALSE);
                return;
            case 20: {
                ThreadSettings threadSettings = (ThreadSettings) first;
                // Priority and policy are applied to the current thread before the runnable runs
                // and are not restored afterwards. A null policy keeps the thread's current one.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) second).run();
                return;
            }
            case 26: {
                Callable callable2 = (Callable) first;
                SettableResult settableResult = (SettableResult) ((TaskHandle) second).result;
                try {
                    settableResult.set(callable2.call());
                    return;
                } catch (Exception e2) {
                    // Unlike case 6, the failure is only stored in the result and not rethrown.
                    settableResult.setException(e2);
                    return;
                }
            }
            case 22: {
                // FirebaseApp's private checkNotDeleted() and applicationContext (a() and a_3 under shrunk names) through
                // the public getApplicationContext(), which runs the one and returns the other; f() is getPersistenceKey().
                com.google.firebase.FirebaseApp firebaseApp = (com.google.firebase.FirebaseApp) first;
                Context applicationContext = firebaseApp.getApplicationContext();
                String f = firebaseApp.getPersistenceKey();
                Checks.checkNotNull(applicationContext);
                Checks.checkNotEmpty(f);
                // Mode 0 is Context.MODE_PRIVATE. The file name includes the persistence key, so
                // each app instance has its own store.
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.appcheck.debug.store." + f, 0);
                String string3 = sharedPreferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null);
                if (string3 == null) {
                    // When nothing is stored yet, a random UUID is made and saved. Later runs with
                    // the same key return that same value.
                    string3 = UUID.randomUUID().toString();
                    // apply writes asynchronously, so the source is resolved before the value
                    // reaches disk.
                    sharedPreferences.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", string3).apply();
                }
                ((TaskCompletionSource) second).setResult(string3);
                return;
            }
            case 11: {
                WorkManagerImpl workManager = (WorkManagerImpl) first;
                String uuid = ((UUID) second).toString();
                NullChecks.checkValue(uuid, "id.toString()");
                AtomicSupport.cancelWorkById(workManager, uuid);
                return;
            }
            case 12: {
                WorkDatabase workDatabase = (WorkDatabase) first;
                WorkManagerImpl workManager2 = (WorkManagerImpl) second;
                WorkSpecDao workSpecStore = workDatabase.workSpecDao();
                workSpecStore.getClass();
                // Finds ids of work tagged with the given tag whose state is not 2, 3 or 5. The
                // tag is bound as the single parameter.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)", 1);
                query.bindString(1, "offline_ping_sender_work");
                // The DAO's database (WorkSpecDao_Impl's private __db) is the WorkDatabase that made it.
                RoomDatabase connectionManager = workDatabase;
                // Room fails fast here if this runs inside a suspending transaction.
                connectionManager.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(connectionManager, query, false);
                ArrayList arrayList;
                try {
                    // All ids are collected before any cancellation. The cursor and query are
                    // released in the finally block, even on error.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // Each id is cancelled in turn; an empty result cancels nothing.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    AtomicSupport.cancelWorkById(workManager2, str2);
                }
                return;
            }
            case 13: {
                ActivityHost._access$addObserverForBackInvoker((ActivityHost) first, (BackCallbackHolder) second);
                return;
            }
            case 23: {
                // DefaultAudioSink's private lambda$releaseAudioTrackAsync$0 (DefaultAudioSink.a) makes just this public call.
                ((AudioSink.Listener) first).onAudioTrackReleased((AudioSink.AudioTrackConfig) second);
                return;
            }
            case 28: {
                // DownloadHelper's private lambda$prepare$1 (DownloadHelper.e) makes just this public call.
                ((DownloadHelper.Callback) second).onPrepared((DownloadHelper) first, false);
                return;
            }
            // Kinds 0-2, 7, 8, 10, 14-16, 19, 21, 24, 25, 27 and the default stand in MultiTaskLibraryKinds.
            default:
                // The message names the kind, so kind 7 gives "MultiTask kind 7".
                throw new IllegalArgumentException("MultiTask kind " + type);
        }
    }
}
