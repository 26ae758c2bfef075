package app.core;

/**
 * onStart and onStop receive the back gesture event; onPause and onResume take no arguments.
 */
public interface StateListener {
    void onStart(BackGesture backEvent);
    void onStop(BackGesture backEvent);
    void onPause();
    void onResume();
}
