/*
 * Interface exposing a buffer, a Placeable per long key, and per-index length, offset and row
 * range.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

public interface ChunkSource {
    Placeable getChunk(long j);

    Object getBuffer();

    int getLength(int i);

    int getOffset(int i);

    int getRowEnd(int i);

    int getRowStart(int i);
}
