/*
 * Holds one boolean, fixed at construction, exposed as the final enabled field.
 */
package app.core;

public final class BooleanHolder2 {
   public final boolean enabled;
   public BooleanHolder2(boolean value, StateSource source){
      super();
      this.enabled = value;
   }
}
