/*
 * Holds the ASCII bytes of the "-bin" suffix and a byte-by-byte check for whether an array ends
 * with a given suffix.
 */
package app.core;

import java.util.logging.Logger;

public abstract class MetadataUtils {
   public static final byte[] binarySuffix = "-bin".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
   public static final Logger logger = Logger.getLogger(MetadataUtils.class.getName());

   public static boolean endsWith(byte[] bytes, byte[] suffix) {
      int start = bytes.length - suffix.length;
      // A suffix longer than the array can never match. Example: a 3-byte array against the 4-byte
      // "-bin" gives start = -1, so the result is false.
      if (start < 0) {
         return false;
      }
      // An empty suffix makes the loop run zero times, so it matches any array.
      for (int i = start; i < bytes.length; i++) {
         if (bytes[i] != suffix[i - start]) {
            return false;
         }
      }
      return true;
   }
}
