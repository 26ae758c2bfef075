package app.core;

/** The base of the result types (ResultBase). */
public abstract class AbstractResult {
}
