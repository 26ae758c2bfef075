package app.core;

/**
 * The options a decode runs with; ImageDecoder's kinds read none of them.
 */
public interface LoadOptions {
}
