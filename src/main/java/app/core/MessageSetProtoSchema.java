package app.core;

/** The schema of a message-set message: its extensions, unknown fields and default instance. */
public final class MessageSetProtoSchema implements ProtoSchema {
    public final UnknownFieldsHandler unknownFieldSchema;
    public final ExtensionHandler extensionSchema;
    public final MessageLiteBase defaultInstance;

    public MessageSetProtoSchema(UnknownFieldsHandler unknownFieldSchema, ExtensionHandler extensionSchema, MessageLiteBase defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }
}
