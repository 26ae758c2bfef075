package app.core;

/** Where a loaded bitmap came from, handed to a BitmapCallback. */
public class ImageSource {
}
