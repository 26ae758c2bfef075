package app.core;

public final class KeyConfig extends NodeState {
    private static final KeyConfig DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    public static KeyConfigBuilder newBuilder() {
        return (KeyConfigBuilder) DEFAULT_INSTANCE.makeBuilder();
    }

    public static void setKeySize(KeyConfig keyConfig, int i) {
        keyConfig.keySize_ = i;
    }

    static {
        KeyConfig instance = new KeyConfig();
        DEFAULT_INSTANCE = instance;
        NodeState.registerDefault(KeyConfig.class, instance);
    }

    public static KeyConfig parseFrom(RangeChecks input, ExtensionLookup registry) throws MessageParseException {
        return (KeyConfig) NodeState.parseMessage(
                DEFAULT_INSTANCE,
                input,
                registry);
    }

    @Override
    public final Object dispatchMethod(int operation) {
        switch (StringConcat.ordinalOf(operation)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(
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
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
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
