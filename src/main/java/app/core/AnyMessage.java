/*
 * A protobuf-lite message with two fields: a string at field number 1 and a byte string at field
 * number 2. Its default instance is created once when the class loads and registered with the lite
 * runtime. The runtime gets the message layout, new instances, builders, the default instance and
 * the shared parser through dynamicMethod, which chooses a branch by the ordinal of the requested
 * operation.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class AnyMessage extends GeneratedMessageLite<AnyMessage, AnyMessageBuilder> {
    private static final AnyMessage DEFAULT_INSTANCE;
    private static volatile Parser<AnyMessage> PARSER;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String typeUrl_;
    private ByteString value_;

    static {
        AnyMessage defaultInstance = new AnyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned before registration, so the registered object and the one
        // handed out by dynamicMethod are the same instance.
        GeneratedMessageLite.registerDefaultInstance(AnyMessage.class, defaultInstance);
    }

    public AnyMessage() {
        super();
        // An unset message reads as empty values rather than null.
        this.typeUrl_ = "";
        this.value_ = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The branches depend on the declaration order of MethodToInvoke, because they match on
        // ordinal and not on the enum constant.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Backing field names are listed in field-number order, 1 then 2.
                Object[] objArr = new Object[]{"typeUrl_", "value_"};
                return newMessageInfo(AnyMessage.DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AnyMessage();
            case 4:
                return new AnyMessageBuilder(AnyMessage.DEFAULT_INSTANCE);
            case 5:
                return AnyMessage.DEFAULT_INSTANCE;
            case 6: {
                Parser<AnyMessage> parser = PARSER;
                if (parser == null) {
                    Parser<AnyMessage> created;
                    // Double-checked locking: PARSER is volatile and is read again under the class
                    // lock, so concurrent first callers share a single parser instance.
                    synchronized (AnyMessage.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new DefaultInstanceBasedParser<AnyMessage>(DEFAULT_INSTANCE);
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
