package app.core;

/** A window's soft-keyboard controller, as the system-bar controllers hold it. */
public final class TimestampMapper {
}
