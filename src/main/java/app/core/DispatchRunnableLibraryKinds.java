/*
 * Runs one of several deferred actions chosen by an integer kind, each reading a captured target
 * and argument. run() switches on kind. Most kinds cast the two values and forward them to a
 * static helper of the target's class. Kinds 2, 5, 6, 20 and 21 carry their logic inline over
 * sync-engine, local-store, remote-store and upload objects. Any kind without its own case,
 * including 1 and 19, falls to the default. The three fields are set once in the constructor, so
 * an instance performs the same action each time it is run.
 */
package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.util.SparseArray;

import androidx.media3.common.Format;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.transformer.ExperimentalFrameExtractor;
import androidx.media3.transformer.SurfaceAssetLoader;
import androidx.media3.ui.PlayerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuation;

/**
 * DispatchRunnable's library kinds, kept here verbatim: the runnables of the libraries' own private lambdas, read
 * under their shrunk names (media3 1.8.0: MediaMetricsListener's lambda$...$0-4 (7-11), MediaSourceEventListener
 * EventDispatcher's lambda$dispatchEvent$6 (12), NetworkTypeObserver's lambda$new$0 (14), OfflineLicenseHelper's (15),
 * PlayerView's lambda$onImageAvailable$1 (17), PreloadMediaSource's lambda$onChildSourceInfoRefreshed$2 (18),
 * SimpleBasePlayer's (23), SphericalGLSurfaceView's lambda$onSurfaceTextureAvailable$1 (24), Util's (the default);
 * media3-transformer and media3-effect, not served (0, 13, 16, 25); kotlinx-coroutines-android HandlerContext's
 * private scheduleResumeAfterDelay$lambda$1, read through a static f the class does not have (3); transport-runtime
 * JobInfoSchedulerService's private lambda$onStartJob$0, through a static a_3 it does not have (4), and
 * ForcedSender's send, reading TransportRuntime's private uploader (21); androidx.core ResourcesCompat.FontCallback's
 * private lambda$callbackSuccessAsync$0 (22); firebase-firestore's FirestoreClient, LocalStore and RemoteStore
 * runnables over its internal SyncEngine, LocalStore and RemoteStore (2, 5, 6, 20; firebase-firestore is not served,
 * stubs/ holds its public API only). They stay out of the build; the app creates no DispatchRunnable of these kinds.
 * Each media3 lambda reads its class's private members: MediaMetricsListener's playbackSession (7-11),
 * NetworkTypeObserver's init(Context) (14), OfflineLicenseHelper's drmSessionManager (15), PlayerView's setImage,
 * hasSelectedVideoTrack, showImage and closeShutter (17), PreloadMediaSource's isUsedByPlayer,
 * onSourcePreparedNotified and preloadControl (18), SimpleBasePlayer's state, pendingOperations, released and
 * updateStateAndInformListeners (23), SphericalGLSurfaceView's surfaceTexture, surface and videoSurfaceListeners (24).
 * The default, Util's lambda$transformFutureAsync$1, only makes public calls and also builds in DispatchRunnable.
 */
final class DispatchRunnableLibraryKinds implements Runnable {
    /**
     * Second value each kind reads. Its type depends on kind, for example a ConditionVariable, a
     * User, a list of mutation batches or a CountDownLatch, and run() casts it without checking.
     */
    public final Object argument;
    /**
     * Object each kind acts on. run() casts it to the type its kind expects, so a mismatched kind
     * and target fails with ClassCastException when run, not when constructed.
     */
    public final Object target;
    /**
     * Selects the branch of run(); fixed at construction.
     */
    public final int kind;

