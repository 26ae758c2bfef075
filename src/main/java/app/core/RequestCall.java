package app.core;

/** The call a ResultFactory builds a callback for. */
public interface RequestCall {
}
