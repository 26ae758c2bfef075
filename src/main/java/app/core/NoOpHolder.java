/*
 * Stateless class with one shared instance held in INSTANCE.
 */
package app.core;

public final class NoOpHolder {
   public static final NoOpHolder INSTANCE = new NoOpHolder();
}
