/*
 * Returns one protobuf schema per message class and caches it in a concurrent map. On a cache
 * miss, schemaFor checks that the class extends a supported message base. It then builds a
 * message-set schema or a regular message schema, choosing lite or full handlers by whether the
 * class is assignable to GeneratedMessage. The result is published with putIfAbsent, so concurrent
 * callers all get the same instance.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry3 {

    /**
     * Single shared registry, so every caller uses one cache.
     */
    public static final SchemaRegistry3 instance = new SchemaRegistry3();
    /**
     * Raw map from message Class to its ProtoSchema. It never evicts, so each class is built at
     * most once per winning insert.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final ProtoSchemaFactory schemaFactory = new ProtoSchemaFactory(1);

    public final ProtoSchema schemaFor(Class cls) {
        Checks.checkNotNull(cls, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        ProtoSchema schema = (ProtoSchema) cache.get(cls);
        if (schema == null) {
            ProtoSchemaFactory factory = this.schemaFactory;
            factory.getClass();
            Class generatedBase = ProtoSchemaUtils.generatedMessageClass;
            // A class that is not a GeneratedMessage must extend generatedMessageClass. When that
            // class is null, the check is skipped and any class passes.
            if (!GeneratedMessage.class.isAssignableFrom(cls)) {
                Class liteBase = ProtoSchemaUtils.generatedMessageClass;
                if (liteBase != null && !liteBase.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            // The factory's result for cls is cast to RawMessageInfo; any other type throws
            // ClassCastException.
            RawMessageInfo info = (RawMessageInfo) ((CompositeMessageFactory) factory.messageInfoFactory).a(cls);
            // message-set wire format
            if ((info.flags & 2) == 2) {
                boolean isLite = GeneratedMessage.class.isAssignableFrom(cls);
                MessageLiteBase defaultInstance = info.messageInfo;
                // Classes assignable to GeneratedMessage get the lite unknown-field and extension
                // handlers. All other classes get the full ones.
                if (isLite) {
                    UnknownFieldsHandler unknownFields = ProtoSchemaUtils.liteUnknownFieldSchema;
                    ExtensionHandler extensions = ExtensionHandlers.lite;
                    schema = new MessageSetProtoSchema(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldsHandler unknownFields2 = ProtoSchemaUtils.fullUnknownFieldSchema;
                    ExtensionHandler fullExtensions = ExtensionHandlers.full;
                    // The full extension handler can be null. Building a full message-set schema
                    // then fails with IllegalStateException instead of a NullPointerException
                    // later on.
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetProtoSchema(unknownFields2, fullExtensions, defaultInstance);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(cls)) {
                SchemaFactory instanceFactory = SchemaRegistry.liteSchema;
                // The lite path uses safeAccess, while the full path below uses unsafe.
                UnsafeAccess listFields = UnsafeAccess.safeAccess;
                UnknownFieldsHandler unknownFields3 = ProtoSchemaUtils.liteUnknownFieldSchema;
                // When the syntax level's ordinal is 1, no extension handler is passed. Otherwise
                // the lite handler is passed.
                ExtensionHandler liteExtensions = StringConcat.ordinal(info.getSyntaxLevel()) != 1 ? ExtensionHandlers.lite : null;
                MapMerger mapMerger = MapMergers.lite;
                int[] emptyInts = ProtoMessageSchema.emptyIntArray;
                if (!(info instanceof RawMessageInfo)) {
                    info.getClass();
                    throw new ClassCastException();
                }
                schema = ProtoMessageSchema.newSchema(info, instanceFactory, listFields, unknownFields3, liteExtensions, mapMerger);
            } else {
                SchemaFactory instanceFactory2 = SchemaRegistry.fullSchema;
                UnsafeAccess listFields2 = UnsafeAccess.unsafe;
                UnknownFieldsHandler unknownFields4 = ProtoSchemaUtils.fullUnknownFieldSchema;
                // The same ordinal test decides the full path. With ordinal 1, no extension
                // handler is needed, so the full handler is never checked. Otherwise the full
                // handler must be present.
                if (StringConcat.ordinal(info.getSyntaxLevel()) == 1) {
                    ExtensionHandler noExtensions = null;
                    MapMerger mapMerger2 = MapMergers.full;
                    int[] emptyInts2 = ProtoMessageSchema.emptyIntArray;
                    if (!(info instanceof RawMessageInfo)) {
                        info.getClass();
                        throw new ClassCastException();
                    }
                    schema = ProtoMessageSchema.newSchema(info, instanceFactory2, listFields2, unknownFields4, noExtensions, mapMerger2);
                } else {
                    ExtensionHandler fullExtensions2 = ExtensionHandlers.full;
                    if (fullExtensions2 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    MapMerger mapMerger3 = MapMergers.full;
                    int[] emptyInts3 = ProtoMessageSchema.emptyIntArray;
                    if (!(info instanceof RawMessageInfo)) {
                        info.getClass();
                        throw new ClassCastException();
                    }
                    schema = ProtoMessageSchema.newSchema(info, instanceFactory2, listFields2, unknownFields4, fullExtensions2, mapMerger3);
                }
            }
            // If another thread stored a schema first, that one is returned and the one just built
            // is dropped. Every caller therefore shares a single schema per class.
            ProtoSchema existing = (ProtoSchema) cache.putIfAbsent(cls, schema);
            return existing != null ? existing : schema;
        }
        return schema;
    }
}
