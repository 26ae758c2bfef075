/*
 * Gathers unrelated static one-line forwards into Kotlin, Compose and Guava calls. Each method
 * hands its arguments straight on, so its behaviour and exceptions are those of the callee. h0 and
 * stringResource are identical, and so are c and keyCodeOf.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.google.common.base.Preconditions;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/* Summary: Static helpers merged under one short name: kotlin.ResultKt.throwOnFailure, string
 * resources for a composition, key codes of key events, and precondition checks. */
public final class d20 {
    private d20() {
    }

    public static void j0(Object result) {
        // Returns quietly for a successful kotlin.Result value and rethrows the stored exception
        // for a failure.
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String h0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static long c(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static long keyCodeOf(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static void V(boolean condition, String message) {
        if (!condition) {
            // Fails with an AssertionError rather than an exception, and its message is the given
            // text after the INTERNAL ASSERTION FAILED prefix.
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    public static void W(Object value, String message) {
        Preconditions.checkNotNull(value, message);
    }

    /**
     * Here the message comes first and the condition second, the reverse of V; a false condition
     * throws IllegalStateException with that message.
     */
    public static void E(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    public static void v(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void D(int start, int end, int size) {
        // Throws IndexOutOfBoundsException when start is negative, end is below start, or end
        // exceeds size; for example, start 2, end 5 and size 4 fails.
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /* Material 3 Button with the default content padding and interaction source. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ComposeHelpers.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
