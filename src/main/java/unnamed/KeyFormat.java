/*
 * Protocol-buffer style message holding key parameters and a key size, with a shared default
 * instance, a builder and a lazily created parser. The framework drives it through dynamicMethod,
 * which picks the behaviour by the operation's ordinal. The schema case lists the two backing
 * fields by name. Params that were never set read back as KeyParams' default instance.
 */
package unnamed;

public final class KeyFormat extends ProtoMessage<KeyFormat, KeyFormat.Builder> implements ProtoMessageOrBuilder {
    /**
     * Numbers 1 and 2 follow the same order as the field-name array in dynamicMethod: params
     * first, then key size.
     */
    public static final int PARAMS_FIELD_NUMBER = 1, KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    private static volatile MessageParser<KeyFormat> PARSER;

    private int keySize_;

    private KeyParams params_;

    static {
        // The static block registers the default instance with the base class as soon as KeyFormat
        // is loaded, before any builder or parser is requested.
        ProtoMessage.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static void setParams(KeyFormat message, KeyParams value) {
        // getClass() throws NullPointerException for a null message before any field is written.
        message.getClass();
        message.params_ = value;
    }

    public static void setKeySize(KeyFormat message, int value) {
        message.keySize_ = value;
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getKeySize() {
        return keySize_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // A null params field means unset, so callers get the default instance instead of null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public static final class Builder extends ProtoMessage.Builder<KeyFormat, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(KeyFormat.defaultInstance());
        }

        @Override
        public final ProtoMessage buildPartial() {
            return buildPartialMessage();
        }

        @Override
        public final ProtoMessage getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return newBuilderInternal();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return getDefaultInstanceInternal();
    }

    @Override
    public final Object dynamicMethod(ProtoMessage.Operation operation) {
        // Each ordinal from 0 to 6 maps to one operation; any other ordinal falls to the default
        // branch and calls the unsupported-operation helper.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names are resolved reflectively by the schema.
                Object[] fieldNames = {"params_", "keySize_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3:
                return new KeyFormat();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the class, with a volatile field, builds the parser at
                // most once even under concurrent calls.
                MessageParser<KeyFormat> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                ProtoErrors.throwUnsupported();
                return null;
        }
    }
}
