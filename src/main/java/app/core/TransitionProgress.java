package app.core;

/* Summary: Event passed to a TransitionListener callback. */
public interface TransitionProgress {}
