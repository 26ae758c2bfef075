package app.core;

/**
 * A message whose layout a RawMessageInfo describes.
 */
public interface MessageLiteBase {
}
