package app.core;

/** The policy a cached result was stored under. */
public class ResultPolicy {
}
