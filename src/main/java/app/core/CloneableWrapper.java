/*
 * Wraps a protobuf-lite message in a builder. getValue returns the builder's working message
 * directly, without build(). clone defers to the superclass copy.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CloneableWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CloneableWrapper(GeneratedMessageLite nodeState) {
        super(nodeState);
    }

    public final GeneratedMessageLite getValue() {
        return this.instance;
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
}
