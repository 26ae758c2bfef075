/*
 * A listener contract whose only abstract methods get and set a cancelled flag. Every callback,
 * overloaded by argument type, does nothing by default, so implementers override only the ones
 * they need.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;

public interface TransitionListener {
    default void onProgress(TransitionProgress progress) {}

    default void onStart(TransitionEvent event) {}

    boolean isCancelled();

    void setCancelled(boolean cancelled);

    default void onEnd(TransitionEvent event) {}

    // The forms PlaybackControlState (a focus-properties holder) overrides.
    default void onStart(FocusRequester target) {}

    default void onEnd(ProgressListener listener) {}

    default void onProgress(ProgressListener listener) {}
}
