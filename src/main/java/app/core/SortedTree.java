/*
 * Declares the contract for an ordered key-value tree node. insert and remove take the key
 * Comparator and return a SortedTree, so callers keep the returned tree.
 */
package app.core;

import app.core.Yf0;

import java.util.Comparator;

public interface SortedTree {

    SortedTree getMin();

    SortedTree insert(Object key0, Object value0, Comparator compare);

    Object getKey();

    Object getValue();

    boolean isEmpty();

    SortedTree remove(Object key, Comparator compare);

    SortedTree balance(int color, Yf0 left, Yf0 right);

    boolean isRed();

    int size();

    SortedTree getLeft();

    SortedTree getRight();

    SortedTree blacken();
}
