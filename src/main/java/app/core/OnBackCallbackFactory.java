/*
 * Creates, on each call, an OnBackCallbackImpl bound to this factory and the given state listener.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class OnBackCallbackFactory extends BaseOnBackCallbackFactory {
    @Override
    public final OnBackInvokedCallback createCallback(StateListener stateListener) {
        return new OnBackCallbackImpl(this, stateListener);
    }
}
