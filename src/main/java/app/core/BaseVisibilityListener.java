package app.core;

import androidx.transition.Transition;

/**
 * Transition listener whose every callback does nothing until overridden; pause and resume reach
 * onSetup and onResume.
 */
public abstract class BaseVisibilityListener implements Transition.TransitionListener {
    public void onSetup() {
    }

    public void onResume() {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
        onSetup();
    }

    @Override
    public void onTransitionResume(Transition transition) {
        onResume();
    }
}
