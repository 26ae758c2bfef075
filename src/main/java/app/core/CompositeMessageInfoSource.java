/*
 * Combines several MessageInfoSource factories, consulted in array order, and the first one that
 * supports a type handles it. isSupported is true when any factory supports the type. createInfo
 * delegates to that first factory, or throws UnsupportedOperationException naming the type. An
 * empty array supports nothing. The field must be assigned before either method runs.
 */
package app.core;

public final class CompositeMessageInfoSource implements MessageInfoSource {
    public MessageInfoSource[] factories;

    @Override
    public boolean isSupported(Class messageType) {
        for (MessageInfoSource factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageLayoutInfo createInfo(Class messageType) {
        for (MessageInfoSource factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.createInfo(messageType);
            }
        }
        // Reached when no factory accepts the type, including when the array is empty.
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageType.getName());
    }
}
