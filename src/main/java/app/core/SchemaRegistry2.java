package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {

    public static final SchemaRegistry2 DEFAULT = new SchemaRegistry2();
    public final ConcurrentHashMap schemaCache;
    public final Writer schemaFactory;

    public SchemaRegistry2() {
        this.schemaCache = new ConcurrentHashMap();
        this.schemaFactory = new Writer(2);
    }

    /**
     * Returns the schema for a message class, building and caching it on the first request. Two
     * threads may both build one, but only the first stored instance is ever returned.
     */
    public final Schema getSchema(Class messageType) {
        Checks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        Schema schema = (Schema) cache.get(messageType);
        if (schema == null) {
            Writer factory = this.schemaFactory;
            factory.getClass();
            Class generatedBase = SchemaRuntime.generatedBase;
            // A class passes if it extends GeneratedMessage or generatedBase. When generatedBase
            // is null, no class is rejected here.
            if (!GeneratedMessage.class.isAssignableFrom(messageType) && (generatedBase = SchemaRuntime.generatedBase) != null && !generatedBase.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
            }
            MessageInfo messageInfo = ((CompositeMessageInfoFactory) factory.factory).createInfo(messageType);
            // Flag bit 2 selects a ProtoSchema. Otherwise SchemaBuilder is used, and bit 1 decides
            // whether an extension registry is passed.
            if ((messageInfo.flags & 2) == 2) {
                if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                    schema = new ProtoSchema(SchemaRuntime.generatedFactory, ExtensionRegistryHolder.generatedRegistry, messageInfo.defaultInstance);
                } else {
                    if (ExtensionRegistryHolder.liteRegistry == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new ProtoSchema(SchemaRuntime.liteFactory, ExtensionRegistryHolder.liteRegistry, messageInfo.defaultInstance);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                schema = (messageInfo.flags & 1) == 1 ? SchemaBuilder.create(messageInfo, FieldAccessors.lenientAccessor, MapFieldHelpers.mapMerger, SchemaRuntime.generatedFactory, ExtensionRegistryHolder.generatedRegistry, MessageSetHelpers.extensionHelper) : SchemaBuilder.create(messageInfo, FieldAccessors.lenientAccessor, MapFieldHelpers.mapMerger, SchemaRuntime.generatedFactory, null, MessageSetHelpers.extensionHelper);
            } else if ((messageInfo.flags & 1) == 1) {
                if (ExtensionRegistryHolder.liteRegistry == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = SchemaBuilder.create(messageInfo, FieldAccessors.strictAccessor, MapFieldHelpers.listMerger, SchemaRuntime.liteFactory, ExtensionRegistryHolder.liteRegistry, MessageSetHelpers.defaultHelper);
            } else {
                schema = SchemaBuilder.create(messageInfo, FieldAccessors.strictAccessor, MapFieldHelpers.listMerger, SchemaRuntime.reflectionFactory, null, MessageSetHelpers.defaultHelper);
            }
            // If another thread stored a schema first, return that one so every caller shares a
            // single instance.
            Schema existing = (Schema) cache.putIfAbsent(messageType, schema);
            return existing != null ? existing : schema;
        }
        return schema;
    }
}
