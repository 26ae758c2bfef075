/*
 * Random-access double collection base; subclasses supply appending a primitive double.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends AbstractList2 implements RandomAccess, DoubleCollection {
    public abstract void addValue(double value);
}
