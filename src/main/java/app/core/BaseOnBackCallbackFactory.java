package app.core;

import android.window.OnBackInvokedCallback;

/**
 * Makes the platform back callback that forwards back events to a StateListener.
 */
public abstract class BaseOnBackCallbackFactory {
    public abstract OnBackInvokedCallback createCallback(StateListener stateListener);
}
