/*
 * Runs one of several actions chosen by kind against a single target object, as a Function0.
 * invoke casts target to the type its kind expects. The cases return a library value, refresh a
 * node's or view model's cached fields, build a shader, release a job holder, flip a toggle,
 * record a work continuation or cancel every scheduled job. Every branch runs inside one try, so
 * any throwable, checked ones included, leaves invoke unchanged through sneakyThrow. Kinds without
 * their own case, such as 2, 3 or 9, also fall to the default branch.
 */
package app.core;

import androidx.compose.ui.geometry.Size;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlin.jvm.functions.Function0;

/**
 * ActionWrapper2's kinds that call library privates (kotlinx-serialization's PolymorphicSerializer.a and
 * SerialDescriptorImpl.a, Recomposer.d, SaveableStateRegistryWrapper.a, SnapshotStateObserver.b, work-runtime's
 * internals), kept here verbatim; kinds 24 and above take the default branch. Left out of the build. Kind 7 (foundation's
 * ScrollableNode scrollingLogic lambda, { isAttached }: TimedSource is ScrollableNode) builds in ActionWrapper2 through the
 * public Modifier.Node.isAttached(); kind 9 (the app's own lambda over Shape, GridItemProvider's lazy grid state) builds there
 * over Shape.resolve().
 */
