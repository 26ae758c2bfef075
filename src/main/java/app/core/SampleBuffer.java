package app.core;

/* Summary: Sample buffer handed to MediaSink.write. */
public interface SampleBuffer {}
