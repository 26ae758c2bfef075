/*
 * Wraps kotlinx.coroutines launch so that a caller's default-argument mask picks which of context
 * and start fall back to their defaults. It calls Material 3's HorizontalDivider and
 * VerticalDivider through method handles resolved once, when the class loads. It also holds a
 * settable cache field for an arrow icon and returns the filled Lock icon.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/* Summary: kotlinx.coroutines launch under the names the callers use, with its default-argument
 * mask (bit 1: context, bit 2: start). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // With defaults 3 both arguments are ignored, giving EmptyCoroutineContext and
        // CoroutineStart.DEFAULT; with 1 only the context is replaced and start is kept; with 0
        // both are used as passed.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Forwards the mask unchanged, so it is applied exactly once, in launch.
        return launch(scope, context, start, block, defaults);
    }

    /* Cache of the ArrowForward icon, built by its first user. */
    public static ImageVector arrowForward;

    /**
     * Resolved during class initialisation; if either lookup fails, the class fails to initialise
     * and every later use of it throws.
     */
    private static final MethodHandle HORIZONTAL_DIVIDER = divider("HorizontalDivider-9IZ8Weo");
    private static final MethodHandle VERTICAL_DIVIDER = divider("VerticalDivider-9IZ8Weo");

    private static MethodHandle divider(String name) {
        try {
            // publicLookup finds only public members, and the parameter list must match exactly:
            // Modifier, float thickness, long colour, Composer, changed mask, default mask.
            return MethodHandles.publicLookup().findStatic(DividerKt.class, name, MethodType.methodType(void.class,
                    new Class<?>[] {Modifier.class, float.class, long.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static void invoke(MethodHandle handle, Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Unchecked exceptions and errors from the divider pass through unchanged; any other
        // Throwable, which invoke declares, is wrapped in IllegalStateException.
        try {
            handle.invoke(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /* Material 3 HorizontalDivider(modifier, thickness, color); the changed and default masks as given. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        invoke(HORIZONTAL_DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    /* Material 3 VerticalDivider(modifier, thickness, color); the changed and default masks as given. */
    public static void verticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        invoke(VERTICAL_DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    public static ImageVector lockIcon() {
        // Reads the Filled Lock vector from the icons library on each call; nothing here caches
        // it.
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
