/*
 * Collects static forwards to Kotlin's Intrinsics checks and compares, plus a few Compose calls
 * and a duration-unit conversion. It also holds a Material 3 AlertDialog reached through a cached
 * method handle and a reader of the process name. Only the dialog's handle is kept as state.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.lang.invoke.MethodType;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandle;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/* Summary: Static helpers merged under one short name: Kotlin's null checks, equality and compares. */
public final class lc0 {
    private lc0() {
    }

    public static boolean o(Object first, Object second) {
        // Null-safe equality: two nulls are equal, one null is not, and otherwise the result is
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static void u(Object value, String paramName) {
        // Throws a NullPointerException naming the parameter when value is null.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void t(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int y(int first, int second) {
        // Returns -1, 0 or 1 by the ints' order, so y(3, 7) is -1.
        return Intrinsics.compare(first, second);
    }

    public static int z(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Converts a value between duration units (the stdlib's convertDurationUnit), truncating
     * toward zero and saturating on overflow as TimeUnit.convert does.
     */
    public static long B(long value, kotlin.time.DurationUnit sourceUnit, kotlin.time.DurationUnit targetUnit) {
        // Both enums use the same constant names, so valueOf maps each DurationUnit to its
        // TimeUnit. Converting 1500 milliseconds to seconds gives 1, and -1500 gives -1.
        return java.util.concurrent.TimeUnit.valueOf(targetUnit.name())
                .convert(value, java.util.concurrent.TimeUnit.valueOf(sourceUnit.name()));
    }

    public static void c0(String propertyName) {
        // Always throws, for a lateinit property that was read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /* TextStyle.resolveDefaults(layoutDirection) */
    public static TextStyle X(TextStyle style, LayoutDirection layoutDirection) {
        return TextStyleKt.resolveDefaults(style, layoutDirection);
    }

    /* Modifier.clip(shape) */
    public static Modifier w(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * Null until the first call to a, which fills it; later calls reuse it.
     */
    private static MethodHandle alertDialog;

    /* Material 3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title,
     * text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
     * tonalElevation, properties); the changed and default masks as given. */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        try {
            if (alertDialog == null) {
                // The lookup uses the function's JVM name, which carries a suffix for its
                // inline-class parameters, and its full parameter list. If no such public static
                // method exists, the lookup throws a checked exception, which the catch below
                // wraps.
                alertDialog = MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                        MethodType.methodType(void.class, new Class<?>[] {Function0.class, Function2.class, Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class,
                            float.class, DialogProperties.class, Composer.class, int.class, int.class, int.class}));
            }
            alertDialog.invoke(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors from the dialog pass through unchanged; only checked
            // throwables, which invoke declares, are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current process's name, read from /proc/self/cmdline ("" when it can't be read). */
    public static String M() {
        try (java.io.FileInputStream in = new java.io.FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            // cmdline holds the arguments separated by NUL bytes, so the loop below keeps only the
            // first argument; a name longer than 256 bytes is cut at 256.
            int length = in.read(buffer);
            int end = 0;
            // read returns -1 on an empty file, and Math.max turns that into 0, so the result is
            // then an empty string.
            while (end < Math.max(length, 0) && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
