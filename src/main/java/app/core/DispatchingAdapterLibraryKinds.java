/*
 * Implements many single-method callback interfaces in one class: kind picks the behaviour inside
 * each method, and first and second hold the values captured at construction. Each interface
 * method switches on kind separately, so an instance is meaningful only through the interface its
 * kind was built for. Kinds not listed in a method fall to that method's default branch. Some
 * methods forward to static helpers of media libraries. apply, execute, get and create hold inline
 * logic for loading event batches with metadata, deleting or recording events, acknowledging write
 * batches, LRU garbage collection and building version entries. attachCompleter, onCancel,
 * invoke(Object, FlagSet) and then ignore kind.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.SparseArray;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Lambda;

/**
 * DispatchingAdapter's library kinds, kept here verbatim (its handle(ServiceSource) stays in the class). Private
 * members of served libraries: media3-exoplayer 1.8.0's DefaultAnalyticsCollector private static lambdas
 * lambda$onPlaybackParametersChanged$47 (I, invoke kind 1), lambda$onTrackSelectionParametersChanged$60 (a, 2),
 * lambda$onAvailableCommandsChanged$36 (d0, 3), lambda$onAudioAttributesChanged$58 (h, 5), lambda$onMetadata$53 (E, 6),
 * lambda$onTracksChanged$34 (v, 7), lambda$onCues$54 (M, 8), lambda$onDeviceInfoChanged$61 (w, 9),
 * lambda$onVideoSizeChanged$59 (o, 10), lambda$onCues$55 (l0, 11) and its private lambda$setPlayer$1 (A, the
 * invoke(Object, FlagSet)); MediaSourceEventListener.EventDispatcher's private lambda$downstreamFormatChanged$5 (e,
 * accept's default); media3-exoplayer-hls 1.8.0's HlsInterstitialsAdsLoader private static lambda$stop$4 (b, accept
 * kind 14); transport-runtime 3.3.0's SQLiteEventStore private lambda$loadBatch$8 over its private config and
 * loadEvents(SQLiteDatabase, TransportContext, int) (apply kind 20), Uploader's private lambda$logAndUpdateState$5
 * over its private eventStore and SQLiteEventStore's private static toIdList (execute kind 24) and
 * lambda$logAndUpdateState$7 over its private clientHealthMetricsStore (execute's default); concurrent-futures 1.2.0's
 * CallbackToFutureAdapter.Completer private field cancellationFuture (attachCompleter, kind 26, with its
 * (Executor, Thunk) constructor); transition 1.5.0's protected Transition.cancel() (onCancel); firebase-common
 * 21.0.0's ComponentMonitor private static lambda$processRegistrar$0 over Component's private factory (create kind 0),
 * LibraryVersionComponent's private static lambda$fromContext$0 with FirebaseCommonRegistrar's private static
 * safeValue (a) (create's default, which also reads the left-out DispatchAdapter). Not served: firebase-firestore
 * (apply's default, the query match; get kind 16, the local store's batch acknowledgement; get's default, the LRU
 * garbage collector) and media3-transformer (invoke's default, Transformer.b). then(Task) is firebase-firestore's
 * GrpcCallProvider createClientCall lambda (firestore is not served): first is the GrpcCallProvider, its executor is
 * the private callOptions, the task's result is grpc-api's ManagedChannel (PagerSectionOutcome) read as its io.grpc.Channel
 * supertype (ChannelPagerSection), resolve is Channel.newCall(MethodDescriptor (LocalDeviceDetector), CallOptions
 * (StateMachineContinuation2)). They stay out of the build; the app creates no DispatchingAdapter.
 */
/*
 * Multi-purpose callback; {@link #kind} selects the behaviour and {@link #first} and
 * {@link #second} hold the captured values.
 */
final class DispatchingAdapterLibraryKinds implements Mapper, ListenerSet.Event, ListenerSet.IterationFinishedEvent, CancelListener, Continuation, Consumer, ComponentCreator, ValueSupplier, Consumer2, CompleterAttachable {
    /**
     * Chooses the branch inside apply, accept, execute, get, invoke(Object) and create. The
     * executor-and-thunk constructor fixes it at 26.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind: for example a LogDatabase, an EventTime,
     * an Executor or a component id string.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind: for example a LogEvent, a set of keys or a Thunk
     * lambda.
     */
    public final Object second;

