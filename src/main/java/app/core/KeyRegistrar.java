/*
 * Registers key types, serializers, parsers and primitive constructors in global registries when
 * the class loads. The static block builds a map of factory entries keyed by primitive type and
 * throws if a type repeats; it then runs registerDefaults. A GeneralSecurityException from
 * registerDefaults is rethrown as ExceptionInInitializerError, so loading the class fails.
 * registerDefaults always registers a first group. It then returns early when
 * FeatureFlags.isRestricted() is true; otherwise it also registers a second factory built over
 * KeyProto, with its own serializers, parsers and secondary constructor.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyRegistrar {

    static {
        FactoryEntry[] entries = {new FactoryEntry(PrimitiveKeyManager.class, 8)};
        HashMap factoryMap = new HashMap<>();
        FactoryEntry entry = entries[0];
        boolean containsKey = factoryMap.containsKey(entry.primitiveType);
        Class primitiveType = entry.primitiveType;
        // A primitive type listed twice in entries triggers this exception.
        if (containsKey) {
            throw new IllegalArgumentException(ClassNameFormatter.append(primitiveType,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        factoryMap.put(primitiveType, entry);
        Class primitiveType2 = entries[0].primitiveType;
        Collections.unmodifiableMap(factoryMap);
        int configNameField = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerDefaults();
        } catch (GeneralSecurityException generalSecurityException) {
            // This turns a registration failure into a failure of class loading.
            throw new ExceptionInInitializerError(generalSecurityException);
        }
    }

    /**
     * Any of these calls may throw GeneralSecurityException, and registration stops at the first
     * failing step.
     */
    public static void registerDefaults() throws GeneralSecurityException {
        KeyRegistry.register(AeadKeyTemplate.DEFAULT);
        KeyRegistry.register(AeadKeyFormat.DEFAULT);
        KeyRegistry.registerFactory(new PrimitiveFactory(), true);
        KeyTypeInfo keyTypeInfo = KeyTypeRegistry.PARAMETERS_SERIALIZER;
        KeyManagerRegistry manager = KeyManagerRegistry.GLOBAL;
        manager.registerParametersSerializer(KeyTypeRegistry.PARAMETERS_SERIALIZER);
        manager.registerParametersParser(KeyTypeRegistry.PARAMETERS_PARSER);
        manager.registerKeySerializer(KeyTypeRegistry.KEY_SERIALIZER);
        manager.registerKeyParser(KeyTypeRegistry.KEY_PARSER);
        PrimitiveRegistry primitiveRegistry = PrimitiveRegistry.GLOBAL;
        primitiveRegistry.registerConstructor(PrimitiveFactory.PRIMARY_CONSTRUCTOR);
        // In restricted mode only the first group above is registered.
        if (FeatureFlags.isRestricted()) {
            return;
        }
        FactoryEntry[] entries = {new FactoryEntry(PrimitiveKeyManager.class, 0)};
        KeyRegistry.registerFactory(new PrimitiveFactory(KeyProto.class, entries, 0), true);
        manager.registerParametersSerializer(KeyTypeRegistrar.PARAMETERS_SERIALIZER);
        manager.registerParametersParser(KeyTypeRegistrar.PARAMETERS_PARSER);
        manager.registerKeySerializer(KeyTypeRegistrar.KEY_SERIALIZER);
        manager.registerKeyParser(KeyTypeRegistrar.KEY_PARSER);
        primitiveRegistry.registerConstructor(PrimitiveFactory.SECONDARY_CONSTRUCTOR);
    }
}
