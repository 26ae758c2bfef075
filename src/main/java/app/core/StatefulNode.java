/*
 * Protobuf lite builder, started from a given message, that exposes the message under construction
 * through getState and returns clone as the GeneratedMessageLite.Builder type.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatefulNode extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final GeneratedMessageLite getState() {
        return this.instance;
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    public StatefulNode(GeneratedMessageLite nodeState) {
        super(nodeState);
    }
}
