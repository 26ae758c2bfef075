package app.core;

/** The callback MeasurementTask kind 1 hands a UserTaskHandler with the user. */
public interface UserCallback {
}
