package app.core;

/**
 * A crash report's session, as SessionEncoder encodes it (SessionData holds its fields).
 */
public abstract class SessionReport {
}
