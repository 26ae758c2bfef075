package app.core;

import java.util.List;

/**
 * Read access to a message's items.
 */
public interface HasItems {
    List getItems();
}
