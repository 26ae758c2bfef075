package app.core;

/* Summary: Format handed to MediaSink.configure. */
public interface SinkFormat {}
