package app.core;

/* Summary: Input passed to ResultHandler.handle. */
public interface HandlerInput {}
