/*
 * Compares entries of two MutableVectors of Modifier elements by index for a diff, reading both
 * vectors at the same shared offset.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.core.lc0;
import androidx.compose.runtime.collection.MutableVector;

public final class DiffCallback {
    public final DiffOwner owner;
    public Modifier.Node oldList;
    public int offset;
    public MutableVector oldItems;
    public MutableVector newItems;
    public boolean detectMoves;

    /**
     * The offset is added to both indices, so index 0 in either list means content[offset].
     */
    public DiffCallback(DiffOwner diffOwner, Modifier.Node baseView, int offsetIndex, MutableVector oldItems, MutableVector newItems, boolean detectMoves) {
        this.owner = diffOwner;
        this.oldList = baseView;
        this.offset = offsetIndex;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.detectMoves = detectMoves;
    }

    /**
     * Returns true when lc0.o holds for the two elements or when both have the same runtime class.
     * So two elements of one class count as the same item even if their fields differ, and a null
     * element fails the getClass check with NullPointerException.
     */
    public final boolean areItemsTheSame(int oldIndex, int newIndex) {
        MutableVector oldItems = this.oldItems;
        int offset = this.offset;
        Modifier.Element oldItem = (Modifier.Element) oldItems.content[oldIndex + offset];
        Modifier.Element newItem = (Modifier.Element) newItems.content[offset + newIndex];

        if (lc0.o(oldItem, newItem) ) return true;
        if (oldItem.getClass() == newItem.getClass()) return true;
        return false;
    }
}
