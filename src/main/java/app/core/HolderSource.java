package app.core;

/**
 * What an ActionHolder is built from.
 */
public interface HolderSource {
}
