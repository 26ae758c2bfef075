/*
 * Read-mostly list view that applies the mapper to each backing element as it is read, so nothing
 * is copied and later changes to the backing list show through. Indexing, iteration and size all
 * go to the backing list. The two removal methods also remove from the backing list, and remove
 * returns the mapped form of the removed element.
 */
package app.core;


import com.google.common.base.Function;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * List view that applies a function to each element of a backing list on access.
 */
public final class MappedReadOnlyList
   extends AbstractList
   implements RandomAccess, Serializable {
  /**
   * The list whose elements need to be transformed.
   */
  public final List backing;

  /**
   * The transformation.
   */
  public final Function mapper;


  public MappedReadOnlyList(List backing, Function mapper) {
    // A null backing list fails here at once, but the mapper is not checked, so a null mapper
    // fails only on the first read.
    this.backing = (List) Objects.requireNonNull(backing);
    this.mapper = mapper;
  }

  @Override
  public boolean isEmpty() {
    return this.backing.isEmpty();
  }

  @Override
  public Object get(final int n) {
    return mapper.apply(backing.get(n));
  }

  @Override
  public Iterator iterator() {
    return this.listIterator();
  }

  @Override
  public ListIterator listIterator(final int index) {
    // Wraps the backing list's iterator at the same index, so iteration maps elements lazily as
    // they are reached.
    return new MappedListIterator(this, backing.listIterator(index), 0);
  }

  @Override
  public Object remove(final int i) {
    return mapper.apply(backing.remove(i));
  }

  @Override
  public void removeRange(final int fromIndex, final int toIndex) {
    // Clearing a subList view removes that range from the backing list itself.
    backing.subList(fromIndex, toIndex).clear();
  }

  @Override
  public int size() {
    return backing.size();
  }
}
