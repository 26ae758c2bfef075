/*
 * Holds one instance of itself in a static field, created eagerly when the class initializes.
 */
package app.core;

public final class SingletonHolder {

    public static final SingletonHolder instance;
    
    static {
        instance = new SingletonHolder();
    }
}
