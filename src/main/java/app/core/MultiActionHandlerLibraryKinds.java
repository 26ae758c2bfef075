/*
 * Runs one of four behaviours chosen by the handler's kind, taking its operands from the handler's
 * captured fields B through F and from the single call argument. Kind 0 copies captured input
 * settings onto a ViewTarget. Kind 2 forwards everything to Endpoint.b. Kind 7 folds a pending
 * fling update into shared state. Kind 8 advances a cursor over a back-stack list and passes a
 * slice of it on. Any other kind throws.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.navigation.NavBackStackEntry;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import io.ktor.client.engine.cio.Endpoint;
import io.ktor.network.sockets.Connection;
import io.ktor.network.sockets.InetSocketAddress;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.core.XR;
import app.core.gg0;
import app.core.lc0;
import app.core.pi0;
import app.core.sC0;
import app.core.vt1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

import app.core.Em1;
import app.core.jA1;
import app.core.kd1;
import app.core.sp;
import app.core.xg0;

/**
 * MultiActionHandler's kinds 0, 2, 7 and 8, kept here verbatim: compose-foundation's
 * text field lambda (kind 0, AndroidLegacyPlatformTextInputServiceAdapter.startInput$lambda$1: it reads the adapter's
 * private textInputModifierNode, whose getter getTextInputModifierNode() is protected, and sets what the public
 * LegacyTextInputMethodRequest.startInput sets), ktor CIO's
 * Endpoint.makeDedicatedRequest$lambda$0 over its private releaseConnection (kind 2, Endpoint.b),
 * compose-foundation's mouse-wheel lambda (kind 7, MouseWheelScrollingLogic's private sumOrNull/trackVelocity) and navigation's
 * NavController restore lambda (kind 8, its private navigate step). They stay out of the build; no MultiActionHandler
 * the app creates has one of these kinds.
 */
final class MultiActionHandlerLibraryKinds {
    /**
     * Its kind selects the branch and its captures supply the operands; both are read again on
     * every invoke, so changed captures take effect on the next call.
     */
    final MultiActionHandler handler;

    MultiActionHandlerLibraryKinds(MultiActionHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns the shared unit for kinds 0 and 8 and Endpoint.b's result for kind 2. For kind 7 it
     * returns Boolean true only when a pending update was taken. Each branch casts the captures to
     * what it needs, so a handler whose captures don't fit its kind fails with ClassCastException.
     */
    Object invoke(Object obj) {
        Unit unit = vt1.a;
        // Kind 8 passes this list on when the entry is not in the captured list.
        List list = XR.a_3;
        Object obj2 = handler.captureF;
        Object obj3 = handler.captureE;
        Object obj4 = handler.captureD;
        Object obj5 = handler.captureC;
        Object obj6 = handler.captureB;
        boolean z = true;
        switch (handler.kind) {
            case 0:
                ViewTarget it = (ViewTarget) obj;
                // The input node may be null; the three reads below then set their fields to null
                // instead of failing.
                TextFieldInputNode textFieldInputNode = ((InputHolder) obj5).inputNode;
                it.packedSize = (PackedSize) obj6;
                it.viewStyle = (ViewStyle) obj4;
                it.dispatcher = (DispatchLambda2) obj3;
                it.inputConfig = (InputConfig) obj2;
                it.primaryValue = textFieldInputNode != null ? textFieldInputNode.primaryValue : null;
                it.secondaryValue = textFieldInputNode != null ? textFieldInputNode.secondaryValue : null;
                it.localValue = textFieldInputNode != null ? (jA1) PairUtils.readLocal(textFieldInputNode, LocalsHolder.local) : null;
                return unit;
            case 2:
                return Endpoint.b((ByteReadChannel) obj6, (ByteWriteChannel) obj5, (Connection) obj4, (Endpoint) obj3, (InetSocketAddress) obj2, (Throwable) obj);
            case 7:
                final float floatValue = ((Float) obj).floatValue();
                FlingController flingController = (FlingController) obj6;
                // When takePending gives null, no state is touched and kind 7 returns false.
                final SessionStore pending = FlingController.takePending((sp) flingController.pendingChannel);
                if (pending != null) {
                    flingController.consume(pending);
                    ResultHolder resultHolder = (ResultHolder) obj5;
                    // The pending update is merged into the accumulated value and stored back, so
                    // successive calls build one running total.
                    final SessionStore merged = ((SessionStore) resultHolder.value).merge(pending);
                    resultHolder.value = merged;
                    final SessionStore2 sessionStore2 = (SessionStore2) obj3;
                    final float offset = sessionStore2.adjust(sessionStore2.toOffset(merged.position));
                    ((FloatBox) obj4).value = offset;
                    // The flag records whether the new offset moved away from the passed value, as
                    // judged by FloatHelpers.isNearZero.
                    final boolean z3 = !FloatHelpers.isNearZero(offset - floatValue);
                    ((Settings3) obj2).value = z3;
                }
                return Boolean.valueOf(pending != null);
            case 8:
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                lc0.u(entry, "entry");
                ((Settings3) obj6).value = true;
                ArrayList arrayList = (ArrayList) obj5;
                // indexOf matches by equals. Example: with the cursor at 2 and the entry at index
                // 4, entries 2 to 4 are passed on and the cursor moves to 5, so the next call
                // starts after this entry. subList needs the cursor to be at most indexOf + 1.
                // When the entry is absent, the cursor stays where it is.
                int indexOf = arrayList.indexOf(entry);
                List list7 = list;
                if (indexOf != -1) {
                    List subList = arrayList.subList(((FetchConfig) obj4).value, indexOf + 1);
                    ((FetchConfig) obj4).value = indexOf + 1;
                    list7 = subList;
                }
                ((sC0) obj3).a(entry.holder, (Bundle) obj2, entry, list7);
                return unit;
            default:
                // The message carries the rejected kind.
                throw new IllegalArgumentException("MultiActionHandlerLibraryKinds kind " + handler.kind);
        }
    }
}
