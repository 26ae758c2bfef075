/*
 * Coroutine body that runs only while isVisible is true and an activity is present. It reads the
 * music-stream volume as a 0..1 fraction and the window's screen brightness, then passes both to
 * PlayerController2.setVolumeAndBrightness. It finishes without suspending. create builds a fresh
 * copy bound to a new continuation, and invoke runs that copy at once.
 */
package app.core;

import android.app.Activity;
import android.media.AudioManager;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class BrightnessSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final AudioManager audioManager;
    public final PlayerController2 brightnessController;
    public final State isVisible;

    /**
     * Arity 2 matches the (scope, continuation) shape of invoke.
     */
    public BrightnessSyncTask(Activity activity, AudioManager audioManager, PlayerController2 brightnessController, State isVisible, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.audioManager = audioManager;
        this.brightnessController = brightnessController;
        this.isVisible = isVisible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BrightnessSyncTask(this.activity, this.audioManager, this.brightnessController, this.isVisible, continuation);
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        return ((BrightnessSyncTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any work starts.
        ResultKt.throwOnFailure(result);
        if (((Boolean) this.isVisible.getValue()).booleanValue()) {
            Activity activity = this.activity;
            if (activity != null) {
                AudioManager audioManager = this.audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC, and dividing by its maximum gives a
                // fraction, so volume 6 of a maximum of 15 gives 0.4.
                float streamMaxVolume = audioManager.getStreamMaxVolume(3);
                float streamVolume = audioManager.getStreamVolume(3) / streamMaxVolume;
                Float f = activity.getWindow().getAttributes().screenBrightness;
                // A negative screenBrightness (the window is not overriding the system value)
                // counts as unknown, and the negated comparison also rejects NaN.
                if (!(f >= 0.0f)) {
                    f = null;
                }
                PlayerController2 playerController2 = this.brightnessController;
                // Unknown brightness falls back to the midpoint, so -1 becomes 0.5 while 0.8
                // passes through unchanged.
                playerController2.setVolumeAndBrightness(f != null ? f.floatValue() : 0.5f, streamVolume);
            }
        }
        return Unit.INSTANCE;
    }
}
