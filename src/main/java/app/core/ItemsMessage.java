package app.core;

import java.util.List;

/**
 * Message holding a list of items.
 */
public abstract class ItemsMessage extends BaseMessage {
    public abstract List getItems();
}
