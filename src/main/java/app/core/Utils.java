package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Objects;

/**
 * Statics merged under one name, and the base of a logger with int severities: equality, spring
 * and tween specs, the focused state of an interaction source, an outlined icon, the cached
 * settings-ethernet icon and an empty stack trace.
 */
public abstract class Utils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /** Built on first use by the login screen and kept. */
    public static ImageVector settingsEthernetIcon;

    public abstract void log(int severity, String message);

    public abstract void logFormatted(int severity, String messageFormat, Object... args);

    public static boolean objectsEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /* spring(stiffness = stiffness, visibilityThreshold = threshold); a set bit 4 keeps the default threshold. */
    public static <T> SpringSpec<T> animationSpec(float stiffness, T visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    public static <T> SpringSpec<T> springSpec(float stiffness, float dampingRatio) {
        return AnimationSpecKt.spring(dampingRatio, stiffness, null);
    }

    public static TweenSpec tweenSpec(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int defaults) {
        return AnimationSpecs.tween(durationMillis, delayMillis, easing, defaults);
    }

    /* interactionSource.collectIsFocusedAsState(); the state it remembers is a MutableState. */
    public static MutableState<Boolean> collectIsFocused(InteractionSource interactionSource, Composer composer, int changed) {
        return (MutableState<Boolean>) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, changed);
    }

    public static MutableState<Boolean> collectState(InteractionSource interactionSource, Composer composer, int changed) {
        return collectIsFocused(interactionSource, composer, changed);
    }

    public static MutableState<Boolean> observeState(InteractionSource interactionSource, Composer composer, int changed) {
        return collectIsFocused(interactionSource, composer, changed);
    }

    public static ImageVector advancedOutlinedIcon() {
        return SettingsKt.getSettings(Icons.Outlined.INSTANCE);
    }
}
