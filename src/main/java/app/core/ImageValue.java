package app.core;

/** An image a DrawingCanvas draws. */
public interface ImageValue {
}
