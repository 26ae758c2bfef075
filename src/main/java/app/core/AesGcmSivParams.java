/*
 * Value object describing AES-GCM-SIV settings as a key size and a variant. Equality, hashing and
 * text form are all built from both fields, so equal instances hash alike.
 */
package app.core;

import java.util.Objects;

public final class AesGcmSivParams extends AeadConfig {
   /**
    * Key length in bytes, as the text form shows, e.g. a value of 32 prints as "32-byte key)".
    */
   public final int keySize;
   public final SivVariant variant;

   public AesGcmSivParams(int keySize, SivVariant variant) {
      this.keySize = keySize;
      this.variant = variant;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof AesGcmSivParams)) {
         return false;
      } else {
         AesGcmSivParams other = (AesGcmSivParams)o;
         boolean same;
         // The variant is compared with ==, so equality relies on reference identity of the
         // SivVariant values.
         if (other.keySize == this.keySize && other.variant == this.variant) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.keySize, this.variant);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AesGcmSiv Parameters (variant: ");
      builder.append(this.variant);
      builder.append(", ");
      builder.append(this.keySize);
      builder.append("-byte key)");
      return builder.toString();
   }
}
