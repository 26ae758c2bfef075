/*
 * Abstract random-access list that is also a DoubleCollection and needs a flag setter.
 */
package app.core;

import java.util.RandomAccess;

public abstract class FastList extends AbstractList2 implements RandomAccess, DoubleCollection {

   public abstract void setFlag(boolean value);
}
