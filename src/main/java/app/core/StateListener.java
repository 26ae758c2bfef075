package app.core;

/**
 * onStart and onStop receive the back gesture event; onPause and onResume take no arguments.
 * onChanged receives a connectivity state.
 */
public interface StateListener {
    void onStart(androidx.activity.BackEventCompat backEvent);
    void onStop(androidx.activity.BackEventCompat backEvent);
    void onPause();
    void onResume();

    /** Told a connectivity monitor's current state (MultiTask kind 17). */
    void onChanged(Object state);
}
