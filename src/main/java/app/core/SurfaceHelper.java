/*
 * Lets Java callers reach material3's Surface through a MethodHandle that is resolved once when
 * the class is initialised. surface forwards its eleven arguments unchanged, including the
 * composer, the changed flags and the defaults mask, so their order must match the parameter type
 * list given to the lookup.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/** Material 3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with all its arguments. */
public final class SurfaceHelper implements Indication {
    private static final MethodHandle SURFACE;

    static {
        try {
            // publicLookup finds only public members, and the name and parameter types must match
            // Surface exactly or the lookup fails.
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
                    new Class<?>[] {Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
                        Function2.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialisation fail, so any later use of SurfaceHelper
            // throws.
            throw new ExceptionInInitializerError(e);
        }
    }

    private SurfaceHelper() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invoke(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through as they are; only checked ones, which invoke
            // declares as Throwable, get wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** As an Indication (ComposeLambda2 kind 1): its instance remembered for the interaction source. */
    public IndicationInstance rememberInstance(InteractionSource source, Composer composer) {
        return rememberUpdatedInstance(source, composer, 0);
    }
}
