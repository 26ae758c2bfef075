/*
 * Merges other's entries into target. An empty other returns target untouched; otherwise a target
 * not marked mutable is first swapped for its mutable copy, so callers must use the returned map.
 */
package app.core;

import java.util.AbstractMap;

public final class MapMergeUtil {
   public static ImmutableLinkedMap mergeMaps(Object target, Object other) {
      ImmutableLinkedMap result = (ImmutableLinkedMap)target;
      AbstractMap otherMap = (ImmutableLinkedMap)other;
      if (!otherMap.isEmpty()) {
         if (!result.mutable) {
            result = result.mutableCopy();
         }

         result.checkMutable();
         if (!otherMap.isEmpty()) {
            result.putAll(otherMap);
         }
      }

      return result;
   }
}
