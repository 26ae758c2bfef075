package app.core;

/** A source of message layouts: tells whether it knows a message type, and gives that type's layout. */
public interface MessageInfoSource {
    boolean isSupported(Class messageType);

    MessageLayoutInfo createInfo(Class messageType);
}
