package app.core;

import android.graphics.drawable.Drawable;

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

/**
 * SwitchingCallback's kinds 0-7 and 10-13, moved aside verbatim: the libraries' own lambdas. Kinds 0 and 1 call
 * compose-runtime's private SnapshotMutableStateImpl.component2$lambda$6 and SnapshotStateObserver.readObserver$lambda$7,
 * kinds 2-6 ktor's private TLSClientHandshake lambdas, kind 11 kotlinx-serialization's private TripleSerializer
 * descriptor lambda, kind 13 ktor CIO's private UtilsKt lambda; kind 7 is a drawWithContent block reading the
 * ContentDrawScope's size through the mangled getSize-NH-jbRc, kind 10 foundation's text-field scroll lambda over
 * TextFieldScrollerPosition's private offset$delegate/maximum$delegate, kind 12 kotlin's TypeReference projection
 * lambda over its private asString(boolean). They stay out of the build; no SwitchingCallback the app creates has one
 * of these kinds.
 */
final class SwitchingCallbackLibraryKinds {
    final int kind$;
    final Object target;

    SwitchingCallbackLibraryKinds(SwitchingCallback owner) {
        this.kind$ = owner.kind$;
        this.target = owner.target;
    }

    Object invoke(Object obj) {
        switch (kind$) {
            case 0:
                return SnapshotMutableStateImpl.b((SnapshotMutableStateImpl) target, obj);
            case 1:
                return SnapshotStateObserver.c((SnapshotStateObserver) target, obj);
            case 2:
                return TLSClientHandshake.c((CertificateAndKey) target, (TlsHandshakeMessage) obj);
            case 3:
                return TLSClientHandshake.d((TlsHandshakeState) target, (TlsHandshakeMessage) obj);
            case 4:
                return TLSClientHandshake.b((TLSClientHandshake) target, (TlsHandshakeMessage) obj);
            case 5:
                return TLSClientHandshake.g((TlsHandshakeResult) target, (TlsHandshakeMessage) obj);
            case 6:
                return TLSClientHandshake.e((Signature) target, (TlsHandshakeResult) obj);
            case 7: {
                DrawContentScope $this$drawWithContent = (DrawContentScope) obj;
                DrawingCanvas c = $this$drawWithContent.drawContext().canvas();
                // the size is packed as two float bit patterns: width in the high 32 bits, height in the low
                int right = (int) Float.intBitsToFloat((int) ($this$drawWithContent.packedSize() >> 32));
                int bottom = (int) Float.intBitsToFloat((int) ($this$drawWithContent.packedSize() & 0xffffffffL));
                Drawable drawable = (Drawable) target;
                // Bounds start at the origin and cover the whole draw area. Float sizes are
                // truncated, so 100.7 by 50.2 gives 100 by 50.
                drawable.setBounds(0, 0, right, bottom);
                drawable.draw(CanvasUtils.asAndroidCanvas(c));
                return UnitValue.INSTANCE;
            }
            case 10: {
                float delta = (Float) obj;
                ThumbStyle style = (ThumbStyle) target;
                MutableFloatState value = style.value;
                float delta2 = value.getFloatValue() + delta;
                FloatState maximum = style.maximum;
                // clamp the change so the value stays within [0, maximum]
                if (delta2 > maximum.getFloatValue()) {
                    delta = maximum.getFloatValue() - value.getFloatValue();
                } else if (delta2 < 0.0f) {
                    delta = -value.getFloatValue();
                }
                value.setFloatValue(value.getFloatValue() + delta);
                // Returns the change actually applied. With value 8, maximum 10 and delta 5 it
                // applies and returns 2. With value 3 and delta -5 it returns -3.
                return Float.valueOf(delta);
            }
            case 11:
                return TripleSerializer.a((TripleSerializer) target, (ClassSerialDescriptorBuilder) obj);
            case 12: {
                TypeProjection it4 = (TypeProjection) obj;
                NullChecks.checkNotNullParameter(it4, "it");
                ((ReflectedType) target).getClass();
                Variance variance = it4.variance;
                // A null variance renders as the star projection "*". Otherwise the type text gets
                // an "in " or "out " prefix, and invariant gets none.
                String s = "*";
                if (variance != null) {
                    ReflectedType type = it4.type;
                    if (type == null || (s = type.asString(true)) == null) {
                        // Falls back to String.valueOf, which yields "null" for a null type.
                        s = String.valueOf(type);
                    }
                    switch (variance) {
                        case INVARIANT:
                            break;
                        case IN:
                            s = "in " + s;
                            break;
                        case OUT:
                            s = "out " + s;
                            break;
                        default:
                            throw new AppException2(0);
                    }
                }
                return s;
            }
            case 13:
                return UtilsKt.b((ByteWriteChannel) target, (Throwable) obj);
            default:
                throw new IllegalArgumentException("SwitchingCallbackLibraryKinds kind " + kind$);
        }
    }
}
