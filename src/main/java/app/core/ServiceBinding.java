/*
 * Binds a parameter set to prefix bytes: parameterSet returns primary and prefixBytes returns
 * secondary, both fixed at construction.
 */
package app.core;

public final class ServiceBinding extends AeadKeyBase {
   public final AeadConfig primary;
   public final ByteSequence secondary;

   public ServiceBinding(AeadConfig primary, ByteSequence secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final ByteSequence prefixBytes() {
      return this.secondary;
   }

   @Override
   public final AeadConfig parameterSet() {
      return this.primary;
   }
}
