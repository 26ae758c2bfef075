package app.core;


/**
 * The null-check and equality helpers (kotlin's Intrinsics) under the name DispatchLambda2's lines call, with the
 * step that copies a running animation frame into a state (animation-core's updateState).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Copies the frame's current value into the state. */
    public static void syncState(DismissibleEntry frame, ValueStateHolder state) {
        state.value.setValue(frame.progress.getValue());
    }
}
