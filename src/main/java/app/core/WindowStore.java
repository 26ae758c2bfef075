package app.core;

/** Names the timer a TimeWindow schedules its delayed work under. */
public class WindowStore {
}
