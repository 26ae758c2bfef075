/*
 * A protobuf-lite message with two int fields, keySize_ and version_. One default instance is
 * created and registered with the runtime when the class loads. Builder creation, parsing and the
 * runtime's callbacks through dynamicMethod all start from that instance, and the parser is
 * created only when it is first requested.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class KeyConfig extends GeneratedMessageLite<KeyConfig, KeyConfigBuilder> {
    private static final KeyConfig DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser<KeyConfig> PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    public static KeyConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes keySize_ straight into the instance passed in, so that existing message object is
     * changed.
     */
    public static void setKeySize(KeyConfig keyConfig, int i) {
        keyConfig.keySize_ = i;
    }

    static {
        // Registering by class lets the protobuf runtime find this default instance without
        // calling dynamicMethod.
        KeyConfig instance = new KeyConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(KeyConfig.class, instance);
    }

    /**
     * Parses the bytes using the default instance as the prototype; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static KeyConfig parseFrom(ByteString input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                registry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the runtime's operation; every ordinal from 0 to 6 returns
        // the object the runtime needs, and any other throws UnsupportedOperationException.
        switch (operation.ordinal()) {
            case 0:
                // Reports the message as always initialized, since neither field is required.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names must follow the order the runtime expects for the schema, so keySize_
                // comes before version_.
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                // Keys
                                "keySize_",
                                "version_",
                        });
            case 3:
                return new KeyConfig();
            case 4:
                return new KeyConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<KeyConfig> parser = PARSER;
                // Double-checked locking: PARSER is volatile so other threads see the parser fully
                // built, and the second read inside the lock stops two threads from each creating
                // one.
                if (parser == null) {
                    synchronized (KeyConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<KeyConfig>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
