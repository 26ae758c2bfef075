package app.core;

/** A lazy list seen by a scroll toward an item: scroll by pixels, jump to an item, read what is visible. */
public interface ScrollableList {
    /** Scrolls by delta pixels and returns the pixels consumed. */
    float scrollBy(float delta);

    int firstVisibleIndex();

    int lastVisibleIndex();

    void snapToItem(int index);

    /** The pixel offset of a visible item from the start of the viewport. */
    int itemOffset(int index);
}
