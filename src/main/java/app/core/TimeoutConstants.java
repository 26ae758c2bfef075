package app.core;

public abstract class TimeoutConstants {

    public static final long defaultTimeout;

    static {
        // Reading this field forces DurationValues to be initialized.
        int marker = DurationValues.initMarker;
        defaultTimeout = DurationValues.baseValue;
    }
}
