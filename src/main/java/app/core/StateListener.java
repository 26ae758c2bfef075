package app.core;

/**
 * onStart and onStop receive the back gesture event; onPause and onResume take no arguments.
 */
public interface StateListener {
    void onStart(androidx.activity.BackEventCompat backEvent);
    void onStop(androidx.activity.BackEventCompat backEvent);
    void onPause();
    void onResume();
}
