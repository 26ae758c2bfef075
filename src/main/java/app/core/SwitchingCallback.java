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
            // Kind 0 is compose-runtime's state setter lambda, handed out by the
            // state's public component2().
            case 0:
                return ((SnapshotMutableStateImpl) target).component2().invoke(obj);
            // Kinds 2, 3, 5, 6 and 13 are the bodies of ktor's private lambdas: the TLS handshake's certificate,
            // packet and signature writers, and CIO's close-passing channel wrapper.
            case 2:
                io.ktor.network.tls.RenderKt.writeTLSCertificates((kotlinx.io.Sink) obj, ((CertificateAndKey) target).getCertificateChain());
                return kotlin.Unit.INSTANCE;
            case 3:
            case 5:
                io.ktor.utils.io.core.BytePacketBuilderKt.writePacket((kotlinx.io.Sink) obj, (kotlinx.io.Source) target);
                return kotlin.Unit.INSTANCE;
            case 6:
                try {
                    ((Signature) target).update(kotlinx.io.SourcesKt.readByteArray((kotlinx.io.Source) obj));
                } catch (java.security.SignatureException e) {
                    // Kotlin's lambda lets it pass unchecked.
                    throw SwitchingCallback.<RuntimeException>sneakyThrow(e);
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                io.ktor.utils.io.ByteWriteChannelOperationsKt.close((ByteWriteChannel) target, (Throwable) obj);
                return kotlin.Unit.INSTANCE;
            case 7: {
                // A drawWithContent block: the drawable fills the draw area (float sizes truncated) on its canvas.
                androidx.compose.ui.graphics.drawscope.ContentDrawScope $this$drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                androidx.compose.ui.graphics.Canvas c = $this$drawWithContent.getDrawContext().getCanvas();
                long packedSize = CanvasUtils.sizeOf($this$drawWithContent);
                int right = (int) Float.intBitsToFloat((int) (packedSize >> 32));
                int bottom = (int) Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                Drawable drawable = (Drawable) target;
                drawable.setBounds(0, 0, right, bottom);
                drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(c));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Foundation's text-field scroll consumer over TextFieldScrollerPosition's public offset and maximum:
                // the change is clamped so the offset stays within [0, maximum], and the applied change returned.
                float delta = (Float) obj;
                androidx.compose.foundation.text.TextFieldScrollerPosition style = (androidx.compose.foundation.text.TextFieldScrollerPosition) target;
                float delta2 = style.getOffset() + delta;
                if (delta2 > style.getMaximum()) {
                    delta = style.getMaximum() - style.getOffset();
                } else if (delta2 < 0.0f) {
                    delta = -style.getOffset();
                }
                style.setOffset(style.getOffset() + delta);
                return Float.valueOf(delta);
            }
            // Kind 11 is kotlinx-serialization's TripleSerializer descriptor lambda: the three element descriptors it
            // takes from the private aSerializer, bSerializer and cSerializer are those of the public descriptor (the
            // original stays in SwitchingCallbackLibraryKinds).
            case 11: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                kotlinx.serialization.descriptors.SerialDescriptor triple = ((TripleSerializer) target).getDescriptor();
                builder.element("first", triple.getElementDescriptor(0), kotlin.collections.CollectionsKt.emptyList(), false);
                builder.element("second", triple.getElementDescriptor(1), kotlin.collections.CollectionsKt.emptyList(), false);
                builder.element("third", triple.getElementDescriptor(2), kotlin.collections.CollectionsKt.emptyList(), false);
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 1, 4 and 12 are the libraries' own lambdas over their private members
            // (SwitchingCallbackLibraryKinds); the app creates none.
            case 1:
            case 4:
            case 12:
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
