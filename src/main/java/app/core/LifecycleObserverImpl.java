/*
 * Relays each lifecycle event it receives to its Function1 handler without filtering, so the
 * handler alone decides which events matter.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/** Hands each lifecycle event to its handler. */
public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final Function1 handler;
    public final int kind;

    public LifecycleObserverImpl(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the event reaches the handler; the source owner is dropped.
        this.handler.invoke(event);
    }
}
