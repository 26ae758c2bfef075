/*
 * Pairs a fixed Lifecycle reference with a mutable item list that starts empty.
 */
package app.core;

import java.util.ArrayList;
import androidx.lifecycle.Lifecycle;

public final class ItemGroup {
   public final Lifecycle owner;
   public final ArrayList items = new ArrayList<>();

   public ItemGroup(Lifecycle owner) {
      this.owner = owner;
   }
}
