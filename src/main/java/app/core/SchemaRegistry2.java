/*
 * Process-wide cache of protobuf message schemas. getSchema returns the stored schema for a class,
 * or builds one from its RawMessageInfo and stores it. The build picks lite or full runtime
 * helpers by whether the class extends GeneratedMessage. It picks a message-set or regular schema
 * by flag bits.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {

    public static final SchemaRegistry2 DEFAULT = new SchemaRegistry2();
    public final ConcurrentHashMap schemaCache;
    public final ProtoSchemaFactory schemaFactory;

    public SchemaRegistry2() {
        this.schemaCache = new ConcurrentHashMap();
        this.schemaFactory = new ProtoSchemaFactory(2);
    }

    public final ProtoSchema getSchema(Class messageType) {
        Checks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        ProtoSchema schema = (ProtoSchema) cache.get(messageType);
        if (schema == null) {
            ProtoSchemaFactory factory = this.schemaFactory;
            factory.getClass();
            Class generatedBase = ProtoSchemaUtils.generatedMessageClass;
            // A class that does not extend GeneratedMessage is rejected only when
            // generatedMessageClass is present and the class does not extend that either. When
            // generatedMessageClass is null, any type passes this check.
            if (!GeneratedMessage.class.isAssignableFrom(messageType) && (generatedBase = ProtoSchemaUtils.generatedMessageClass) != null && !generatedBase.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
            }
            RawMessageInfo messageInfo = (RawMessageInfo) ((CompositeMessageInfoSource) factory.messageInfoFactory).createInfo(messageType);
            // Bit 2 of the flags selects MessageSetProtoSchema. Otherwise, bit 1 decides whether
            // extension handlers or null go to ProtoMessageSchema.
            if ((messageInfo.flags & 2) == 2) {
                if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                    schema = new MessageSetProtoSchema(ProtoSchemaUtils.liteUnknownFieldSchema, ExtensionHandlers.lite, messageInfo.messageInfo);
                } else {
                    // The full-runtime paths that use extensions need ExtensionHandlers.full
                    // loaded and throw IllegalStateException otherwise. The last branch passes no
                    // extension handlers and does not check it.
                    if (ExtensionHandlers.full == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetProtoSchema(ProtoSchemaUtils.fullUnknownFieldSchema, ExtensionHandlers.full, messageInfo.messageInfo);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(messageType)) {
                schema = (messageInfo.flags & 1) == 1 ? ProtoMessageSchema.newSchema(messageInfo, SchemaRegistry.liteSchema, UnsafeAccess.safeAccess, ProtoSchemaUtils.liteUnknownFieldSchema, ExtensionHandlers.lite, MapMergers.lite) : ProtoMessageSchema.newSchema(messageInfo, SchemaRegistry.liteSchema, UnsafeAccess.safeAccess, ProtoSchemaUtils.liteUnknownFieldSchema, null, MapMergers.lite);
            } else if ((messageInfo.flags & 1) == 1) {
                if (ExtensionHandlers.full == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = ProtoMessageSchema.newSchema(messageInfo, SchemaRegistry.fullSchema, UnsafeAccess.unsafe, ProtoSchemaUtils.fullUnknownFieldSchema, ExtensionHandlers.full, MapMergers.full);
            } else {
                schema = ProtoMessageSchema.newSchema(messageInfo, SchemaRegistry.fullSchema, UnsafeAccess.unsafe, ProtoSchemaUtils.fullUnknownFieldSchema, null, MapMergers.full);
            }
            // Two threads can both miss the cache and build a schema. putIfAbsent keeps the first
            // one stored and both callers return it, so each class maps to a single schema
            // instance.
            ProtoSchema existing = (ProtoSchema) cache.putIfAbsent(messageType, schema);
            return existing != null ? existing : schema;
        }
        return schema;
    }
}