    /**
     * Stores the three values unchanged; nothing is checked until run() casts them.
     */
    DispatchRunnableLibraryKinds(int type, Object target, Object argument) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Arrow cases do not fall through, so exactly one branch runs per call.
        switch (this.kind) {
            case 0 -> ExperimentalFrameExtractor.h((ExperimentalFrameExtractor) this.target, (ConditionVariable) this.argument);
            case 2 -> {
                EngineHolder holder = (EngineHolder)this.target;
                // The engine is checked for null before any of its state is read or changed.
                ResultKt.require(holder.engine != null, "SyncEngine not yet initialized");
                User newUser = (User)this.argument;
                ChannelPagerSection.log(1, "FirestoreClient", "Credential changed. Current user: %s", new Object[]{newUser.uid});
                SyncEngine engine = holder.engine;
                // Equality is taken before the new user is stored, because the comparison would
                // always succeed afterwards. The remote restart further down happens whether or
                // not the user changed.
                boolean unchanged = engine.user.equals(newUser);
                engine.user = newUser;
                if (!unchanged) {
                    // On a real change every waiting pending-write task fails with CANCELLED and
                    // the map is emptied, so none of them stays pending across users.
                    HashMap pendingWrites = engine.pendingWriteTasks;
                    for (Object entry : pendingWrites.entrySet()) {
                        for (TaskCompletionSource pending : (List<TaskCompletionSource>) ((Map.Entry) entry).getValue()) {
                            pending.setException(new PermissionException("'waitForPendingWrites' task is cancelled due to User change.", ErrorCode.CANCELLED));
                        }
                    }
                    pendingWrites.clear();
                    LocalStore local = engine.store;
                    // Results are read before and after setUser so that keys from both the old and
                    // the new user's batches are collected and recomputed.
                    List before = local.queryEngine.getAll();
                    local.setUser(newUser);
                    final AggregateSketch aggregateSketch = local.scheduler;
                    // The index manager and mutation queue are restarted through the scheduler
                    // after the user switch and before the second read.
                    aggregateSketch.runTask("Start IndexManager", new IndexTask(local, 0));
                    aggregateSketch.runTask("Start MutationQueue", new IndexTask(local, 1));
                    List after = local.queryEngine.getAll();
                    // Keys are gathered into a set starting from the empty set, so a key found in
                    // both lists is looked up once. For example, old batches on a,b and new ones
                    // on b,c give a,b,c.
                    PersistentSet affectedKeys = Rankable.EMPTY;
                    Iterator it = Arrays.asList(before, after).iterator();
                    while (it.hasNext()) {
                        for (Object result : (List) it.next()) {
                            for (MutationEntry batch : (List<MutationEntry>) ((TaggedItem) result).items) {
                                affectedKeys = affectedKeys.insert(batch.key);
                            }
                        }
                    }
                    engine.emitSnapshots(local.localDocuments.lookup(affectedKeys), null);
                }
                RemoteStore remote = engine.remoteStore;
                // Streams are restarted only if the remote store has been started; a store that
                // has not started is left alone.
                if (remote.started) {
                    ChannelPagerSection.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remote.iterator();
                }
            }
            // Completes the captured continuation with the HandlerContext argument.
            case 3 -> {
                int i = HandlerContext.f;
                ((CancellableContinuation) this.target).complete((HandlerContext) this.argument);
            }
            // Reports the captured job parameters as finished; false asks the job scheduler not to
            // reschedule the job.
            case 4 -> {
                int i = JobInfoSchedulerService.a_3;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
            }
            // Adds the ByteString argument to the local store's query engine.
            case 5 -> ((LocalStore)this.target).queryEngine.add((ByteString)this.argument);
            case 6 -> {
                LocalStore local2 = (LocalStore)this.target;
                ArrayList<MutationBatch> mutationBatches = (ArrayList<MutationBatch>) this.argument;
                // Each batch is applied on its own; an empty list changes nothing.
                for (MutationBatch mutationBatch : mutationBatches) {
                    int batchId = mutationBatch.id;
                    PersistentSet added = mutationBatch.added;
                    ChangeAccumulator tracker = local2.accumulator;
                    tracker.getClass();
                    for (Rankable key : added) {
                        ResourceEntry termidUser = new ResourceEntry(key, batchId);
                        tracker.added = ((PersistentSet) tracker.added).insert(termidUser);
                        tracker.removed = ((PersistentSet) tracker.removed).insert(termidUser);
                    }
                    PersistentSet removed = mutationBatch.removed;
                    // Every removed key is first handed to the index manager, then its (key, batch
                    // id) entry is taken out of both tracker sets.
                    for (Rankable key : removed) {
                        IndexListener indexscheduler = local2.scheduler.getIndexManager();
                        indexscheduler.add(key);
                    }
                    for (Rankable key : removed) {
                        ResourceEntry termidUser = new ResourceEntry(key, batchId);
                        tracker.added = ((PersistentSet) tracker.added).remove(termidUser);
                        tracker.removed = ((PersistentSet) tracker.removed).remove(termidUser);
                    }
                    // Only batches not marked limbo move their target's snapshot version. The
                    // target is looked up by the batch id and must exist.
                    if (!mutationBatch.isLimbo) {
                        SparseArray<TargetState> array = local2.targets;
                        TargetState state = array.get(batchId);
                        ResultKt.require(state != null, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(batchId));
                        ResumeState resumeToken = state.resume;
                        // The copy keeps every field of the old state except that the resume value
                        // goes into both the fifth and sixth slots.
                        TargetState newState = new TargetState(state.query, state.targetId, state.sequence, state.reason, resumeToken, resumeToken, state.token, state.lastLimboFree);
                        array.put(batchId, newState);
                        // The limbo tracker is updated only when shouldEmitLimbo returns true for
                        // the old and new state with a null third argument.
                        if (LocalStore.shouldEmitLimbo(state, newState, null)) {
                            local2.limbo.update(newState);
                        }
                    }
                }
            }
            // Kinds 7 to 11 each forward the listener and one type of metrics event to a static
            // helper of MediaMetricsListener; the argument type must match the kind.
            case 7 -> MediaMetricsListener.d((MediaMetricsListener)this.target, (TrackChangeEvent)this.argument);
            case 8 -> MediaMetricsListener.c((MediaMetricsListener)this.target, (NetworkEvent)this.argument);
            case 9 -> MediaMetricsListener.a((MediaMetricsListener)this.target, (PlaybackErrorEvent)this.argument);
            case 10 ->  MediaMetricsListener.b((MediaMetricsListener)this.target, (PlaybackMetrics)this.argument);
            case 11 -> MediaMetricsListener.e((MediaMetricsListener)this.target, (PlaybackStateEvent)this.argument);
            // Kinds 12 to 18 and 23 to 25 likewise cast target and argument and pass both to a
            // static helper of the named class.
            case 12 -> MediaSourceEventListener.EventDispatcher.a((Consumer)this.target, (MediaSourceEventListener)this.argument);
            case 13 -> MultipleInputVideoGraph.b((MultipleInputVideoGraph)this.target, (Exception)this.argument);
            case 14 -> NetworkTypeObserver.a((NetworkTypeObserver)this.target, (Context)this.argument);
            case 15 -> OfflineLicenseHelper.b((OfflineLicenseHelper)this.target, (DelegatingFuture)this.argument);
            case 16 -> PassthroughShaderProgram.a((PassthroughShaderProgram)this.target, (Exception)this.argument);
            case 17 -> PlayerView.a((PlayerView)this.target, (Bitmap)this.argument);
            case 18 -> PreloadMediaSource.f((PreloadMediaSource)this.target, (Timeline)this.argument);
            case 20 -> {
                RemoteStore remote = (RemoteStore)this.target;
                remote.getClass();
                Reachability reachability = Reachability.REACHABLE;
                Reachability possible = (Reachability)this.argument;
                boolean basic = possible.equals(reachability);
                NetworkState network = remote.network;
                // A restart is skipped in only two cases: the new reachability is REACHABLE while
                // the network kind matches 2, or it is UNREACHABLE while the kind matches 3. For
                // example, REACHABLE with a kind matching 3 still counts as degrading, as does any
                // other reachability value.
                boolean isDegradingNetworkChange = (!basic || !StringConcat.matches(network.kind, 2)) && (!possible.equals(Reachability.UNREACHABLE) || !StringConcat.matches(network.kind, 3));
                // Even a degrading change restarts nothing unless the remote store has been
                // started.
                if (isDegradingNetworkChange && remote.started) {
                    ChannelPagerSection.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remote.iterator();
                }
            }
            case 21 -> {
                ApiHolder holder = (ApiHolder) this.target;
                holder.getClass();
                // The upload is scheduled at HIGHEST priority with 1 as the second argument. Any
                // Exception is swallowed so the latch below is still counted down and a waiting
                // thread is released.
                try {
                    ApiClient2 apiClient2 = holder.api;
                    Priority priority = Priority.HIGHEST;
                    Payload request = ((Payload) apiClient2.payload).withPriority(priority);
                    Telemetry.getInstance().scheduler.schedule(request, 1);
                } catch (Exception ignored) {
                }
                ((CountDownLatch) this.argument).countDown();
            }
            // Applies the typeface argument through the captured resolver.
            case 22 -> ((FontFamilyResolver) this.target).applyTypeface((Typeface)this.argument);
            case 23 -> SimpleBasePlayer.p((SimpleBasePlayer)this.target, (JsonValue)this.argument);
            case 24 -> SphericalGLSurfaceView.b((SphericalGLSurfaceView)this.target, (SurfaceTexture)this.argument);
            case 25 -> SurfaceAssetLoader.b((SurfaceAssetLoader)this.target, (Format)this.argument);
            // Kinds without a case of their own must carry a DelegatingFuture and a JsonValue, or
            // these casts fail.
            default -> Util.b((DelegatingFuture)this.target, (JsonValue)this.argument);
        }
    }
}
