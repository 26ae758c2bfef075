/*
 * Runs one of two deferred actions, chosen by the kind copied from a UiAction. Kind 0 passes its
 * three remaining operands with the composer to ComposerImpl.e and returns that result. Every
 * other kind moves a worker into the foreground. It looks up the work spec for a UUID and refuses
 * if the spec is missing or finished. Under the processor's lock it moves the runnable into the
 * foreground map, takes a wake lock if none is held and starts the foreground service. It then
 * sends an ACTION_NOTIFY intent with the notification's details and returns null.
 */
package app.core;

import app.core.EC;
import app.core.IB1;
import app.core.KD1;
import app.core.LD1;
import app.core.X00;
import app.core.b00;
import app.core.dE1;
import app.core.lc0;
import app.core.ui1;
import app.core.vt1;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.work.impl.foreground.SystemForegroundService;

import com.dramerix.iptvverse.R;

import java.util.Iterator;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;

/**
 * UiAction's kinds 0 and 13 (the default), kept here verbatim: compose-runtime's own lambda calling ComposerImpl's
 * private member (ComposerImpl.e), and work-runtime's private WorkForegroundUpdater.lambda$setForegroundAsync$0, which reads WorkForegroundUpdater's
 * package-private mWorkSpecDao (KD1.c) and mForegroundProcessor (KD1.b) and inlines Processor.startForeground over its
 * private mLock, mEnqueuedWorkMap, mForegroundWorkMap and mForegroundLock;
 * they stay out of the build, and no UiAction the app creates has one of these kinds.
 */
final class UiActionLibraryKinds {
    final int kind;
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;

    /**
     * The owner's kind and four operands are copied into final fields once, so invoke never reads
     * the owner again.
     */
    UiActionLibraryKinds(UiAction owner) {
        this.kind = owner.kind;
        this.first = owner.first;
        this.second = owner.second;
        this.third = owner.third;
        this.fourth = owner.fourth;
    }

    Object invoke() {
        switch (this.kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) this.first;
                return ComposerImpl.e(composerImpl, (ChangeList) this.second, (SlotReader) this.third, (MovableContentStateReference) this.fourth);
            // Every kind but 0 lands here, so operands of other types fail these casts with
            // ClassCastException.
            default:
                KD1 foregroundUpdater = (KD1) this.first;
                UUID uuid = (UUID) this.second;
                X00 foregroundInfo = (X00) this.third;
                Context applicationContext = (Context) this.fourth;
                // The UUID's string form is the key for both the work spec lookup and the
                // processor's runnable maps.
                String workSpecId = uuid.toString();
                dE1 workSpec = foregroundUpdater.c.j(workSpecId);
                // A missing spec, or one whose b is terminal as ComposeUtils.isTerminalState
                // judges it, throws before any runnable is moved or any service is started.
                if (workSpec == null || ComposeUtils.isTerminalState(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                WorkProcessor workProcessor = foregroundUpdater.b;
                // The removal from workRunnables and the put into foregroundRunnables both happen
                // under one hold of workProcessor.lock.
                synchronized (workProcessor.lock) {
                    SpacingDefaults.getInstance();
                    PlaybackController playbackController = (PlaybackController) workProcessor.workRunnables.remove(workSpecId);
                    // When no runnable is held under this id, nothing is moved and no service
                    // starts, but the notify intent below is still sent.
                    if (playbackController != null) {
                        // The wake lock is created and acquired only while the field is null, so
                        // later moves reuse the one already held.
                        if (workProcessor.wakeLock == null) {
                            workProcessor.wakeLock = IB1.a(workProcessor.context, "ProcessorForegroundLck");
                            workProcessor.wakeLock.acquire();
                        }
                        workProcessor.foregroundRunnables.put(workSpecId, playbackController);
                        Intent intent = ui1.b(workProcessor.context, WorkIdHelper.generationalId(playbackController.workSpecId), foregroundInfo);
                        EC.startForegroundService(workProcessor.context, intent);
                    }
                }
                // The notify intent takes its id and generation from the work spec itself, not
                // from the moved runnable.
                LD1 generationalId = WorkIdHelper.generationalId(workSpec);
                Intent intent2 = new Intent(applicationContext, SystemForegroundService.class);
                intent2.setAction("ACTION_NOTIFY");
                intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent2.putExtra("KEY_WORKSPEC_ID", generationalId.a_3);
                intent2.putExtra("KEY_GENERATION", generationalId.b);
                applicationContext.startService(intent2);
                return null;
        }
    }
}
