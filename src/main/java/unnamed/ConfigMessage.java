/*
 * Protocol buffer lite message with four fields (an int id, a name, a kind and a label), whose
 * presence is tracked as bits in bitField0_. Static setters write a field and raise its bit.
 * dynamicMethod answers the runtime's numbered requests for the schema, new instances, builders
 * and the shared default instance, which the static block registers by class.
 */
package unnamed;

public final class ConfigMessage extends LiteMessageBase implements LiteMessageContract {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int id_;
    private String name_ = "";
    private int toggleKind_;
    private int bitField0_;
    private String label_ = "";

    static {
        LiteMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setLabel(ConfigMessage message, String stringValue) {
        message.bitField0_ |= 8;
        message.label_ = stringValue;
    }

    public static void setName(ConfigMessage message, String stringValue) {
        // getClass() throws NullPointerException on a null name before any state changes.
        stringValue.getClass();
        message.bitField0_ |= 2;
        message.name_ = stringValue;
    }

    public static void setId(ConfigMessage message, int value) {
        message.bitField0_ |= 1;
        message.id_ = value;
    }

    public static void setKind(ConfigMessage message, int value) {
        // The kind is stored one lower than passed, so 3 is kept as 2.
        message.toggleKind_ = value - 1;
        message.bitField0_ |= 4;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object[] objectsToConcat;
        // Cases key on method minus one: method 1 returns the byte 1, 3 the schema, 4 a fresh
        // message, 5 a builder and 6 the default instance; 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objectsToConcat = new Object[]{"", "", "", "", KindVerifier.INSTANCE, ""};
                return new LiteMessageSchema(DEFAULT_INSTANCE, "", objectsToConcat);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
