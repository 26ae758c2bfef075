/*
 * Runs deferred work for one of several unrelated targets, with the target cast to the type its
 * kind expects. Six kinds just hand the target to a static method of its class. The others do the
 * work inline: a garbage-collection pass that queues the next one, a session moved from state 1 to
 * 3 with a no-response message, pause and stop lifecycle events, a guarded refresh launch, a
 * one-time overlay rebuild, a side-sheet settle step, folding queued keyboard commands into at
 * most one restart and one show or hide, two mark-guarded metadata writes, and a watchdog timeout.
 * Any kind without its own case, such as 1, 2, 6, 9, 12, 13, 14, 21, one above 24 or a negative
 * one, reaches the default branch, which treats the target as an UploadTask.
 */
package app.core;

import android.database.Cursor;
import android.os.HandlerThread;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.collection.MutableVector;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.MetadataRetriever;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.transformer.WatchdogTimer;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;

/**
 * DispatchRunnable4's library kinds, kept here verbatim. Private members of served libraries: media3 1.8.0's private
 * lambdas MetadataRetriever.lambda$close$2() (3), PlaybackVideoGraphWrapper.lambda$flush$1() (7), PlayerControlView's
 * updateProgress() method-reference Runnable (8), PreCacheHelper.lambda$stop$1() (10),
 * SphericalGLSurfaceView.lambda$onDetachedFromWindow$0() (18); lifecycle-process 2.9.0's ProcessLifecycleOwner.delayedPauseRunnable$lambda$0 over its
 * private resumedCounter, startedCounter, pauseSent, stopSent and registry (11); room-runtime 2.7.0's
 * RoomTrackingLiveData.invalidated() over its private invalid and launchContext (15); material's SideSheetBehavior
 * private viewDragHelper (17); TextInputLayout's private endLayout (19); compose-ui's TextInputServiceAndroid's private
 * sendInputCommand$lambda$1 over its private view, textInputCommandQueue, frameCallback and InputMethodManagerImpl's
 * private imm and softwareKeyboardControllerCompat (20); transport-runtime's WorkInitializer's private
 * lambda$ensureContextsScheduled$1 over its private guard (the default). Not served: media3-effect (4) and
 * media3-transformer (24); Firestore's LRU garbage-collection scheduler (0), online-state timeout (5) and overlay
 * migration (16); Crashlytics' user-metadata writers (22, 23). They stay out of the build; no DispatchRunnable4 the app
 * creates has one of these kinds.
 */
