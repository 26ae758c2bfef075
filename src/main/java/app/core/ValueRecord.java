package app.core;

/** The base of the mutable value records (PositionState holds a position). */
public abstract class ValueRecord {
}
