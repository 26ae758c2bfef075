/*
 * Value holder for a list of rollout assignments, with equality, hash and text all based on that
 * list.
 */
package app.core;

import app.core.FE;

import java.util.List;

public final class RolloutsState extends FE {

  public final List rolloutAssignments;

  public RolloutsState(List list) {
    this.rolloutAssignments = list;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof FE) {
      // Two states are equal when their assignment lists are equal element by element, in order.
      List other = ((RolloutsState) object).rolloutAssignments;
      return this.rolloutAssignments.equals(other);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The list hash is XORed with 1000003, so an empty list, whose hash is 1, gives 1000002.
    return this.rolloutAssignments.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
  }
}
