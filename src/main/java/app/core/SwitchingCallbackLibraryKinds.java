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
 * SwitchingCallback's kinds 1, 4, 11 and 12, kept here verbatim: the libraries' own lambdas. Kind 1 calls
 * compose-runtime's private SnapshotStateObserver.readObserver$lambda$7, kind 4 ktor's private
 * TLSClientHandshake.sendClientHello$lambda$0 (over the private config and clientSeed), kind 11 kotlinx-serialization's
 * private TripleSerializer descriptor lambda, kind 12 kotlin's TypeReference projection lambda over its private
 * asString(boolean). Kinds 0, 2, 3, 5-7, 10 and 13 build in SwitchingCallback, and 11 also builds there
 * (through the element descriptors of TripleSerializer's public descriptor). They stay out of the build; no
 * SwitchingCallback the app creates has one of these kinds.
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
            case 1:
                return SnapshotStateObserver.c((SnapshotStateObserver) target, obj);
            case 4:
                return TLSClientHandshake.b((TLSClientHandshake) target, (TlsHandshakeMessage) obj);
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
            default:
                throw new IllegalArgumentException("SwitchingCallbackLibraryKinds kind " + kind$);
        }
    }
}
