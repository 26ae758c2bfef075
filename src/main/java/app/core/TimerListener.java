/*
 * Links a toggle to a CountdownTimer. Turning the toggle on pauses the timer and cancels the
 * scheduled callback. Turning it off reschedules the callback for the time left, but only while
 * the timer is still running.
 */
package app.core;

public final class TimerListener implements ToggleListener {
    public final DelayedExecutor callback;
    public final CountdownTimer timer;

    public TimerListener(CountdownTimer countdownTimer, DelayedExecutor delayedExecutor, StringDecoder stringDecoder) {
        this.timer = countdownTimer;
        this.callback = delayedExecutor;
    }

    @Override
    public final void onToggle(boolean on) {
        this.timer.paused = on;
        if (on) {
            this.callback.cancelScheduled();
        } else if (this.timer.isRunning()) {
            // The delay is endTime minus the current time. Example: an end 5000 ms away schedules
            // after 5000.
            this.callback.scheduleAfter(this.timer.endTime - System.currentTimeMillis());
        }
    }
}
