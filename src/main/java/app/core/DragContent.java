/*
 * Read-only view of drag-and-drop content: clip data, content info, source and flags.
 */
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DragContent {
   ClipData getClipData();

   ContentInfo getContentInfo();

   int getSource();

   int getFlags();
}
