/*
 * Mutable enabled flag, false at start, with a priority fixed at construction.
 */
package app.core;

public final class FlagHolder2 {
   public boolean enabled;
   public final int priority;

   public FlagHolder2(int priority) {
      this.priority = priority;
   }
}
