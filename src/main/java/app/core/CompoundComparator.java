/*
 * Orders values by trying a primary and then a secondary comparator and returning the first
 * non-zero result, so the second only breaks ties of the first. Two compounds are equal when their
 * comparators are equal element by element and in the same order, and hashCode follows the same
 * arrays.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends Comparator2 implements Serializable {
  public final Comparator[] comparators;

  public CompoundComparator(PartComparator primary, PartComparator secondary) {
    super(0);
    this.comparators = new Comparator[] {primary, secondary};
  }

  @Override
  public final int compare(Object left, Object right) {
    // Example: if primary returns 0 and secondary returns -3, the result is -3; if primary returns
    // 5, secondary is never called.
    for (int i = 0; i < comparators.length; i++) {
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
    }
    // Zero only when every comparator reports a tie.
    return 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof CompoundComparator) {
      CompoundComparator that = (CompoundComparator) object;
      // Order matters: a compound of (a, b) is not equal to one of (b, a).
      return Arrays.equals(this.comparators, that.comparators);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(comparators);
  }

  @Override
  public final String toString() {
    return "Ordering.compound(" + Arrays.toString(comparators) + ")";
  }
}
