/*
 * Wraps an int code as a value type: equality and hash depend only on the code, and toString names
 * codes 0 through 4 while printing any other code, negative ones included, as Unknown.
 */
package app.core;

public final class BitmapConfig {
   public final int code;

   public BitmapConfig(int code){
      this.code = code;
   }

   @Override
   public final boolean equals(Object p0){
      if (p0 instanceof BitmapConfig) {
         int otherCode = ((BitmapConfig) p0).code;
         if (code == otherCode) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode(){ return Integer.hashCode(code); }

   @Override
   public final String toString(){
      int value = code;
      if (value == 0) {
         return "Argb8888";
      }
      if (value == 1) {
         return "Alpha8";
      }
      if (value == 2) {
         return "Rgb565";
      }
      if (value == 3) {
         return "F16";
      }
      if (value == 4) {
         return "Gpu";
      }
      // Example: code 7 and code -1 both fall through every check and print Unknown.
      return "Unknown";
   }
}
