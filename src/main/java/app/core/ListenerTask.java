package app.core;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Kind 17: hands a ListenerRegistration's current listener to a notifier on the registration's
 * looper; a cleared listener or a failing notification is reported to the notifier.
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object argument;

    public ListenerTask(int kind, Object owner, boolean flag, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.argument = argument;
    }

    @Override
    public final void run() {
        ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.argument;
        Object listener = ((ListenerRegistration) this.owner).mListener;
        if (listener == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        try {
            notifier.notifyListener(listener);
        } catch (RuntimeException e) {
            notifier.onNotifyListenerFailed();
            throw e;
        }
    }
}
