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

import java.util.ArrayList;
import java.util.List;

import io.ktor.network.tls.TLSConfigBuilder;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.focus.FocusState;
import androidx.lifecycle.LifecycleOwner;

/**
 * Single-argument function shared by several call sites; {@code kind} selects which body runs
 * and the captured values are interpreted accordingly.
 */
public final class DispatchLambda implements Function1, kotlin.jvm.functions.Function2 {
    /**
     * Selects the body run by invoke: 0 to 15 pick a case, and any other value runs the
     * lifecycle-observer body in default.
     */
    public final int kind;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;
    public final Object captureE;

    /**
     * Each capture's meaning and cast depend on kind, so callers must pass them in the order the
     * chosen case reads them.
     */
    public DispatchLambda(Object captureB, Object captureC, Object captureD, Object captureE, int kind) {
        this.kind = kind;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    // ComposeContent's bar-item icon (its kind 9 form, beside the built kind 9): drawn as a composable lambda.
    public DispatchLambda(int kind, NavItem item, State selectedTab) {
        this(item, selectedTab, null, null, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NavigationBarItems.icon((NavItem) this.captureB, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 2: {
                LazyListScope listScope = (LazyListScope) argument;
                lc0.u(listScope, "$this$LazyColumn");
                KeySelectorLambda fd = new KeySelectorLambda(8);
                List list = (List) this.captureB;
                int size = list.size();
                IndexKeyLambda rr = new IndexKeyLambda(7, fd, list);
                ListContentType sr = new ListContentType(list, 4);
                Function1 secondAction = (Function1) this.captureD;
                Function1 thirdAction = (Function1) this.captureE;
                Function1 firstAction = (Function1) this.captureC;
                listScope.items(size, rr, sr, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ComposeLambda8(list, firstAction, secondAction, thirdAction, 2)));
                return vt1.a;
            }
            case 8: {
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                lc0.u(effectScope, "$this$DisposableEffect");
                return new PlayerDisposer((String) this.captureB, (PlayerScreenHost) this.captureC, (PlayerViewModel) this.captureD, (PlayerUiState) this.captureE);
            }
            case 9: {
                LazyGridScope gridScope = (LazyGridScope) argument;
                lc0.u(gridScope, "$this$LazyVerticalGrid");
                List items = (List) this.captureB;
                int size = items.size();
                gridScope.items(size, null, null, new ListContentType(items, 12), (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new ComposeLambda8(items, (PlayerViewModel) this.captureC, (AuthUiState) this.captureD, (Function0) this.captureE, 3)));
                return vt1.a;
            }
            case 10: {
                ContentType2 selectedType = (ContentType2) argument;
                lc0.u(selectedType, "selectedType");
                ((Function1) this.captureB).invoke(Boolean.FALSE);
                KeyHandler keyHandler = new KeyHandler(7, (CoroutineScope) this.captureD, (LazyListState) this.captureE);
                ((PlayerViewModel) this.captureC).restoreContent(selectedType, keyHandler);
                return vt1.a;
            }
            case 11: {
                FocusState focusState = (FocusState) argument;
                lc0.u(focusState, "focusState");
                // Focus is written on every change, but a job starts only on gaining focus.
                boolean focused = focusState.isFocused();
                ((MutableState) this.captureC).setValue(Boolean.valueOf(focused));
                if (focusState.isFocused()) {
                    MutableState mutableState = (MutableState) this.captureD;
                    Job value = (Job) mutableState.getValue();
                    if (value != null) {
                        // Any earlier job is cancelled first, so at most one job from this state
                        // is active.
                        value.cancel(null);
                    }
                    mutableState.setValue(hK1.N((CoroutineScope) this.captureB, null, null, new FocusStateJob((MutableState) this.captureE, null), 3));
                }
                return vt1.a;
            }
            case 12: {
                LazyGridScope gridScope = (LazyGridScope) argument;
                lc0.u(gridScope, "$this$LazyVerticalGrid");
                // The list is read from state on each call, so the grid follows its current
                // contents.
                List items = (List) ((MutableState) this.captureB).getValue();
                gridScope.items(items.size(), new IndexKeyLambda(4, new KeySelectorLambda(29), items), null, new ListContentType(items, 26), (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new ComposeLambda8(items, (List) this.captureC, (MutableState) this.captureD, (MutableState) this.captureE, 5)));
                return vt1.a;
            }
            case 14: {
                float brightness = ((Float) argument).floatValue();
                ((Function0) this.captureB).invoke();
                Activity activity = (Activity) this.captureC;
                if (activity != null) {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    lc0.t(attributes, "getAttributes(...)");
                    // screenBrightness takes 0 to 1 for a fixed level. Here the value first goes
                    // through DW0.v with bounds 0 and 1.
                    attributes.screenBrightness = RangesKt.coerceIn(brightness, 0.0f, 1.0f);
                    activity.getWindow().setAttributes(attributes);
                }
                float volume = ((Number) ((State) this.captureE).getValue()).floatValue();
                ((PlayerController2) this.captureD).setVolumeAndBrightness(brightness, volume);
                return vt1.a;
            }
            case 15: {
                float volume = ((Float) argument).floatValue();
                ((Function0) this.captureB).invoke();
                AudioManager audioManager = (AudioManager) this.captureC;
                // Stream 3 is the music stream. The fraction scales the maximum index and
                // truncates, e.g. 0.5 of 15 gives 7. Flags 0 shows no volume UI.
                audioManager.setStreamVolume(3, (int) (audioManager.getStreamMaxVolume(3) * volume), 0);
                float brightness = ((Number) ((State) this.captureE).getValue()).floatValue();
                ((PlayerController2) this.captureD).setVolumeAndBrightness(brightness, volume);
                return vt1.a;
            }
            case 5: {
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                Message2 message2 = new Message2((ContentCache) this.captureC, (SubcomposeLayoutHolder) this.captureD, (LayoutSlotState) this.captureE);
                Session2 session2 = (Session2) this.captureB;
                session2.currentMessage = message2;
                return new DisposableHandle2(session2, 9);
            }
            case 1: {
                // Foundation's fling step (DefaultFlingBehavior's animateDecay block; fa is AnimationScope, eY0
                // Ref.FloatRef, V41 ScrollScope, rJ the fling behavior): the scope's private value$delegate and
                // velocityVector are read through its public getValue() and getVelocity(), a() is cancelAnimation().
                AnimationScope animation = (AnimationScope) argument;
                float floatValue = ((Number) animation.getValue()).floatValue();
                Ref.FloatRef gestureState = (Ref.FloatRef) this.captureB;
                // The step is the animated value minus the last value seen; e.g. a value of 14
                // after 10 gives a step of 4.
                float f = floatValue - gestureState.element;
                float consumed = ((ScrollScope) this.captureC).scrollBy(f);
                // The last seen value is updated even when the step is only partly consumed, so
                // the next frame measures from the new value.
                gestureState.element = ((Number) animation.getValue()).floatValue();
                float velocity = ((Number) animation.getVelocity()).floatValue();
                ((Ref.FloatRef) this.captureD).element = velocity;
                // Stops when more than 0.5 of the step went unconsumed; e.g. a step of 4 with 3
                // consumed leaves 1 and stops.
                if (Math.abs(f - consumed) > 0.5f) {
                    animation.cancelAnimation();
                }
                ((FlingBehavior) this.captureE).getClass();
                return vt1.a;
            }
            case 0: {
                // Foundation's CoreTextField input-session effect (CoreTextField$lambda$36$lambda$35): LayoutResultHolder
                // is LegacyTextFieldState, ViewListener the TextInputService, ListenerRequest the TextFieldValue and
                // ListenerConfig the ImeOptions. The moved lines inline TextFieldDelegate's restartInput (Kotlin-internal),
                // called here: it starts the service's input with an edit-command callback over the state's processor
                // and onValueChange, and the session it returns is the state's.
                DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                LegacyTextFieldState holder = (LegacyTextFieldState) this.captureB;
                // When the holder is not ready nothing is registered, but a disposer is still
                // returned so the effect always has one.
                if (holder.getHasFocus()) {
                    holder.setInputSession(TextFieldDelegate.Companion.restartInput$foundation_release((TextInputService) this.captureC,
                            (TextFieldValue) this.captureD, holder.getProcessor(), (ImeOptions) this.captureE, holder.getOnValueChange(),
                            holder.getOnImeActionPerformed()));
                }
                return new EffectDisposer(1);
            }
            case 13: {
                TLSConfigBuilder tlsConfig = (TLSConfigBuilder) argument;
                // ktor's private TLSKt.a (tls$lambda$0) sets these four public properties of the builder.
                tlsConfig.setTrustManager((X509TrustManager) this.captureB);
                try {
                    tlsConfig.setRandom(java.security.SecureRandom.getInstance((String) this.captureC));
                } catch (java.security.NoSuchAlgorithmException e) {
                    // An unknown algorithm leaves invoke unchanged, as from the Kotlin lambda.
                    throw DispatchLambda.<RuntimeException>sneakyThrow(e);
                }
                tlsConfig.setCipherSuites((List) this.captureD);
                tlsConfig.setServerName((String) this.captureE);
                return vt1.a;
            }
            // Kinds 3, 4, 6 and 7 are foundation's, animation-core's and navigation's own lambdas
            // (DispatchLambdaLibraryKinds); the app creates none.
            case 3:
            case 4:
            case 6:
            case 7:
                throw new IllegalArgumentException("DispatchLambda kind " + this.kind);
            default: {
                lc0.u((DisposableEffectScope) argument, "$this$DisposableEffect");
                LifecycleEffectObserver observer = new LifecycleEffectObserver((PlayerController2) this.captureC, (CoroutineScope) this.captureD, (State) this.captureE, 1);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.captureB;
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new ObserverDisposer(lifecycleOwner, observer, (PlayerController2) this.captureC, 4);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
