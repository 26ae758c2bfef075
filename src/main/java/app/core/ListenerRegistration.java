package app.core;

import android.os.Looper;

public final class ListenerRegistration {
    public final ListenerHandler handler;
    public volatile ListenerHolder mListenerKey;
    public volatile Object mListener;

    /**
     * The listener is checked non-null before it is stored. The key pairs the listener with its
     * type.
     */
    public ListenerRegistration(Looper looper, Object listener, String listenerType) {
        this.handler = new ListenerHandler(looper);
        FontFamilyResolver.checkNotNull(listener, "Listener must not be null");
        this.mListener = listener;
        FontFamilyResolver.checkValid(listenerType);
        this.mListenerKey = new ListenerHolder(listener, listenerType);
    }

    public final void notifyListener(ListenerNotifier listenerNotifier) {
        // The notification is handed to the handler built on the given looper rather than run
        // directly here.
        this.handler.execute(new ListenerTask(17, this, false, listenerNotifier));
    }
}
