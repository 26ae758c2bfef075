/*
 * Gathers static Compose helpers that forward to animation-core, foundation, ui and material-icons
 * functions, with several alias names mapped onto tween and onto collectFocused. The class itself
 * is abstract, and its abstract methods link waiter nodes and update a QueueOwner's state, result
 * and next fields for subclasses. The static helpers use no instance state, so callers need no
 * instance to use them.
 */
package app.core;

import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DarkModeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.VelocityKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animation helpers under the names the callers use: tween specs (the default mask handed on),
 * the focused state of an interaction source, velocities, equality and the dark-mode icon.
 */
public abstract class AnimationSpecs {
    /** Only the future's atomic helpers (AtomicUpdaters) extend it. */
    protected AnimationSpecs() {
    }

    // The future's atomic helper role: links waiter nodes and swaps a QueueOwner's fields.
    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract void setThread(WaiterNode node, Thread thread);

    /**
     * Each cas method returns a boolean telling the caller whether its update took place;
     * subclasses decide how it is carried out.
     */
    public abstract boolean casState(QueueOwner owner, QueueState expect, QueueState update);

    public abstract boolean casResult(QueueOwner owner, Object expect, Object update);

    public abstract boolean casNext(QueueOwner owner, WaiterNode expect, WaiterNode update);

    /**
     * Example: tween(500, 100, linear, 5) has bits 1 and 4 set, so it yields tween(300, 100,
     * FastOutSlowInEasing); a mask of 0 keeps all three given values.
     */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        // tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowInEasing): a set bit
        // of the default mask takes that parameter's default.
        return AnimationSpecKt.tween((defaults & 1) != 0 ? AnimationConstants.DefaultDurationMillis : durationMillis,
                (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /**
     * This and the next three names forward to tween unchanged, so any of them builds the same
     * spec for the same arguments.
     */
    public static TweenSpec tween$default(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static TweenSpec durationSpec(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static TweenSpec tweenSpec(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static TweenSpec colorSpec(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    /* animateDpAsState(targetValue.dp, animationSpec, label) */
    public static State animateDp(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed,
            int defaults) {
        // The composer, changed flags and default mask go straight to AnimateDp, whose default
        // mask can substitute its "DpAnimation" label.
        return AnimateDp.animate(targetValue, animationSpec, label, composer, changed, defaults);
    }

    /* interactionSource.collectIsFocusedAsState() */
    public static State<Boolean> collectFocused(InteractionSource interactionSource, Composer composer, int changed) {
        // The returned state reads true while a focus interaction from the source has no matching
        // unfocus, and it updates as interactions arrive.
        return FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, changed);
    }

    /**
     * This and the next four names forward to collectFocused with the same arguments.
     */
    public static State<Boolean> focusedState(InteractionSource interactionSource, Composer composer, int changed) {
        return collectFocused(interactionSource, composer, changed);
    }

    public static State<Boolean> observeState(InteractionSource interactionSource, Composer composer, int changed) {
        return collectFocused(interactionSource, composer, changed);
    }

    public static State<Boolean> observeActive(InteractionSource interactionSource, Composer composer, int changed) {
        return collectFocused(interactionSource, composer, changed);
    }

    public static State<Boolean> rememberState(InteractionSource interactionSource, Composer composer, int changed) {
        return collectFocused(interactionSource, composer, changed);
    }

    public static State<Boolean> bindInteraction(InteractionSource interactionSource, Composer composer, int changed) {
        return collectFocused(interactionSource, composer, changed);
    }

    /* Velocity(x, y) as a packed long. */
    public static long velocityOf(float x, float y) {
        // Velocity packs both floats into one long, each in one half of its bits, so the pair
        // travels as a single primitive.
        return VelocityKt.Velocity(x, y);
    }

    public static boolean equal(Object first, Object second) {
        // areEqual is null-safe: two nulls are equal, a null and a non-null are not, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static ImageVector darkIcon() {
        // Returns the filled dark-mode icon from material-icons' Icons.Filled.
        return DarkModeKt.getDarkMode(Icons.Filled.INSTANCE);
    }

    /* Runs a composable lambda with the given changed flags. */
    public static void renderLambda(ComposableLambda content, Composer composer, int changed) {
        // The changed flags go straight to the lambda, so the caller decides which inputs count as
        // changed.
        content.invoke(composer, changed);
    }
}
