/*
 * Protobuf-lite builder over a given message instance, which getNode exposes; clone keeps the
 * builder return type.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SharedNode extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SharedNode(GeneratedMessageLite nodeState) {
      super(nodeState);
   }

    public final GeneratedMessageLite getNode() { return instance; }

    @Override
    public final GeneratedMessageLite.Builder clone() { return super.clone(); }
}
