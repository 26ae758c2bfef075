/*
 * Immutable wrapper around a single long; equality, hash and text form all derive from that value.
 */
package app.core;

public final class PackedSpan {
   public final long packedValue;

   public PackedSpan(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = false;
      if (o instanceof PackedSpan) {
         long otherValue = ((PackedSpan)o).packedValue;
         if (this.packedValue == otherValue) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // A value of 5 prints as GridItemSpan(packedValue=5); the long is printed raw, not unpacked.
      builder.append("GridItemSpan(packedValue=");
      builder.append(this.packedValue);
      builder.append(")");
      return builder.toString();
   }
}
