package app.core;

/** The options a ResultFactory builds a callback with. */
public interface BuildOptions {
}
