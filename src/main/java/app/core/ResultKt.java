/*
 * Forwards to Kotlin's Result check, Compose string-resource and key helpers, Guava preconditions,
 * Gson number parsing and Material 3 buttons, often under several names with identical bodies. No
 * method keeps state. The Composer methods pass the caller's Composer on with a changed mask of 0.
 * The check helpers either reorder arguments into Guava's condition-first form or throw
 * AssertionError with a fixed prefix.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.google.common.base.Preconditions;
import com.google.gson.internal.NumberLimits;
import java.math.BigDecimal;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/* Summary: Static helpers merged under one name: kotlin.ResultKt.throwOnFailure, string resources
 * for a composition, key codes of key events, and precondition checks that throw on a broken condition. */
public final class ResultKt {
    private ResultKt() {
    }

    /**
     * Returns normally for a success value and throws the held exception for a Kotlin Result
     * failure.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(Object[] formatArgs, Composer composer, int id) {
        // Arrays.copyOf passes a fresh copy of formatArgs to the lookup, and a null array throws
        // NullPointerException here.
        return StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }

    public static String getString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(Object[] args, Composer composer, int id) {
        // Unlike the overload above, args is passed on without a copy.
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String h0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * keyOf, toKeyCode and c give the same Compose Key value, a long, for an Android native key
     * code.
     */
    public static long keyOf(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static long toKeyCode(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static long c(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static void checkArgument(String message, boolean condition) {
        // The message comes first here but the condition comes first in Guava; a false condition
        // throws IllegalArgumentException with the message.
        Preconditions.checkArgument(condition, message);
    }

    public static void require(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    public static void checkNotNull(Object value, String name) {
        // A null value throws NullPointerException with name as its message; nothing is returned.
        Preconditions.checkNotNull(value, name);
    }

    public static ToStringBuilder toStringHelper(Object self) {
        return new ToStringBuilder(com.google.common.base.MoreObjects.toStringHelper(self));
    }

    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    public static void validateNumber(String text) {
        // Only the length is checked: 10001 characters throw with the first 30 in the message,
        // while 10000 characters pass.
        if (text.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + text.substring(0, 30) + "...");
        }
    }

    public static BigDecimal parseBigDecimal(String text) {
        return NumberLimits.parseBigDecimal(text);
    }

    public static void fail(String message) {
        // Always throws; AssertionError is an Error, so catch blocks for Exception do not stop it.
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }

    public static void hardAssert(boolean condition, String format, Object... args) {
        // String.format runs only on failure, so a passing check does no formatting.
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }

    public static void require(boolean condition, String format, Object... args) {
        // The boolean-first argument order selects this overload rather than the message-first
        // require above.
        hardAssert(condition, format, args);
    }

    /* Material 3 Button with all its arguments; the masks as given. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // button and a both hand every argument, masks included, unchanged to
        // ComposeHelpers.button.
        ComposeHelpers.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ComposeHelpers.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /* Material 3 OutlinedButton with the default content padding and interaction source. */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // Null is passed for the padding and interaction-source slots, and the constant is ORed
        // into defaults so the caller's own bits stay set.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults | 0x180);
    }
}
