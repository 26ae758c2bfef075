/*
 * Contract for a resettable holder that reports its type, value and size.
 */
package app.core;

public interface Holder3 {
    Class getType();

    Object get();

    void reset();

    int size();
}
