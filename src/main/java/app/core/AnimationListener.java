package app.core;

/** Told when an animation starts, is cancelled and ends (RetryableStreamListener's kind 0). */
public interface AnimationListener {
    void onStart();

    void onCancel();

    void onEnd();
}
