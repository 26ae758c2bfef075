/*
 * Pair abstraction whose matches compares both arguments with equals against first() and second().
 */
package app.core;

public interface PairMatcher {
    Object first();

    Object second();

    default boolean matches(Object obj, Object obj2) {
        return obj.equals(first()) && obj2.equals(second());
    }
}
