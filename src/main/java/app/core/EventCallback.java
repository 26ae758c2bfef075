package app.core;

/**
 * Single-method callback that receives an AwaitKt value.
 */
public interface EventCallback {
    void onEvent(AwaitKt awaitKt);
}
