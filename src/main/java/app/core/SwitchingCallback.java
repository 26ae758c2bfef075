package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import io.ktor.client.engine.cio.UtilsKt;
import io.ktor.network.tls.CertificateAndKey;
import io.ktor.network.tls.TLSClientHandshake;
import io.ktor.utils.io.ByteWriteChannel;

import java.security.Signature;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.TripleSerializer;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several single-argument callbacks chosen by kind$. The type that target must have
 * depends on kind$, and a mismatched pair fails with ClassCastException.
 */
public final class SwitchingCallback implements Function1 {
    public final int kind$;
    public final Object target;

    /**
     * Always builds kind 9, wrapping another SwitchingCallback. The tag is not stored.
     */
    public SwitchingCallback(SwitchingCallback target, TraverseKeyTag tag) {
        this.kind$ = 9;
        this.target = target;
    }

    public SwitchingCallback(Object obj, int i) {
        this.kind$ = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind$) {
            case 8:
                ((Function1) obj).invoke((ChannelPair) target);
                return UnitValue.INSTANCE;
            case 9: {
                // Only ListenerNode is accepted, and any other node type throws. Its owner goes to
                // the wrapped callback, and the result is always true.
                TraversalNode node = (TraversalNode) obj;
                if (node instanceof ListenerNode) {
                    MultiLambda multiLambda = ((ListenerNode) node).owner;
                    ((SwitchingCallback) target).invoke(multiLambda);
                    return true;
                }
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }
            // Kind 0 is compose-runtime's state setter lambda (SwitchingCallbackLibraryKinds), handed out by the
            // state's public component2().
            case 0:
                return ((SnapshotMutableStateImpl) target).component2().invoke(obj);
            // Kinds 1-7 and 10-13 are the libraries' own lambdas (SwitchingCallbackLibraryKinds); the app creates none.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
                throw new IllegalArgumentException("SwitchingCallback kind " + kind$);
            // Every kind not listed above, 14 and up, lands here.
            default: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                NullChecks.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                Activity currentActivity = (Activity) target;
                // A null activity is left untouched, and its previous orientation is passed on as
                // null.
                Integer valueOf = currentActivity != null ? Integer.valueOf(currentActivity.getRequestedOrientation()) : null;
                // force landscape; the previous orientation is handed on for restoring
                if (currentActivity != null) {
                    currentActivity.setRequestedOrientation(0);
                }
                return new ActivityUtils(12, currentActivity, valueOf);
            }
        }
    }
}
