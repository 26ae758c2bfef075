package app.core;

/* Summary: Value passed to a MediaControlListener call. */
public interface MediaAction {}
