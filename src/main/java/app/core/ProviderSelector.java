/*
 * Resource holder, constructed with 0, that creates a DefaultProvider for kind 0 and an
 * AlternateProvider for any other kind, each given this selector.
 */
package app.core;

public final class ProviderSelector extends AbstractResourceHolder {
   public final int kind;

   public ProviderSelector(int selector) {
       super(0);
      this.kind = selector;
   }

   public final Provider createProvider() {
      switch (this.kind) {
         case 0:
            return new DefaultProvider(this);
         default:
            return new AlternateProvider(this);
      }
   }
}
