package app.core;

/** Something that sits at an index. */
public interface IndexedItem {
    int getIndex();
}
