package app.core;

/**
 * Carries no methods; implementing it only tags a type.
 */
public interface Marker {}
