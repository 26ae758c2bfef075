package app.core;

/* Summary: The current frame a MediaClock reports. */
public interface MediaFrame {}
