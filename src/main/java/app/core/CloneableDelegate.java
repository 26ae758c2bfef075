/*
 * Protobuf lite builder around a message instance. getNodeState returns the builder's current
 * instance itself rather than a built copy, and clone defers to the library builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CloneableDelegate extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final GeneratedMessageLite getNodeState() {
        return this.instance;
    }

    public CloneableDelegate(GeneratedMessageLite nodeState) {
        super(nodeState);
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
}
