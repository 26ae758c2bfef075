package app.core;

import androidx.compose.ui.geometry.Rect;

/**
 * Lookup by resource key for a stream and a size, plus opening a file.
 */
public interface ResourceLookup {

  Rect getResourceStream(final ResourceKey repository);

   long getResourceSize(final ResourceKey ld);

   ContextMenuData openFile();
}
