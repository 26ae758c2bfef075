package app.core;

/** The base of the continuations that do nothing (NoOpContinuation). */
public abstract class bo0 {
}
