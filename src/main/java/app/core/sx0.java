package app.core;

/**
 * Gives the layout of generated message classes it knows.
 */
public interface sx0 {
    AW0 a(Class messageType);

    boolean b(Class messageType);
}