    /**
     * Stores the values unchecked; a wrong type surfaces only as a ClassCastException when the
     * matching callback runs.
     */
    DispatchingAdapterLibraryKinds(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.core.Mapper
    public Object apply(Object obj) {
        switch (this.kind) {
            // Loads one batch of stored events for the log event's context and fills it up with
            // other priorities. It then attaches each event's metadata rows.
            case 20: {
                SQLiteDatabase db = (SQLiteDatabase) obj;
                LogDatabase logDatabase = (LogDatabase) this.first;
                EventStoreConfig eventStoreConfig = logDatabase.config;
                LogEvent logEvent = (LogEvent) this.second;
                // The first load is limited to loadBatchSize events at the event's own priority.
                ArrayList arrayList = logDatabase.loadEvents(db, logEvent, eventStoreConfig.loadBatchSize);
                // Fill the remaining batch with events of the other priorities
                for (EventPriority priority : EventPriority.values()) {
                    if (priority != logEvent.priority) {
                        // Each further priority may add only what is left. For example, with a
                        // batch size of 200 and 150 already loaded, the next priority gets at most
                        // 50; at 0 left the loop stops. The event's own priority is skipped so it
                        // is not loaded twice.
                        int size = eventStoreConfig.loadBatchSize - arrayList.size();
                        if (size <= 0) {
                            break;
                        }
                        arrayList.addAll(logDatabase.loadEvents(db, logEvent.withPriority(priority), size));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds an id list such as event_id IN (3,7,9). A comma goes only between ids, so
                // the last id is followed directly by the closing bracket.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < arrayList.size(); i++) {
                    sb.append(((StoredEvent) arrayList.get(i)).id);
                    if (i < arrayList.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    // Metadata rows are grouped by event id into sets, creating a set on the first
                    // row of each id. The cursor is closed in finally even if reading fails.
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        Set set = (Set) hashMap.get(eventId);
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(eventId, set);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                // Events with metadata are replaced in place through the list iterator by a copy
                // built with all their name and value pairs. Events without metadata rows stay as
                // loaded, and the list order is kept.
                ListIterator listIterator = arrayList.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent) listIterator.next();
                    if (hashMap.containsKey(storedEvent.id)) {
                        EventRecordBuilder builder = storedEvent.event.toBuilder();
                        long id = storedEvent.id;
                        for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(id)) {
                            builder.addMetadata(entry.name, entry.value);
                        }
                        listIterator.set(new StoredEvent(id, storedEvent.context, builder.build()));
                    }
                }
                return arrayList;
            }
            default: {
                // An item passes if the query matches it or its key is in the captured set, so the
                // set admits keys the query alone would reject.
                ItemKey item = (ItemKey) obj;
                return Boolean.valueOf(((DocumentQuery) this.first).matches(item) || ((Set) this.second).contains(item.key));
            }
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 14 forwards the captured ads source and ad playback state, with the listener,
            // to a static helper of HlsInterstitialsAdsLoader.
            case 14:
                HlsInterstitialsAdsLoader.Listener listener = (HlsInterstitialsAdsLoader.Listener) obj;
                HlsInterstitialsAdsLoader.b((AdsMediaSource) this.first, (AdPlaybackState) this.second, listener);
                return;
            default:
                // Any other kind treats the value as a MediaSourceEventListener and forwards it
                // with the captured dispatcher and load data to the dispatcher's static helper.
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaLoadData) this.second, mediaSourceEventListener);
                return;
        }
    }

    @Override // app.core.CompleterAttachable
    public Object attachCompleter(ContinuationCallback completer) {
        // The flag starts false and the same instance goes both to the cancellation listener
        // registered below and to the runnable.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        QueueOwner queueOwner = completer.cancellationFuture;
        // A completer without a cancellation future gets no listener. The listener is registered
        // with SameThreadExecutor.INSTANCE, not the captured executor.
        if (queueOwner != null) {
            queueOwner.addListener(new CancelFlagSetter(atomicBoolean, 2), SameThreadExecutor.INSTANCE);
        }
        ((Executor) this.first).execute(new CompleterRunnable(atomicBoolean, completer, (Thunk) (Lambda) this.second));
        // The work runs later on the captured executor; the method itself returns at once with
        // UnitValue.VALUE.
        return UnitValue.VALUE;
    }

    @Override // app.core.Consumer2
    public Object execute() {
        switch (this.kind) {
            // Deletes the given events by id in one statement. An empty iterable skips the
            // statement, so no DELETE with an empty id list is compiled.
            case 24: {
                LogDatabase eventStore = (LogDatabase) ((MetricsHolder) this.first).eventStore;
                eventStore.getClass();
                Iterable events = (Iterable) this.second;
                if (events.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + LogDatabase.joinIds(events);
                    eventStore.getDatabase().compileStatement(str).execute();
                }
                return null;
            }
            default: {
                MetricsHolder metricsHolder = (MetricsHolder) this.first;
                metricsHolder.getClass();
                // Each map entry records its Integer value as a dropped-event count under its
                // String key with reason INVALID_PAYLOD; an empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((LogDatabase) metricsHolder.metricsStore).recordDroppedEvent(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override // app.core.ValueSupplier
    public Object get() {
        switch (this.kind) {
            // Acknowledges a written batch. For each key, the write results are applied to the
            // cached document if it is older than the version reported for that key. The batch is
            // then dropped and overlays rebuilt for keys with transform results.
            case 16: {
                LocalDocumentStore localStore = (LocalDocumentStore) this.first;
                BatchResult batchResult = (BatchResult) this.second;
                TaggedItem batch = (TaggedItem) batchResult.batch;
                localStore.mutationQueue.acknowledgeBatch(batch, (TokenBytes) batchResult.streamToken);
                Iterator it = batch.getKeys().iterator();
                ArrayList results;
                List mutations;
                int i;
                while (true) {
                    boolean hasNext = it.hasNext();
                    results = (ArrayList) batchResult.mutationResults;
                    mutations = batch.mutations;
                    // i is reset to 0 on every pass, so when the loop exits after the last key it
                    // is 0 and the transform loop further down starts from the first result.
                    i = 0;
                    if (!hasNext) {
                        break;
                    }
                    DocumentPathKey path = (DocumentPathKey) it.next();
                    CachedDocuments remoteDocuments = localStore.remoteDocuments;
                    ItemKey document = remoteDocuments.get(path);
                    SnapshotTime version = (SnapshotTime) ((SortedDocMap) batchResult.docVersions).get(path);
                    // Every key of the batch must have a version in docVersions; the state check
                    // fails otherwise.
                    ResultUtils.checkState(version != null, "docVersions should contain every doc in the write.");
                    // Results are applied only when the cached version is strictly older; an equal
                    // or newer cached document is left as it is. Mutations and results are paired
                    // by index, so both lists must have the same length.
                    if (document.version.compareTo(version) < 0) {
                        int size = mutations.size();
                        ResultUtils.checkState(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, results.size());
                        for (; i < size; i++) {
                            WriteOp mutation = (WriteOp) mutations.get(i);
                            if (mutation.key.equals(document.key)) {
                                mutation.applyResult(document, (WriteResult) results.get(i));
                            }
                        }
                        // The document is written back with the commit version unless its state
                        // matches 1.
                        if (!StringConcat.isSame(document.state, 1)) {
                            remoteDocuments.add(document, (SnapshotTime) batchResult.commitVersion);
                        }
                    }
                }
                // The batch is removed from the queue and its overlays dropped only after all of
                // its documents are updated.
                localStore.mutationQueue.removeBatch(batch);
                localStore.mutationQueue.checkConsistency();
                localStore.overlayCache.removeOverlaysForBatch(batch.batchId);
                LocalQuery localDocuments = localStore.localDocuments;
                HashSet hashSet = new HashSet();
                // Only mutations whose result carries transform results have their keys
                // recalculated. For example, if only result 2 has transforms, only mutation 2's
                // key is recalculated.
                for (; i < results.size(); i++) {
                    if (!((WriteResult) results.get(i)).transformResults.isEmpty()) {
                        hashSet.add(((WriteOp) mutations.get(i)).key);
                    }
                }
                localDocuments.recalculateOverlays(((CachedDocuments) localDocuments.remoteDocuments).getAll(hashSet));
                // Returns the local view of every key the batch touched.
                return localStore.localDocuments.getDocuments(batch.getKeys());
            }
            default: {
                // Collection is skipped when the threshold is -1 or the cache is below it.
                // Otherwise least recently used targets and documents are removed up to an upper
                // sequence number.
                SparseArray targetCache = ((LocalDocumentStore) this.first).activeTargets;
                LruCollector lruGarbageCollector = (LruCollector) this.second;
                CollectorParams params = lruGarbageCollector.params;
                long threshold = params.cacheSizeThreshold;
                long upperBound = -1L;
                GcResults gcResults;
                // A threshold of -1 disables collection. upperBound also starts at -1 and stays
                // there if no sequence numbers are gathered.
                if (threshold == -1L) {
                    ChannelPagerSection.log(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
                    gcResults = new GcResults();
                } else {
                    LruDelegate delegate = (LruDelegate) lruGarbageCollector.delegate;
                    LocalPersistence persistence = (LocalPersistence) delegate.persistence;
                    Cursor pageCountCursor = persistence.query("PRAGMA page_count").open();
                    Long pageCount;
                    try {
                        pageCount = pageCountCursor.moveToFirst() ? Long.valueOf(pageCountCursor.getLong(0)) : null;
                    } catch (Throwable e) {
                        if (pageCountCursor != null) {
                            try {
                                pageCountCursor.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                        }
                        throw e;
                    }
                    pageCountCursor.close();
                    long longValue = pageCount;
                    Cursor pageSizeCursor = persistence.query("PRAGMA page_size").open();
                    Long pageSize;
                    try {
                        pageSize = pageSizeCursor.moveToFirst() ? Long.valueOf(pageSizeCursor.getLong(0)) : null;
                    } catch (Throwable e) {
                        if (pageSizeCursor != null) {
                            try {
                                pageSizeCursor.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                        }
                        throw e;
                    }
                    pageSizeCursor.close();
                    // Cache size in bytes is page size times page count. For example, 4096-byte
                    // pages times 2500 pages give 10240000, which is compared against the
                    // threshold.
                    long cacheSize = pageSize * longValue;
                    long sizeThreshold = params.cacheSizeThreshold;
                    if (cacheSize >= sizeThreshold) {
                        long startMs = System.currentTimeMillis();
                        LocalPersistence countPersistence = (LocalPersistence) delegate.persistence;
                        long targetCount = countPersistence.targetCache.targetCount;
                        // Counts paths that appear in exactly one target_documents row whose
                        // target_id is 0.
                        Cursor countCursor = countPersistence.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)").open();
                        Long orphanCount;
                        try {
                            orphanCount = countCursor.moveToFirst() ? Long.valueOf(countCursor.getLong(0)) : null;
                        } catch (Throwable e) {
                            if (countCursor != null) {
                                try {
                                    countCursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                        countCursor.close();
                        // Collect 10 percent of the sequence numbers
                        int count = (int) (10 / 100.0F * (orphanCount + targetCount));
                        if (count > 1000) {
                            ChannelPagerSection.log(1, "LruGarbageCollector", TextJoin.concatInt(count, "Capping sequence numbers to collect down to the maximum of 1000 from "));
                            count = 1000;
                        }
                        long countedMs = System.currentTimeMillis();
                        // With count 0 nothing is gathered and upperBound stays -1.
                        if (count != 0) {
                            // Target and document sequence numbers feed one shared buffer sized by
                            // count, and the head of its priority queue becomes the upper bound
                            // for removal.
                            SequenceNumberBuffer buffer = new SequenceNumberBuffer(count);
                            SequenceNumberCollector targetCollector = new SequenceNumberCollector(0, buffer);
                            TargetCache targetTable = ((LocalPersistence) delegate.persistence).targetCache;
                            Cursor targetCursor = targetTable.db.query("SELECT target_proto FROM targets").open();
                            try {
                                while (targetCursor.moveToNext()) {
                                    targetCollector.accept(targetTable.decodeTarget(targetCursor.getBlob(0)));
                                }
                            } catch (Throwable e) {
                                if (targetCursor != null) {
                                    try {
                                        targetCursor.close();
                                    } catch (Throwable e1) {
                                        e.addSuppressed(e1);
                                    }
                                }
                                throw e;
                            }
                            targetCursor.close();
                            SequenceNumberCollector documentCollector = new SequenceNumberCollector(1, buffer);
                            Cursor documentCursor = ((LocalPersistence) delegate.persistence).query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0").open();
                            try {
                                while (documentCursor.moveToNext()) {
                                    documentCollector.accept(documentCursor.getLong(0));
                                }
                            } catch (Throwable e) {
                                if (documentCursor != null) {
                                    try {
                                        documentCursor.close();
                                    } catch (Throwable e1) {
                                        e.addSuppressed(e1);
                                    }
                                }
                                throw e;
                            }
                            documentCursor.close();
                            upperBound = (Long) ((PriorityQueue) buffer.queue).peek();
                        }
                        long determinedMs = System.currentTimeMillis();
                        TargetCache targetTable = ((LocalPersistence) delegate.persistence).targetCache;
                        int[] removedTargets = new int[1];
                        // Targets whose last listen sequence number is at most upperBound go
                        // through the cursor consumer. The single-element array lets it report how
                        // many were removed, and metadata is saved afterwards.
                        LocalQuery targetQuery = targetTable.db.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                        targetQuery.bind(upperBound);
                        targetQuery.forEach(new CursorConsumer(targetTable, targetCache, removedTargets, 1));
                        targetTable.saveMetadata();
                        int removedTargetCount = removedTargets[0];
                        long targetsRemovedMs = System.currentTimeMillis();
                        delegate.getClass();
                        int[] removedDocuments = new int[1];
                        ArrayList removedPaths = new ArrayList();
                        PathValue[] lastPath = {PathValue.EMPTY};
                        LocalPersistence pagePersistence;
                        LocalQuery pageQuery;
                        // Remove orphaned documents page by page until a page comes back short
                        do {
                            pagePersistence = (LocalPersistence) delegate.persistence;
                            pageQuery = pagePersistence.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?");
                            Object[] args = new Object[3];
                            args[0] = upperBound;
                            args[1] = ArrowIcons.encode(lastPath[0]);
                            args[2] = 100;
                            pageQuery.bind(args);
                        } while (pageQuery.forEach(new OrphanRowHandler(delegate, removedDocuments, removedPaths, lastPath)) == 100);
                        // All collected paths are removed from the document cache at once after
                        // paging ends.
                        pagePersistence.documentCache.removeAll(removedPaths);
                        int removedDocumentCount = removedDocuments[0];
                        long documentsRemovedMs = System.currentTimeMillis();
                        // The log reports time spent counting, choosing sequence numbers, removing
                        // targets and removing documents, each as the difference of successive
                        // timestamps, plus the total.
                        StringBuilder report = ComposeTextUtil.newBuilder(StringFormatter.appendTail(countedMs - startMs, "ms\n", new StringBuilder("LRU Garbage Collection:\n\tCounted targets in ")));
                        Locale locale = Locale.ROOT;
                        ChannelPagerSection.log(1, "LruGarbageCollector", ComposeTextUtil.newBuilder(ComposeTextUtil.newBuilder(ComposeTextUtil.newBuilder(report.append("\tDetermined least recently used " + count + " sequence numbers in " + (determinedMs - countedMs) + "ms\n").toString()).append("\tRemoved " + removedTargetCount + " targets in " + (targetsRemovedMs - determinedMs) + "ms\n").toString()).append("\tRemoved " + removedDocumentCount + " documents in " + (documentsRemovedMs - targetsRemovedMs) + "ms\n").toString()).append("Total Duration: " + (documentsRemovedMs - startMs) + "ms").toString());
                        // A run that collects returns a fresh GcResults like the skipped paths do;
                        // the counts go only to the log.
                        return new GcResults();
                    }
                    ChannelPagerSection.log(1, "LruGarbageCollector", TextJoin.builderAround(cacheSize, "Garbage collection skipped; Cache size ", " is lower than threshold ").append(sizeThreshold).toString());
                    gcResults = new GcResults();
                }
                return gcResults;
            }
        }
    }

    /**
     * Builds the kind 26 callback used by attachCompleter: first is the executor the work runs on,
     * second the thunk it runs.
     */
    DispatchingAdapterLibraryKinds(Executor executor, Thunk function0) {
        this.kind = 26;
        this.first = executor;
        this.second = (Lambda) function0;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(final Object obj) {
        switch (this.kind) {
            case 1:
                // Each kind from 1 to 11 except 4 hands the captured event time and one value to
                // the listener through a static DefaultAnalyticsCollector helper. The value type
                // must fit the kind.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, analyticsListener);
                return;
            case 2:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, analyticsListener2);
                return;
            case 3:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, analyticsListener3);
                return;
            case 5:
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, analyticsListener4);
                return;
            case 6:
                AnalyticsListener analyticsListener5 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.first, (Metadata) this.second, analyticsListener5);
                return;
            case 7:
                AnalyticsListener analyticsListener6 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) this.first, (Tracks) this.second, analyticsListener6);
                return;
            case 8:
                AnalyticsListener analyticsListener7 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.first, (List) this.second, analyticsListener7);
                return;
            case 9:
                AnalyticsListener analyticsListener8 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, analyticsListener8);
                return;
            case 10:
                AnalyticsListener analyticsListener9 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, analyticsListener9);
                return;
            case 11:
                AnalyticsListener analyticsListener10 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, analyticsListener10);
                return;
            default:
                // Any other kind, including 4, expects a Transformer, an ExportResult and a
                // Transformer.Listener.
                Transformer.Listener listener = (Transformer.Listener) obj;
                Transformer.b((Transformer) this.first, (ExportResult) this.second, listener);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // first must be a DefaultAnalyticsCollector and second a Player; both are passed on with
        // the listener and the flags of the finished iteration.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.A((DefaultAnalyticsCollector) this.first, (Player) this.second, analyticsListener, flagSet);
    }

    /**
     * Cancels the captured transition first, then runs the captured state holder.
     */
    @Override // app.core.CancelListener
    public void onCancel() {
        ((androidx.transition.d) this.first).cancel();
        ((StateHolder) this.second).run();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task's result is read as a channel and resolved with the second value and the
        // coordinator's executor field. getResult throws if the task failed or is not complete, so
        // this must run only as a continuation of a finished task.
        DetectionCoordinator coordinator = (DetectionCoordinator) this.first;
        coordinator.getClass();
        ChannelPagerSection channelPagerSection = (PagerSectionOutcome) task.getResult();
        StateMachineContinuation2 executor = (StateMachineContinuation2) coordinator.executor;
        // The resolved call is wrapped in an already completed task.
        return Tasks.forResult(channelPagerSection.resolve((LocalDeviceDetector) this.second, executor));
    }

    @Override // app.core.ComponentCreator
    public Object create(DependencyContainer container) {
        switch (this.kind) {
            // Kind 0 runs the component's factory inside a trace section named by the id. The
            // finally keeps beginSection and endSection paired even when the factory throws.
            case 0: {
                String id = (String) this.first;
                ComponentDefinition controller = (ComponentDefinition) this.second;
                try {
                    Trace.beginSection(id);
                    return controller.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                // Other kinds build a version entry named by first. Its value depends on the kind
                // of the DispatchAdapter in second and stays empty when nothing is found,
                // including when ApplicationInfo is null.
                Context context = (Context) container.get(Context.class);
                String str = "";
                switch (((DispatchAdapter) this.second).kind) {
                    case 23:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 24:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 25:
                        // Features are checked in the order television, watch, automotive,
                        // embedded, and the first one present wins. For example, a device
                        // reporting both television and automotive yields tv, and one with none
                        // yields the empty string.
                        str = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    default:
                        // Any other kind uses the installer package name; when none is known the
                        // value stays empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new VersionEntry((String) this.first, str);
            }
        }
    }
}
