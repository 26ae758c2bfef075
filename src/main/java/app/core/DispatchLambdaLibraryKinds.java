package app.core;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import io.ktor.network.tls.TLSConfigBuilder;
import io.ktor.network.tls.TLSKt;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * DispatchLambda's kinds 5, 7 and 13, moved aside verbatim: ui's SubcomposeLayout effect (SubcomposeLayoutHolder,
 * which needs LayoutNodeSubcompositionsState), navigation's lambda calling NavController's private
 * addEntryToBackStack, and ktor's merged lambda calling TLSKt.a; they stay out of the build, and no DispatchLambda the
 * app creates has one of these kinds.
 */
final class DispatchLambdaLibraryKinds {
    final int kind;
    final Object captureB;
    final Object captureC;
    final Object captureD;
    final Object captureE;

    DispatchLambdaLibraryKinds(DispatchLambda owner) {
        this.kind = owner.kind;
        this.captureB = owner.captureB;
        this.captureC = owner.captureC;
        this.captureD = owner.captureD;
        this.captureE = owner.captureE;
    }

    Object invoke(Object argument) {
        switch (this.kind) {
            case 5: {
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                Message2 message2 = new Message2((ContentCache) this.captureC, (SubcomposeLayoutHolder) this.captureD, (LayoutSlotState) this.captureE);
                Session2 session2 = (Session2) this.captureB;
                session2.message = message2;
                return new DisposableHandle2(session2, 9);
            }
            case 7: {
                lC0 entry = (lC0) argument;
                lc0.u(entry, "it");
                ((dY0) this.captureB).a = true;
                ((sC0) this.captureC).a((AC0) this.captureD, (Bundle) this.captureE, entry, XR.a_3);
                return vt1.a;
            }
            case 13: {
                TLSConfigBuilder tlsConfig = (TLSConfigBuilder) argument;
                return TLSKt.a((X509TrustManager) this.captureB, (String) this.captureC, (List) this.captureD, (String) this.captureE, tlsConfig);
            }
        }
    }
}
