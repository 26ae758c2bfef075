package app.core;

/** Told when something is switched on or off (TimerListener). */
public interface ToggleListener {
    void onToggle(boolean on);
}
