/*
 * Protobuf lite builder over a GeneratedMessageLite. getState returns the builder's working
 * instance field directly, and clone defers to the superclass.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NodeImpl extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NodeImpl(GeneratedMessageLite nodeState) {
        super(nodeState);
    }

    public final GeneratedMessageLite getState() {
        return instance;
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
}
