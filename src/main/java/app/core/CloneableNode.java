/*
 * A protobuf-lite builder over a given message. It exposes the library's clone and the message
 * instance the builder is editing.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CloneableNode extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CloneableNode(GeneratedMessageLite nodeState) {
        super(nodeState);
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    /**
     * Returns the builder's own instance field without copying it, so later edits made through the
     * builder show up in it.
     */
    public final GeneratedMessageLite getNode() {
        return this.instance;
    }
}
