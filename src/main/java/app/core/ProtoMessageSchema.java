package app.core;

/**
 * The schema of an ordinary message: its layout and the helpers that create instances and handle its list, map,
 * unknown and extension fields. A null extension schema means the message takes no extensions (proto3).
 */
public final class ProtoMessageSchema implements ProtoSchema {
    public static final int[] emptyIntArray = new int[0];

    public final RawMessageInfo info;
    public final SchemaFactory newInstanceSchema;
    public final UnsafeAccess listFieldSchema;
    public final UnknownFieldsHandler unknownFieldSchema;
    public final ExtensionHandler extensionSchema;
    public final MapMerger mapFieldSchema;

    private ProtoMessageSchema(RawMessageInfo info, SchemaFactory newInstanceSchema, UnsafeAccess listFieldSchema,
            UnknownFieldsHandler unknownFieldSchema, ExtensionHandler extensionSchema, MapMerger mapFieldSchema) {
        this.info = info;
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    public static ProtoMessageSchema newSchema(RawMessageInfo info, SchemaFactory newInstanceSchema, UnsafeAccess listFieldSchema,
            UnknownFieldsHandler unknownFieldSchema, ExtensionHandler extensionSchema, MapMerger mapFieldSchema) {
        return new ProtoMessageSchema(info, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
    }
}
