package app.core;

import androidx.compose.ui.geometry.Rect;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.auth.FirebaseUser;
import com.dramerix.iptvverse.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import app.core.DX0;
import app.core.Di0;
import app.core.FJ;
import app.core.H11;
import kotlin.jvm.functions.Function4;
import app.core.HL;
import app.core.Nw;
import app.core.O1;
import app.core.P41;
import app.core.Ro;
import app.core.Tf1;
import app.core.UG;
import app.core.UM;
import app.core.VG0;
import app.core.WD1;
import app.core.XD1;
import app.core.YD1;
import app.core.Zo;
import app.core.ag1;
import app.core.cp;
import app.core.dE1;
import app.core.dj1;
import app.core.ev;
import app.core.f9;
import app.core.fK;
import app.core.gI0;
import app.core.ha0;
import app.core.hK1;
import app.core.hb0;
import app.core.hk0;
import app.core.ik0;
import app.core.jC;
import app.core.jk0;
import app.core.kE0;
import app.core.kb0;
import app.core.lc0;
import app.core.le;
import app.core.mC;
import app.core.mu1;
import app.core.pi0;
import app.core.qi0;
import app.core.sa;
import app.core.sh0;
import app.core.vt1;
import app.core.yA1;
import app.core.yh0;
import app.core.zm1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ActionRunner's kinds 1 and 25 (the default), kept here verbatim. Kind 1 is compose-foundation 1.9's private
 * BringIntoViewResponderNode.bringIntoView$lambda$1 (the parent-rect lambda, with ContentInViewNode.calculateRectForParent
 * inlined): Zo is the served public BringIntoViewResponderNode, Zo.O0 its private static bringIntoView$localRect (it
 * reads the node's private hasBeenPlaced, which has no getter; javac cannot call its synthetic
 * access$bringIntoView$localRect), Zo.y its private responder (public getResponder() gives a BringIntoViewResponder,
 * which mC is not), kE0 the child's LayoutCoordinates, O1 the bounds provider (Function0<Rect>), kb0.a
 * IntSize.equals-impl0, ha0.c InlineClassHelperKt.throwIllegalStateException, DX0.h Rect.translate-k-4lQ0M and mC.S0
 * ContentInViewNode's private relocationOffset-BMxPBkI; nothing creates an ActionRunner of kind 1. Kind 25 is
 * work-runtime's WorkProgressUpdater lambda (it reads
 * WorkProgressUpdater's package-private mWorkDatabase and WorkProgressDao_Impl's private __db and
 * __insertionAdapterOfWorkProgress); they stay out of the build, and no ActionRunner the app creates has one of these
 * kinds. Kind 11 (compose-runtime's private OperationKt.attachComposeStackTrace$lambda$1) builds in ActionRunner.
 */
final class ActionRunnerLibraryKinds {
    final int kind;
    final Object owner;
    final Object target;
    final Object dependency;

    ActionRunnerLibraryKinds(ActionRunner owner) {
        this.kind = owner.kind;
        this.owner = owner.owner;
        this.target = owner.target;
        this.dependency = owner.dependency;
    }

    Object invoke() {
        switch (this.kind) {
            case 1: {
                kE0 coordinates = (kE0) target;
                O1 request = (O1) dependency;
                Zo responder = (Zo) owner;
                // A null rect ends the action with null, so callers of kind 1 must accept a null
                // result.
                DX0 rect = Zo.O0(responder, coordinates, request);
                if (rect == null) {
                    return null;
                }
                mC node = responder.y;
                // node.G equal to 0L is taken as the not-yet-placed case named in the message.
                if (kb0.a(node.G, 0L)) {
                    ha0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // The XOR flips bit 63 and bit 31, the top bit of each 32-bit half; e.g.
                // 0x3F800000_40000000 becomes 0xBF800000_C0000000.
                return rect.h(node.S0(rect, node.G) ^ 0x8000000080000000L);
            }
            default: {
                // Stores the progress data of a running work item.
                YD1 progressUpdater = (YD1) owner;
                progressUpdater.getClass();
                UUID uuid = (UUID) target;
                String id = uuid.toString();
                dj1 logger = dj1.f();
                uuid.toString();
                UG data = (UG) dependency;
                Objects.toString(data);
                logger.getClass();
                // Every path reaches workDatabase.r() exactly once: in the finally after a
                // failure, or after the try on success.
                WorkDatabase workDatabase = progressUpdater.a_3;
                workDatabase.c();
                try {
                    dE1 spec = workDatabase.C().j(id);
                    // With no spec for this id the call throws; the message says progress must be
                    // set before the worker finishes.
                    if (spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only when spec.b is 2. Any other value skips the write
                    // but still reaches workDatabase.v().
                    if (spec.b == 2) {
                        WD1 progress = new WD1(id, data);
                        XD1 progressDao = workDatabase.B();
                        // The write runs in its own c()/v()/r() sequence on the progress database,
                        // with r() in a finally.
                        H11 database = (WorkDatabase_Impl) progressDao.b;
                        database.b();
                        database.c();
                        try {
                            ((HL) progressDao.c).m(progress);
                            database.v();
                        } finally {
                            database.r();
                        }
                    } else {
                        dj1.f().getClass();
                    }
                    workDatabase.v();
                } catch (Throwable e) {
                    try {
                        dj1.f().getClass();
                        throw e;
                    } finally {
                        workDatabase.r();
                    }
                }
                workDatabase.r();
                // Returns null rather than the unit value.
                return null;
            }
        }
    }
}
