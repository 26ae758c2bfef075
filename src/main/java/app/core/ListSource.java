/*
 * KeyedCollection whose lookup by key returns a List.
 */
package app.core;

import java.util.List;

public interface ListSource extends KeyedCollection {
    List get(Object obj);
}
