/*
 * Holds one ValueProvider, set at construction and exposed as a public final field.
 */
package app.core;

public final class ProviderHolder {
   public final ValueProvider delegate;

   public ProviderHolder(ValueProvider delegate) {
      this.delegate = delegate;
   }
}
