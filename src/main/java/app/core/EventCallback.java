/*
 * Single-method callback invoked with an AwaitKt value when an event occurs.
 */
package app.core;

import kotlinx.coroutines.AwaitKt;

public interface EventCallback {
    void onEvent(AwaitKt awaitKt);
}
