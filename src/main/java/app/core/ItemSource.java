package app.core;

import java.util.Iterator;

/**
 * Source of an untyped iterator over items; callers cast the elements.
 */
public interface ItemSource {
   /**
    * Returns an iterator over the items.
    */
   Iterator iterator();
}
