package app.core;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) in the shape the
 * callers use, with changed and default masks as given.
 */
public final class DividerComponents {
    private static final MethodHandle INDICATOR;

    static {
        try {
            INDICATOR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
                    MethodType.methodType(void.class, new Class<?>[] {Modifier.class, long.class, float.class, long.class, int.class,
                        Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DividerComponents() {
    }

    public static void Divider(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        try {
            INDICATOR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
