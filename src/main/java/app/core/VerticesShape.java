package app.core;

/** A vertex mesh a DrawingCanvas draws. */
public interface VerticesShape {
}
