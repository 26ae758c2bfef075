package app.core;

/**
 * The schema of one message class of the bundled protobuf copy, as SchemaRegistry2/SchemaRegistry3 build and cache it:
 * a MessageSetProtoSchema for message-set classes, a ProtoMessageSchema for the others.
 */
public interface ProtoSchema {
}
