package app.core;

/**
 * The layout of one message class.
 */
public interface MessageInfo {
}
