package app.core;

/**
 * Lookup by resource key for a stream and a size, plus opening a file.
 */
public interface ResourceLookup {

  VerticesShape getResourceStream(final ResourceKey repository);

   long getResourceSize(final ResourceKey ld);

   ContextMenuData openFile();
}
