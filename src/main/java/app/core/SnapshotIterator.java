/*
 * Iterator with two modes chosen by the constructor. In one mode it wraps each key from a cursor
 * into an ItemDocument. In the other it walks the leaves of a byte string concatenation tree in
 * order, using an explicit stack of pending nodes. remove is unsupported in both modes.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

// kind 0 iterates the documents of a query snapshot, kind 1 the leaves of a byte string tree
public final class SnapshotIterator implements Iterator {
   public final int kind;
   /**
    * In mode 0 this holds the cursor. In mode 1 it holds a deque of concatenation nodes whose
    * right subtree is still unvisited, or null for a single-leaf string.
    */
   public final Object stack;
   public Iterable next;

   public SnapshotIterator(QuerySnapshot snapshot, EntryCursor cursor) {
      this.kind = 0;
      this.next = snapshot;
      this.stack = cursor;
   }

   public SnapshotIterator(ByteString root) {
      this.kind = 1;
      if (root instanceof ConcatNode) {
         ConcatNode rootNode = (ConcatNode) root;
         // The deque is sized to the tree depth, which bounds how many nodes one left path can
         // push.
         ArrayDeque deque = new ArrayDeque<>(rootNode.treeDepth);
         this.stack = deque;
         deque.push(rootNode);

         ByteString node;
         ConcatNode child;
         // Descends the left spine and pushes each concatenation node, so the leftmost leaf
         // becomes next.
         for (node = rootNode.left; node instanceof ConcatNode; node = child.left) {
            child = (ConcatNode) node;
            ((ArrayDeque) this.stack).push(child);
         }

         this.next = (ByteStringLeaf) node;
      } else {
         this.stack = null;
         this.next = (ByteStringLeaf) root;
      }
   }

   public ByteStringLeaf nextLeaf() {
      ByteStringLeaf current = (ByteStringLeaf) this.next;
      if (current == null) {
         throw new NoSuchElementException();
      }

      ByteString following;
      do {
         ArrayDeque deque = (ArrayDeque) this.stack;
         if (deque == null || deque.isEmpty()) {
            // No pending nodes means the walk is done; next becomes null and hasNext returns
            // false.
            following = null;
            break;
         }

         ByteString node;
         ConcatNode child;
         // Pops the deepest pending node, moves to its right child and descends that child's left
         // spine; the loop passes over empty leaves. For concat(concat(a, b), c) the leaves come
         // out as a, b, c.
         for (node = ((ConcatNode) deque.pop()).right; node instanceof ConcatNode; node = child.left) {
            child = (ConcatNode) node;
            deque.push(child);
         }

         following = (ByteStringLeaf) node;
      } while (following.isEmpty());

      this.next = following;
      return current;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return ((Iterator) ((EntryCursor) this.stack).iterator).hasNext();
         default:
            return (ByteStringLeaf) this.next != null;
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0: {
            ItemKey document = (ItemKey) ((EntryCursor) this.stack).next();
            QuerySnapshot snapshot = (QuerySnapshot) this.next;
            SnapshotView view = snapshot.view;
            boolean isFromCache = view.isFromCache;
            DocumentKey key = document.key;
            // A document counts as having pending writes when its key is in the view's mutated key
            // map.
            boolean hasPendingWrites = view.mutatedKeys.keyMap.containsKey(key);
            return new ItemDocument(snapshot.firestore, document.key, document, isFromCache, hasPendingWrites);
         }
         default:
            return this.nextLeaf();
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("QuerySnapshot does not support remove().");
         default:
            throw new UnsupportedOperationException();
      }
   }
}
