/*
 * Message builder that returns the built message's item list wrapped by
 * Collections.unmodifiableList, so callers can read the list but not change it through this view.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ReadOnlyItemsProvider extends MessageBuilder implements HasItems {
    @Override
    public final List getItems() {
        return Collections.unmodifiableList(((ItemsMessage) this.instance).getItems());
    }

    public ReadOnlyItemsProvider(BaseMessage itemsSource) {
        super(itemsSource);
    }
}
