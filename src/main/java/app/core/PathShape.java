package app.core;

/** A path a DrawingCanvas draws or clips to. */
public interface PathShape {
}