final class DispatchRunnable4LibraryKinds implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target may be any object, but it must match the type the chosen kind casts it to, or run
     * throws ClassCastException.
     */
    DispatchRunnable4LibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 runs one collection in a transaction named "Collect garbage" and sets
                // message2.flag before queuing a fresh DispatchRunnable4 of kind 0 over the same
                // message after GarbageCollectionState.delayMillis, so each pass queues the next.
                Message2 message2 = (Message2) obj;
                CollectionRunner collectorTypeC = (CollectionRunner) message2.holder;
                GarbageCollectionState lruGarbageCollector = (GarbageCollectionState) message2.state;
                DispatchingAdapter callable = new DispatchingAdapter(17, collectorTypeC, lruGarbageCollector);
                collectorTypeC.persistence.runTransaction("Collect garbage", callable);
                message2.flag = true;
                long delay = GarbageCollectionState.delayMillis;
                // reschedules itself for the next collection
                ((TaskScheduler) message2.slot).schedule(TimerKind.GARBAGE_COLLECTION, delay, new DispatchRunnable4(message2, 0));
                return;
            // Kinds 3, 4, 7, 8, 10 and 18 each pass the target to one static method of the class
            // it is cast to and do nothing else.
            case 3:
                MetadataRetriever.c((MetadataRetriever) obj);
                return;
            case 4:
                MultipleInputVideoGraph.c((MultipleInputVideoGraph) obj);
                return;
            case 5:
                BackendSession session = (BackendSession) obj;
                // The timer reference is cleared before the state check, so it is null even if
                // checkState throws. The state must still be 1; the session then gets the message
                // and moves to state 3.
                session.timer = null;
                ResultUtils.checkState(session.state == 1, "Timer should be canceled if we transitioned to a different state.");
                Locale locale = Locale.ENGLISH;
                session.appendMessage("Backend didn't respond within 10 seconds\n");
                session.transitionTo(3);
                return;
            case 7:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) obj);
                return;
            case 8:
                PlayerControlView.b((PlayerControlView) obj);
                return;
            case 10:
                PreCacheHelper.a((PreCacheHelper) obj);
                return;
            case 11:
                LifecycleStopper lifecycleStopper = (LifecycleStopper) obj;
                int resumedCount = lifecycleStopper.resumedCount;
                LifecycleRegistry lifecycleRegistry = lifecycleStopper.registry;
                // ON_PAUSE is sent only when no resumes are counted. ON_STOP follows only for kind
                // 0 and only with pauseSent set, on this run or an earlier one, so this branch
                // never sends a stop without pauseSent being true.
                if (resumedCount == 0) {
                    lifecycleStopper.pauseSent = true;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleStopper.kind == 0 && lifecycleStopper.pauseSent) {
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleStopper.stopSent = true;
                    return;
                }
                return;
            case 15:
                CollectCollector collectCollector = (CollectCollector) obj;
                // Observers are counted before the flag is touched. Because compareAndSet runs
                // first, the flag turns true even with no observers, and only a run that flips it
                // from false with observers present launches CollectCoroutine; while the flag
                // stays true, later runs launch nothing.
                boolean hasObservers = collectCollector.observerCount > 0;
                if (collectCollector.refreshPending.compareAndSet(false, true) && hasObservers) {
                    CoroutineBuilders.launch(collectCollector.owner.scope(), collectCollector.context, null, new CollectCoroutine(collectCollector, null), 2);
                    return;
                }
                return;
            case 16:
                // A one-element array lets RowReader, which receives it, report a result back;
                // only a true value after that scan lets the rebuild run.
                Boolean[] boolArr = {Boolean.FALSE};
                LocalPersistence timestampMapper = (LocalPersistence) ((TimestampMapper) obj).value;
                timestampMapper.query("SELECT migration_name FROM data_migrations").forEach(new RowReader(boolArr, 1));
                if (boolArr[0].booleanValue()) {
                    HashSet hashSet = new HashSet();
                    ListenerGroup listenerGroup = timestampMapper.query("SELECT DISTINCT uid FROM mutation_queues");
                    Cursor cursor = listenerGroup.cursor();
                    // The cursor is closed on both paths; if closing fails after a read failure,
                    // the close error is attached to the read error as suppressed, and the read
                    // error is rethrown.
                    try {
                        while (cursor.moveToNext()) {
                            hashSet.add(cursor.getString(0));
                        }
                    } catch (Throwable th) {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    cursor.close();
                    // For each distinct uid, the keys of all its queued batches are gathered into
                    // a set, their documents are read in one getAll, and Config recalculates from
                    // them; keys repeated across batches collapse in the set.
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        User user = new User((String) it.next());
                        MutationQueue queue = timestampMapper.mutationQueue(user, timestampMapper.indexManager(user));
                        HashSet hashSet2 = new HashSet();
                        Iterator it2 = ((SparseStateMap) queue).allBatches().iterator();
                        while (it2.hasNext()) {
                            hashSet2.addAll(((MutationBatch) it2.next()).keys());
                        }
                        OverlayCache attachStdoutThread = timestampMapper.overlayCache(user);
                        IndexManager attachIO = timestampMapper.indexManager(user);
                        RemoteDocumentCache documentCache = timestampMapper.remoteDocuments;
                        new Config(documentCache, queue, attachStdoutThread, attachIO, 7).recalculate(documentCache.getAll(hashSet2));
                    }
                    int version = SchemaInfo.version;
                    // The BUILD_OVERLAYS row is deleted only after every user has been rebuilt, so
                    // a failure partway through leaves it in place.
                    timestampMapper.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                }
                return;
            case 17:
                ApiClient apiClient = (ApiClient) obj;
                // posted is cleared first, so a new post is allowed even when this step does
                // nothing. A settling drag helper gets settleTo with the same target again;
                // otherwise, when the behavior's r equals 2, x is called with the target; in any
                // other case nothing happens.
                apiClient.posted = false;
                DragHelper dragHelper = ((SideSheetBehavior) apiClient.behavior).s;
                if (dragHelper != null && dragHelper.isSettling()) {
                    apiClient.settleTo(apiClient.targetState);
                    return;
                } else if (((SideSheetBehavior) apiClient.behavior).r == 2) {
                    ((SideSheetBehavior) apiClient.behavior).x(apiClient.targetState);
                    return;
                } else {
                    return;
                }
            case 18:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) obj);
                return;
            case 19:
                ((TextInputLayout) obj).d.requestLayout();
                return;
            case 20:
                KeyboardState interopPlatformTextInputModifierNode = (KeyboardState) obj;
                // Clearing scheduledRunnable first lets a new flush be scheduled while this one
                // runs.
                interopPlatformTextInputModifierNode.scheduledRunnable = null;
                View view = interopPlatformTextInputModifierNode.view;
                boolean isFocused = view.isFocused();
                MutableVector mutableVector = interopPlatformTextInputModifierNode.commands;
                // When this view lacks focus and another view in the same root that is a text
                // editor has it, the queued commands are dropped without being applied.
                if (!isFocused) {
                    View findFocus = view.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        mutableVector.clear();
                        return;
                    }
                }
                Object[] objArr2 = mutableVector.content;
                int size = mutableVector.getSize();
                Boolean bool = null;
                Boolean bool2 = null;
                // Commands fold into bool (restart) and bool2 (keyboard shown). Ordinal 0 sets
                // both true, ordinal 1 sets both false, and ordinals 2 and 3 set bool2 to whether
                // the command is ShowKeyboard unless bool is already false; any other ordinal
                // throws. Later commands override earlier ones.
                for (int i8 = 0; i8 < size; i8++) {
                    KeyboardCommand command = (KeyboardCommand) objArr2[i8];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2 || ordinal == 3) {
                                if (!ComposeHelpers.areEqual(bool, Boolean.FALSE)) {
                                    bool2 = Boolean.valueOf(command == KeyboardCommand.ShowKeyboard);
                                }
                            } else {
                                throw new AppException2(0);
                            }
                        } else {
                            bool2 = Boolean.FALSE;
                            bool = bool2;
                        }
                    } else {
                        bool2 = Boolean.TRUE;
                        bool = bool2;
                    }
                }
                // The queue is emptied before any of the calls below, so each command is consumed
                // once even if a call throws.
                mutableVector.clear();
                boolean restart = ComposeHelpers.areEqual(bool, Boolean.TRUE);
                Config config = interopPlatformTextInputModifierNode.inputMethodHelper;
                // A true bool restarts input before the keyboard change, and a false one restarts
                // it after. For example, ordinal 1 followed by ShowKeyboard leaves both bool and
                // bool2 false, so the keyboard is hidden and then input is restarted.
                if (restart) {
                    ((InputMethodManager) ((Lazy) config.inputMethodManager).getValue()).restartInput((View) config.view);
                }
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        ((ProxyHolder) ((TimestampMapper) config.controller).value).showKeyboard();
                    } else {
                        ((ProxyHolder) ((TimestampMapper) config.controller).value).hideKeyboard();
                    }
                }
                if (ComposeHelpers.areEqual(bool, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) config.inputMethodManager).getValue()).restartInput((View) config.view);
                    return;
                }
                return;
            case 22:
                StorageWriter storageWriter = (StorageWriter) obj;
                boolean nextTarget = false;
                String string = null;
                // The mark is read and cleared under one lock, so of the runs that see the same
                // mark only one writes; the write itself happens outside the lock.
                synchronized (((AtomicMarkableReference) storageWriter.userId)) {
                    boolean marked = ((AtomicMarkableReference) storageWriter.userId).isMarked();
                    if (marked) {
                        string = (String) ((AtomicMarkableReference) storageWriter.userId).getReference();
                        ((AtomicMarkableReference) storageWriter.userId).set(string, false);
                    }
                    nextTarget = marked;
                }
                if (nextTarget) {
                    ((MetadataStore) storageWriter.metadataStore).writeUserId((String) storageWriter.sessionId, string);
                    return;
                }
                return;
            case 23:
                Map attributes = null;
                Message2 message22 = (Message2) obj;
                ((AtomicReference) message22.holder).set(null);
                synchronized (message22) {
                    // Under the message's lock, a marked store has its attributes copied into an
                    // unmodifiable map under the store's own lock, and its mark is cleared while
                    // the same reference is kept. The write runs only after both locks are
                    // released and only when a copy was taken.
                    if (((AtomicMarkableReference) message22.slot).isMarked()) {
                        CustomAttributeStore customAttributeStore = (CustomAttributeStore) ((AtomicMarkableReference) message22.slot).getReference();
                        synchronized (customAttributeStore) {
                            attributes = Collections.unmodifiableMap(new HashMap(customAttributeStore.attributes));
                        }
                        AtomicMarkableReference kvState = (AtomicMarkableReference) message22.slot;
                        CustomAttributeStore kvState2 = (CustomAttributeStore) kvState.getReference();
                        kvState.set(kvState2, false);
                    }
                }
                if (attributes != null) {
                    StorageWriter storageWriter2 = (StorageWriter) message22.state;
                    ((MetadataStore) storageWriter2.metadataStore).writeKeyData((String) storageWriter2.sessionId, attributes, message22.flag);
                }
                return;
            case 24:
                ((WatchdogTimer.Listener) obj).onTimeout();
                return;
            default:
                // The default branch runs TaskAdapter kind 21 over the task inside one database
                // transaction.
                UploadTask uploadTask = (UploadTask) obj;
                ((LogDatabase) uploadTask.database).runInTransaction(new TaskAdapter(uploadTask, 21));
                return;
        }
    }
}
