package app.core;

import java.util.ArrayList;

/**
 * Items belonging to one owner. The list starts empty and is mutable.
 */
public final class ItemGroup {
   public final LifecycleOwner2 owner;
   public final ArrayList items = new ArrayList<>();

   public ItemGroup(LifecycleOwner2 owner) {
      this.owner = owner;
   }
}
