/*
 * Builder for a protobuf lite message whose getNode returns the builder's instance field directly,
 * without calling build().
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NodeHandle extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NodeHandle(GeneratedMessageLite nodeState) {
        super(nodeState);
    }

    public final GeneratedMessageLite getNode() {
        // Returns the builder's working message instead of a built copy.
        return this.instance;
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
}
