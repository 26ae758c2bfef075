/*
 * A sub-list that adds the RandomAccess marker, so index-based access counts as efficient. All of
 * its behaviour comes from AbstractSubList.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends AbstractSubList implements RandomAccess {
   public RandomAccessSubList(SubListParent parent,
      Object key,
      List list,
      AbstractSubList ancestor) {
      super(parent, key, list, ancestor);
   }
}
