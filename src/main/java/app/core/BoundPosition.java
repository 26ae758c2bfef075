/*
 * Holds a list of BoundValue entries together with an inclusive flag, and gives value equality,
 * hashing and two text forms over them. Both describeItems and toString render each entry by
 * passing a fresh StringBuilder to BoundValues.a and appending what it wrote. describeItems joins
 * the entries with commas, while toString joins them with " and " inside a Bound(...) wrapper.
 */
package app.core;

import app.core.BoundValue;
import app.core.BoundValues;

import java.util.Iterator;
import java.util.List;

public final class BoundPosition {
   public final Object item;
   public final boolean inclusive;

   /**
    * The list is stored as item, and every method casts it back to a List of BoundValue.
    */
   public BoundPosition(List list, boolean inclusive) {
      this.item = list;
      this.inclusive = inclusive;
   }

   public final String describeItems() {
      StringBuilder builder = new StringBuilder();
      boolean first = true;
      Iterator iterator = ((List)this.item).iterator();

      while(iterator.hasNext()) {
         BoundValue value = (BoundValue)iterator.next();
         if (!first) {
            builder.append(",");
         }

         BoundValue defaultValue = BoundValues.a_3;
         StringBuilder valueBuilder = new StringBuilder();
         BoundValues.a(valueBuilder, value);
         builder.append(valueBuilder.toString());
         first = false;
      }

      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && (Object)BoundPosition.class == other.getClass()) {
         BoundPosition bound = (BoundPosition)other;
         return this.inclusive == bound.inclusive && ((List)this.item).equals(bound.item);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The flag weighs 31 and the list hash is added to it; for example, inclusive true with a
      // list hash of 5 gives 1 * 31 + 5 = 36, and inclusive false gives 5.
      return (this.inclusive ? 1 : 0) * 31 + ((List)this.item).hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Bound(inclusive=");
      builder.append(this.inclusive);
      builder.append(", position=");

      // For two entries that render as A and B with inclusive true, the result is
      // Bound(inclusive=true, position=A and B); an empty list gives Bound(inclusive=true,
      // position=).
      for(int i = 0; i < ((List)this.item).size(); ++i) {
         if (i > 0) {
            builder.append(" and ");
         }

         BoundValue value = (BoundValue)((List)this.item).get(i);
         BoundValue defaultValue = BoundValues.a_3;
         StringBuilder valueBuilder = new StringBuilder();
         BoundValues.a(valueBuilder, value);
         builder.append(valueBuilder.toString());
      }

      return builder.append(")").toString();
   }
}
