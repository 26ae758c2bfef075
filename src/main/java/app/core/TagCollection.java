package app.core;

/**
 * The slot collection a ViewTagIterator walks: size slots, each with a flag (negative for a slot
 * that holds nothing) and its entry; modCount changes on every structural change.
 */
public final class TagCollection {
    public Object[] entries = new Object[0];
    public int[] entryFlags = new int[0];
    public int size;
    public int modCount;

    /** Drops the empty slots at the end, so size ends at the last held entry; held entries keep their slots. */
    public void compact() {
        while (size > 0 && entryFlags[size - 1] < 0) {
            size--;
        }
    }

    /** Empties one slot. */
    public void removeEntry(int slot) {
        entries[slot] = null;
        entryFlags[slot] = -1;
        modCount++;
    }
}
