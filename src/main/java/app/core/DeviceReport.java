package app.core;

/** A report of the device the app runs on (DeviceInfo2 holds its values). */
public abstract class DeviceReport {
}
