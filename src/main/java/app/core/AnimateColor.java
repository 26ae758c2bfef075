/*
 * Calls Compose's animateColorAsState from Java through a method handle, always passing a null
 * finished listener marked as defaulted; animate and animateColor give the same result.
 */
package app.core;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * animateColorAsState(targetValue, animationSpec, label) as the callers call it: no finished
 * listener (its default bit is set), the changed and default masks otherwise handed on as given.
 */
public final class AnimateColor {
    private static final int LISTENER_DEFAULT = 8;
    private static final MethodHandle ANIMATE;

    static {
        try {
            // The Color-taking function carries a suffixed name that Java source cannot call, so
            // publicLookup finds it once by that name and exact parameter types when the class
            // loads; a failed lookup makes the class fail to initialize.
            ANIMATE = MethodHandles.publicLookup().findStatic(SingleValueAnimationKt.class, "animateColorAsState-euL9pac",
                    MethodType.methodType(State.class, new Class<?>[] {long.class, AnimationSpec.class, String.class, Function1.class,
                        Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private AnimateColor() {
    }

    public static State animate(long targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        try {
            // The listener is the fourth parameter, so bit 8 of the default mask makes the callee
            // use its own default; a caller's mask of 0 arrives as 8.
            return (State) ANIMATE.invoke(targetValue, animationSpec, label, (Function1) null, composer, changed, defaults | LISTENER_DEFAULT);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass out unchanged; only checked ones get wrapped, since the
            // signature declares none.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static State animateColor(long targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return animate(targetValue, animationSpec, label, composer, changed, defaults);
    }
}
