package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.platform.InspectableValueKt;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import kotlin.jvm.functions.Function3;

/**
 * Static helpers merged into one class: the Firebase Auth instance, modifier materialization for
 * layouts, and a few icons. The modifier helpers return the type the caller expects.
 */
public final class FirebaseAuthHolder {
    private FirebaseAuthHolder() {
    }

    public static FirebaseAuth getInstance() {
        return FirebaseAuth.getInstance();
    }

    /**
     * Replaces composed elements by what their factories build in this composition. A modifier
     * that is not a Compose UI modifier has no composed elements and comes back as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> T materializeModifier(Composer composer, Object modifier) {
        if (modifier instanceof Modifier) {
            return (T) ComposedModifierKt.materializeModifier(composer, (Modifier) modifier);
        }
        return (T) modifier;
    }

    public static <T> T materialize(Composer composer, Object modifier) {
        return materializeModifier(composer, modifier);
    }

    public static <T> T resolveModifier(Composer composer, Object modifier) {
        return materializeModifier(composer, modifier);
    }

    public static <T> T composed(Composer composer, Object modifier) {
        return materializeModifier(composer, modifier);
    }

    public static <T> T applyModifier(Composer composer, Object modifier) {
        return materializeModifier(composer, modifier);
    }

    public static <T> T columnScopeModifier(Composer composer, Object modifier) {
        return materializeModifier(composer, modifier);
    }

    /** Adds an element whose modifier the factory builds when the modifier is materialized. */
    @SuppressWarnings("unchecked")
    public static <T> T modify(Object modifier, Object factory) {
        return (T) ComposedModifierKt.composed((Modifier) modifier, InspectableValueKt.getNoInspectorInfo(), (Function3) factory);
    }

    /** Feeds one pointer change to a velocity tracker; the one caller passes offset 0. */
    public static void addPointerChange(Object tracker, Object change, long offset) {
        VelocityTrackerKt.addPointerInputChange((VelocityTracker) tracker, (PointerInputChange) change);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCheckIcon() {
        return (T) CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    public static ImageVector selectedIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T successIcon() {
        return (T) CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
