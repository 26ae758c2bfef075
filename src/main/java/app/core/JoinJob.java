package app.core;

/** The event loop a blocked thread runs while it waits to join (UnparkingCompletion). */
public class JoinJob {
}
