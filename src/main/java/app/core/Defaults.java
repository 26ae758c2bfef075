/*
 * Holds one shared static IndexedAction constructed with argument 0.
 */
package app.core;

public abstract class Defaults {

    public static final IndexedAction defaultValue = new IndexedAction(0);

}
