package app.core;

/**
 * Decodes a source into a held resource: a tells whether it handles the source, b decodes it at the
 * requested width and height.
 */
public interface SourceDecoder {
    boolean a(Object source, LoadOptions options);

    Holder3 b(Object source, int width, int height, LoadOptions options);
}