final class ActionWrapper2LibraryKinds implements Function0 {
    /**
     * Fixed at construction and read only by the switch in invoke.
     */
    public final int kind;
    /**
     * The object every branch casts and acts on; if its type does not match the kind, the
     * ClassCastException leaves through the catch below.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    ActionWrapper2LibraryKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The catch wraps the whole switch, so a branch's exception is never wrapped or swallowed.
        try {
            switch (this.kind) {
                case 0:
                    return PolymorphicSerializer.a((PolymorphicSerializer) this.target);
                case 1:
                    return Recomposer.d((Recomposer) this.target);
                case 4:
                    return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.target);
                case 7:
                    return ((TimedSource) this.target).name;
                case 8:
                    // Kind 8 reads the current overscroll config from the composition local at
                    // this node, then builds the effect from that fresh value; a null config
                    // leaves the effect null.
                    ProvidableCompositionLocal providableCompositionLocal = OverscrollEffectProvider.OverscrollEffectLocal;
                    OverscrollNode overscrollNode = (OverscrollNode) this.target;
                    overscrollNode.overscrollConfig = (OverscrollConfig) PairUtils.currentValue(overscrollNode, providableCompositionLocal);
                    OverscrollConfig overscrollConfig = overscrollNode.overscrollConfig;
                    overscrollNode.overscrollEffect = overscrollConfig != null ? new x7(overscrollConfig.context, overscrollConfig.density, overscrollConfig.glowColor, overscrollConfig.drawPadding) : null;
                    return vt1.a;
                case 10:
                    NavigationViewModel navigationViewModel = (NavigationViewModel) this.target;
                    StateSnapshot stateSnapshot = navigationViewModel.snapshot;
                    // Kind 10 caches the snapshot's current value as a long, or 0 when the view
                    // model has no snapshot.
                    navigationViewModel.lastValue = stateSnapshot != null ? ((Number) stateSnapshot.valueState.getValue()).longValue() : 0L;
                    return vt1.a;
                case 12:
                    return SerialDescriptorImpl.a((SerialDescriptorImpl) this.target);
                case 13:
                    ShaderTextStyle shaderTextStyle = (ShaderTextStyle) this.target;
                    // Kind 13 builds a shader only when the packed size differs from that constant
                    // and both halves are positive. The high 32 bits hold the width's float bits
                    // and the low 32 the height's. For example, a width of 100 with a height of 0
                    // returns null.
                    if (((Size) shaderTextStyle.size.getValue()).getPackedValue() != 9205357640488583168L) {
                        State state = shaderTextStyle.size;
                        long packed = ((Size) state.getValue()).getPackedValue();
                        if (Float.intBitsToFloat((int) (packed >> 32)) > 0.0f && Float.intBitsToFloat((int) packed) > 0.0f) {
                            return shaderTextStyle.source.createShader(packed);
                        }
                    }
                    return null;
                case 15:
                    return SnapshotStateObserver.b((SnapshotStateObserver) this.target);
                case 20:
                    JobHolder2 jobHolder2 = (JobHolder2) this.target;
                    // The job reference is cleared before the holder is handed to the two release
                    // steps and PairUtils.release; the branch then reports true.
                    jobHolder2.job = null;
                    gw1.G(jobHolder2);
                    kc0.G(jobHolder2);
                    PairUtils.release(jobHolder2);
                    return Boolean.TRUE;
                case 21:
                    ToggleHolder toggleHolder = (ToggleHolder) this.target;
                    // The callback gets the negation of enabled; the holder's own flag is not
                    // changed here.
                    toggleHolder.callback.invoke(Boolean.valueOf(!toggleHolder.enabled));
                    return vt1.a;
                case 23:
                    ED1 workContinuation = (ED1) this.target;
                    workContinuation.getClass();
                    int i = ContinuationUtils.kind;
                    // Kind 23 copies the continuation's ids into a set and checks each against all
                    // prerequisites from ED1.c. For example, ids {A} with A among the
                    // prerequisites sets z and ends in the exception below.
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(workContinuation.e);
                    HashSet allPrerequisites = ED1.c(workContinuation);
                    Iterator it = hashSet.iterator();
                    boolean z;
                    while (true) {
                        if (!it.hasNext()) {
                            hashSet.removeAll(workContinuation.e);
                            z = false;
                            break;
                        } else if (allPrerequisites.contains((String) it.next())) {
                            z = true;
                            break;
                        }
                    }
                    if (!z) {
                        QD1 workManagerImpl = workContinuation.a_3;
                        WorkDatabase workDatabase = workManagerImpl.h;
                        QA configuration = workManagerImpl.g;
                        // The record update and the ContinuationUtils.hasCycles check share one
                        // transaction. endTransaction in finally closes it whether or not it was
                        // marked successful, and it is marked only when both calls return.
                        workDatabase.beginTransaction();
                        boolean hasCycles;
                        try {
                            ChannelPagerSection.updateRecords(workDatabase, configuration, workContinuation);
                            hasCycles = ContinuationUtils.hasCycles(workContinuation);
                            workDatabase.setTransactionSuccessful();
                        } finally {
                            workDatabase.endTransaction();
                        }
                        // V31.b runs only after the transaction has closed, and only when
                        // hasCycles returned true.
                        if (hasCycles) {
                            V31.b(configuration, workManagerImpl.h, workManagerImpl.j);
                        }
                        return vt1.a;
                    } else {
                        // The message carries the continuation's own string form.
                        throw new IllegalStateException("WorkContinuation has cycles (" + workContinuation + ")");
                    }
                default:
                    // The default branch cancels all pending jobs for this context and then runs
                    // the statement below on the work-spec DAO.
                    QD1 workManagerImpl2 = (QD1) this.target;
                    workManagerImpl2.getClass();
                    int jobFlags = JobSchedulerUtils.flags;
                    Context context = workManagerImpl2.f;
                    // On SDK 34 and up, all jobs in WorkManager's job namespace are cancelled
                    // before the pending jobs are cancelled by id.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ((JobScheduler) context.getSystemService("jobscheduler")).forNamespace("androidx.work.systemjobscheduler").cancelAll();
                    }
                    // getPendingJobs may return null; null and an empty list both skip the loop,
                    // otherwise each job is cancelled by its id.
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        Iterator it2 = pendingJobs.iterator();
                        while (it2.hasNext()) {
                            JobSchedulerUtils.cancelJob(jobScheduler, ((JobInfo) it2.next()).getId());
                        }
                    }
                    WorkDatabase workDatabase2 = workManagerImpl2.h;
                    gE1 workSpecDao = workDatabase2.C();
                    ConnectionManager connectionManager = workSpecDao.a_3;
                    // The DAO's connection is opened before the statement is acquired and run in
                    // its own transaction.
                    connectionManager.open();
                    ResultData2 resultData2 = workSpecDao.m;
                    w20 acquire = resultData2.acquire();
                    try {
                        connectionManager.beginTransaction();
                        try {
                            acquire.b();
                            connectionManager.setTransactionSuccessful();
                        } finally {
                            connectionManager.endTransaction();
                        }
                    } finally {
                        // The acquired statement is released in the outer finally, even when the
                        // transaction or the statement throws.
                        resultData2.release(acquire);
                    }
                    // Runs after the statement, with the manager's configuration, database and j,
                    // as kind 23 does.
                    V31.b(workManagerImpl2.g, workDatabase2, workManagerImpl2.j);
                    return vt1.a;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw here only lets the method compile without a
            // return.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (from Callable.call and PendingIntent.send) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
