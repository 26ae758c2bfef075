package app.core;

/**
 * The drag loop's collector, kept in its frame (PlayerContinuation.collector); no member of it is called.
 */
public interface ResultCollector {
}
