package app.core;

/** Where a BooleanHolder2's flag came from. */
public interface StateSource {
}
