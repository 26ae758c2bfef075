/*
 * Chains MessageInfoFactory instances in array order: b is true when any of them accepts the
 * class, and a returns the MessageInfo from the first one that accepts it.
 */
package app.core;

import app.core.MessageInfo;
import app.core.MessageInfoFactory;

public final class CompositeMessageFactory implements MessageInfoFactory {
    /**
     * Must be set before b or a runs; an empty array makes b return false and makes a throw.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean b(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.b(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo a(Class messageType) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.b(messageType)) {
                return factory.a(messageType);
            }
        }
        StringBuilder stringBuilder = new StringBuilder("No factory is available for message type: ");
        stringBuilder.append(messageType.getName());
        throw new UnsupportedOperationException(stringBuilder.toString());
    }
}
