package app.core;

public final class AnyMessage extends GeneratedProtoMessage {
    private static final AnyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String typeUrl_;
    private Bytes value_;

    static {
        AnyMessage defaultInstance = new AnyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedProtoMessage.registerDefaultInstance(AnyMessage.class, defaultInstance);
    }

    public AnyMessage() {
        super();
        this.typeUrl_ = "";
        this.value_ = Bytes.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (StringConcat.ordinalOf(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"typeUrl_", "value_"};
                return new MessageSchemaInfo(AnyMessage.DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AnyMessage();
            case 4:
                return new AnyMessageBuilder(AnyMessage.DEFAULT_INSTANCE);
            case 5:
                return AnyMessage.DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (AnyMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
