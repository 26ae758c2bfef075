/*
 * Single-method callback that receives a coroutine Segment and an int.
 */
package app.core;

import kotlinx.coroutines.internal.Segment;

public interface ItemPainter {
   void paint(Segment segment, int i);
}
