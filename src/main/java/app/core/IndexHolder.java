/*
 * Immutable holder of a single int value, set once in the constructor.
 */
package app.core;

public final class IndexHolder {
   public final int value;

   public IndexHolder(int value) {
      this.value = value;
   }
}
