/*
 * Marker interface that adds no members, so a Store is usable anywhere a BaseStore is.
 */
package app.core;

public interface Store extends BaseStore {
}
