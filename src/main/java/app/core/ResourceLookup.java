/*
 * Interface with three methods: two turn LayoutCoordinates into a Rect and a long, and one returns
 * TextContextMenuData.
 */
package app.core;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface ResourceLookup {

  Rect getResourceStream(final LayoutCoordinates repository);

   long getResourceSize(final LayoutCoordinates ld);

   TextContextMenuData openFile();
}
