package app.core;

/**
 * Gives the layout of generated message classes it knows.
 */
public interface MessageInfoFactory {
    MessageInfo a(Class messageType);

    boolean b(Class messageType);
}
