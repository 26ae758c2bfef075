package app.core;

import android.window.OnBackInvokedCallback;

/**
 * The back callback OnBackCallbackFactory makes: a finished back gesture is handed to the listener.
 */
public final class OnBackCallbackImpl implements OnBackInvokedCallback {
    public final BaseOnBackCallbackFactory factory;
    public final StateListener listener;

    public OnBackCallbackImpl(BaseOnBackCallbackFactory factory, StateListener listener) {
        this.factory = factory;
        this.listener = listener;
    }

    @Override
    public final void onBackInvoked() {
        listener.onPause();
    }
}
