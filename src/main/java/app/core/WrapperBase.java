/*
 * Abstract base holding one final DelegateTarget, set once by the constructor.
 */
package app.core;

public abstract class WrapperBase {
   public final DelegateTarget delegate;

   public WrapperBase(DelegateTarget delegate) {
      this.delegate = delegate;
   }
}
