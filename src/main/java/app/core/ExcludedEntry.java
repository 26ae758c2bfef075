package app.core;

/** An entry the transitions leave out (TransitionLambda kind 1 keeps every other one). */
public interface ExcludedEntry {
}
