/*
 * Keeps key-value nodes in a doubly linked list searched by key equality, and tracks every
 * iterator it hands out in a WeakHashMap. removeEntry notifies those iterators before it unlinks a
 * node, so iteration can continue across removals. Equality, hashing and the text form all walk
 * the list through iterator(), which registers each new iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap implements Iterable {
   public MapNode head;
   public MapNode tail;
   /**
    * Keys are the iterators handed out; weak keys let unreachable ones drop out without explicit
    * removal.
    */
   public final WeakHashMap iterators;
   public int size;

   public IterableLinkedMap() {
      this.iterators = new WeakHashMap();
      this.size = 0;
   }

   /**
    * Linear scan from head that returns null when no node's key equals the argument, so a lookup
    * costs O(size).
    */
   public MapNode findNode(Object key) {
      MapNode node;
      for(node = this.head; node != null && !node.key.equals(key); node = node.next) {
      }

      return node;
   }

   public Object removeEntry(Object key) {
      MapNode node = this.findNode(key);
      // A missing key returns null and leaves size and links untouched.
      if (node == null) {
         return null;
      }
      --this.size;
      // Listeners are told before the links change, while node.next and node.previous still point
      // at its neighbours.
      if (!this.iterators.isEmpty()) {
         Iterator listeners = this.iterators.keySet().iterator();

         while(listeners.hasNext()) {
            ((NodeRemovalListener)listeners.next()).onNodeRemoved(node);
         }
      }

      MapNode previous = node.previous;
      if (previous != null) {
         previous.next = node.next;
      } else {
         this.head = node.next;
      }

      MapNode next = node.next;
      if (next != null) {
         next.previous = previous;
      } else {
         this.tail = previous;
      }

      // Clearing the removed node's links stops it from reaching back into the list.
      node.next = null;
      node.previous = null;
      return node.value;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof IterableLinkedMap)) {
         return false;
      }
      IterableLinkedMap other = (IterableLinkedMap)o;
      // Different sizes mean unequal without a walk; otherwise entries are compared pairwise in
      // list order, so the same entries in another order are unequal.
      if (this.size != other.size) {
         return false;
      }
      NodeIterator mine = (NodeIterator)this.iterator();
      NodeIterator theirs = (NodeIterator)other.iterator();

      while(mine.hasNext() && theirs.hasNext()) {
         Map.Entry entry = (Map.Entry)mine.next();
         Object otherEntry = theirs.next();
         if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
            return false;
         }
      }

      return !mine.hasNext() && !theirs.hasNext();
   }

   @Override
   public final int hashCode() {
      NodeIterator entries = (NodeIterator)this.iterator();

      int hash;
      // Sum of entry hashes, e.g. entries hashing to 3 and 4 give 7 in either order.
      for(hash = 0; entries.hasNext(); hash += ((Map.Entry)entries.next()).hashCode()) {
      }

      return hash;
   }

   @Override
   public final Iterator iterator() {
      NodeIterator entries = new NodeIterator(this.head, this.tail, 0);
      this.iterators.put(entries, false);
      return entries;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      Iterator entries = this.iterator();

      while(entries.hasNext()) {
         builder.append(((Map.Entry)entries.next()).toString());
         if (entries.hasNext()) {
            builder.append(", ");
         }
      }

      builder.append("]");
      return builder.toString();
   }
}
