/*
 * Pairs two version numbers with from and to strings and orders instances by major, then minor;
 * the strings never take part in comparison.
 */
package app.core;

public final class VersionPair implements Comparable {
   public final int major;
   public final int minor;
   public final String from;
   public final String to;

   public VersionPair(int major, int minor, String from, String to) {
      lc0.u(from, "from");
      lc0.u(to, "to");
      this.major = major;
      this.minor = minor;
      this.from = from;
      this.to = to;
   }

   @Override
   public final int compareTo(Object o) {
      VersionPair other = (VersionPair)o;
      lc0.u(other, "other");
      int diff = this.major - other.major;
      // For (2,5) against (2,3) the major difference is 0, so the result is 5 - 3 = 2.
      return diff == 0 ? this.minor - other.minor : diff;
   }
}
