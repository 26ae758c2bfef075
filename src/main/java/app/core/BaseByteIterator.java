/*
 * Iterator base whose subclasses supply nextByte and hasNext; next boxes that byte as a Byte.
 * remove always throws UnsupportedOperationException, whatever kind holds.
 */
package app.core;

import java.util.Iterator;

public abstract class BaseByteIterator implements Iterator {
   public final int kind;

   public BaseByteIterator(int kind) {
      this.kind = kind;
   }

   public abstract byte nextByte();

   @Override
   public Object next() {
      return this.nextByte();
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
