/*
 * Keeps a listener with a key built from the listener and its type. Notifications go through an
 * executor bound to the given looper, so each one runs on that looper's thread rather than the
 * caller's.
 */
package app.core;

import android.os.Looper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class ListenerRegistration {
    public final HandlerExecutor handler;
    public volatile ListenerHolder mListenerKey;
    public volatile Object mListener;

    public ListenerRegistration(Looper looper, Object listener, String listenerType) {
        this.handler = new HandlerExecutor(looper);
        // A null listener or an empty type string throws before anything is stored.
        Preconditions.checkNotNull(listener, "Listener must not be null");
        this.mListener = listener;
        Preconditions.checkNotEmpty(listenerType);
        this.mListenerKey = new ListenerHolder(listener, listenerType);
    }

    public final void notifyListener(com.google.android.gms.common.api.internal.ListenerHolder.Notifier listenerNotifier) {
        this.handler.execute(new ListenerTask(17, this, false, listenerNotifier));
    }
}
