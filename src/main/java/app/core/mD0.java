/*
 * Calls Material 3's Surface composable through a method handle looked up once by its compiled
 * name. It passes the caller's modifier, colors, border and content, and lets the shape and both
 * elevations take their defaults.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 Surface(modifier, color, contentColor, border, content) under its short name: the shape
 * and the two elevations keep their defaults.
 */
public final class mD0 {
    /**
     * Bit n marks parameter n as defaulted, so 2 | 16 | 32 = 50 covers the shape (parameter 1) and
     * the two floats (parameters 4 and 5).
     */
    private static final int SHAPE_AND_ELEVATIONS_DEFAULT = 2 | 16 | 32;
    private static final MethodHandle SURFACE;

    static {
        try {
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
                    new Class<?>[] {Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
                        Function2.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes the class fail to load, so later uses throw instead of
            // reaching a null handle.
            throw new ExceptionInInitializerError(e);
        }
    }

    private mD0() {
    }

    public static void a(Modifier modifier, long color, long contentColor, BorderStroke border, Function2 content, Composer composer, int changed) {
        try {
            // The null shape and the 0.0f elevations are placeholders that the default bits
            // override.
            SURFACE.invoke(modifier, (Shape) null, color, contentColor, 0.0f, 0.0f, border, content, composer, 0, SHAPE_AND_ELEVATIONS_DEFAULT);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // invoke declares Throwable; unchecked throwables pass through unchanged and checked
            // ones are wrapped.
            throw new IllegalStateException(e);
        }
    }
}
