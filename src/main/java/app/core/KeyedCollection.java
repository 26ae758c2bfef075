package app.core;

/** A collection whose entries are looked up by key (ListSource gives a list per key). */
public interface KeyedCollection {
}
