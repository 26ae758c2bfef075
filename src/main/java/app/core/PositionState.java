/*
 * ValueRecord subtype that adds one mutable long, position.
 */
package app.core;

public final class PositionState extends ValueRecord {
    public long position;
}
