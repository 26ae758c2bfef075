/*
 * A key-value extras store that copies its starting entries from another ExtrasBase and looks
 * values up by ExtraKey.
 */
package app.core;

import java.util.LinkedHashMap;

public final class ExtrasMap extends ExtrasBase {
   /**
    * The int argument is ignored; this always starts from the entries of NullResult.instance.
    */
   public ExtrasMap(int i) {
      this(NullResult.instance);
   }

   public ExtrasMap(ExtrasBase extras) {
      RuntimeChecks.checkParameter(extras, "initialExtras");
      LinkedHashMap initialMap = extras.extras;
      RuntimeChecks.checkParameter(initialMap, "initialExtras");
      // Entries are added in the source map's insertion order, because the source is a
      // LinkedHashMap.
      this.extras.putAll(initialMap);
   }

   @Override
   public final Object get(ExtraKey key) {
      // Returns null when the key has no entry.
      return this.extras.get(key);
   }
}
