package app.core;

/* Summary: Listener type that WorkSpecObserver narrows. */
public interface WorkListener {}
