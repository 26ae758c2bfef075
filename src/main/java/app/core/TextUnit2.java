/*
 * Wraps a raw long text-unit code and gives readable names to three known codes for debugging.
 */
package app.core;

public final class TextUnit2 {
   public final long value;

   public TextUnit2(long value) {
      this.value = value;
   }

   public static final boolean isSameRaw(long first, long second) {
      return first == second;
   }

   public static String toDebugString(long value) {
      if (isSameRaw(value, 0L)) {
         return "Unspecified";
      }
      // 4294967296 is 1L << 32 and 8589934592 is 2L << 32. Any other value that is neither of
      // these nor zero prints as "Invalid".
      if (isSameRaw(value, 4294967296L)) {
         return "Sp";
      }
      if (isSameRaw(value, 8589934592L)) {
         return "Em";
      }
      return "Invalid";
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another TextUnit2 holding the identical raw value; a raw long passed in is
      // never equal.
      if (other instanceof TextUnit2) {
         long otherValue = ((TextUnit2) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toDebugString(this.value);
   }
}
