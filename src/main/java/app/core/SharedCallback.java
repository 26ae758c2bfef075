/*
 * One callback object bound to a target and a kind, implementing many unrelated listener and task
 * interfaces. Each interface method casts target to the type it needs and forwards the call. Where
 * one method serves several uses (accept, execute, onSuccess, then), kind picks the branch. A
 * caller must pair target and kind with the method that will actually be invoked, or a
 * ClassCastException surfaces at call time.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.WatchdogTimer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.EventListener;

public final class SharedCallback implements OnSuccessListener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, AsyncTransform, ReorderingBufferQueue.OutputConsumer, com.google.android.gms.tasks.Continuation,
        ListenerSet.IterationFinishedEvent, GuardedAction, Consumer, WatchdogTimer.Listener, TouchExplorationCallback,
        EventListener.Factory, OpenHelperFactory {
    /**
     * Receives every forwarded call; its required type depends on the method invoked and, in
     * switching methods, on kind.
     */
    public final Object target;
    /**
     * Chooses the branch in switching methods and is ignored by methods that always forward the
     * same way.
     */
    public final int kind;

    public SharedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 12 hands the cues to the subtitle extractor; every other kind delivers them to
            // an EventSink target.
            case 12:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                break;
            default:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                ((EventSink) this.target).deliver(cuesWithTiming);
                break;
        }
    }

    @Override
    public JsonValue apply(Object obj) {
        // Ignores kind; the target must be a JsonValue.
        return SimpleBasePlayer.r((JsonValue) this.target, obj);
    }

    @Override
    public Object execute() {
        Object receiver = this.target;
        switch (this.kind) {
            // Reads every row of log_event_dropped through a CursorReader given the store, the map
            // and the builder, and returns the resulting metrics.
            case 15: {
                LogDatabase store = (LogDatabase) (DroppedEventsStore) receiver;
                Settings2 builder = new Settings2(4);
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.openDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) LogDatabase.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorReader(store, map, builder, 16));
                    // Marked successful before the finally block's endTransaction runs; if
                    // readCursor throws, the transaction rolls back and the exception propagates.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 16: {
                LogDatabase store = (LogDatabase) (EventCleanupTask) receiver;
                // For example, a current time of 10000 and a maxEventAgeMs of 3000 give a cutoff
                // of 7000, so events stamped below 7000 are counted and then deleted.
                long cutoff = store.clock.now() - store.config.maxEventAgeMs;
                SQLiteDatabase database = store.openDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting per transport happens before the delete and inside the same
                    // transaction, so the recorded drops match the rows removed.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Closed even when recording a drop throws.
                        cursor.close();
                    }
                    // Reuses the same args, so the delete applies exactly the cutoff used for
                    // counting; the row count it returns becomes the result.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 17: {
                // Here the target must be a holder whose store field is a LogDatabase.
                LogDatabase store = (LogDatabase) ((MetricsHolder) receiver).store;
                SQLiteDatabase database = store.openDatabase();
                database.beginTransaction();
                try {
                    // Clearing dropped counts and stamping last_metrics_upload_ms commit together,
                    // so neither change survives without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current time, a long, is appended as a number straight into the SQL
                    // text.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Every other kind hands each event from the store's filtered query to the
                // uploader's schedule with 1 and false, then returns null.
                UploadTask task = (UploadTask) receiver;
                for (LogEvent event : (Iterable<LogEvent>) ((LogDatabase) task.eventStore).query(new EventFilter(27))) {
                    task.uploader.schedule(event, 1, false);
                }
                return null;
            }
        }
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public void consume(long timeUs, ParsableByteArray parsableByteArray) {
        SeiReader.a((SeiReader) this.target, timeUs, parsableByteArray);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        Object obj = this.target;
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) obj, playerId);
    }

    @Override
    public SqliteDatabaseHandle createOpenHelper(OpenHelperConfiguration configuration) {
        // The target must be a Context.
        Context context = (Context) this.target;
        OpenCallback callback = (OpenCallback) configuration.callback;
        Checks.checkParam(callback, "callback");
        String name = (String) configuration.name;
        // A null or empty name is rejected with IllegalArgumentException before any helper is
        // built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkOpenHelper(context, name, callback, true, true);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 0 forwards to a ResultHandler target, every other kind to a ValueHandler.
            case 0:
                ((ResultHandler) this.target).invoke(obj);
                break;
            default:
                ((ValueHandler) this.target).invoke(obj);
                break;
        }
    }

    @Override // androidx.media3.transformer.WatchdogTimer.Listener
    public void onTimeout() {
        Transformer.a((Transformer) this.target);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Focusable-in-touch-mode follows whether touch exploration is enabled.
        int i2 = SearchBar.w0;
        ((SearchBar) this.target).setFocusableInTouchMode(enabled);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.kind) {
            // Kind 9 returns true whenever the task succeeded, even if deleting the result file
            // fails, and false when the task failed.
            case 9: {
                boolean succeeded;
                if (task.isSuccessful()) {
                    FileResult result = (FileResult) task.getResult();
                    String name = result.name;
                    File file = result.file;
                    if (file.delete()) {
                        file.getPath();
                    } else {
                        file.getPath();
                    }
                    succeeded = true;
                } else {
                    task.getException();
                    succeeded = false;
                }
                return succeeded;
            }
            // Every other kind counts down the latch target, releasing a thread that waits on it,
            // and returns null.
            default:
                ((CountDownLatch) this.target).countDown();
                return null;
        }
    }

    /**
     * Sets kind 5 and keeps only the router as the target.
     */
    public SharedCallback(androidx.mediarouter.media.b router, RouteObserver observer) {
        this.kind = 5;
        this.target = router;
    }
}
