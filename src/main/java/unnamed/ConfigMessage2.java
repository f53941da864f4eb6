/*
 * Message type with name, label, retry count and timestamp fields whose static setters also record
 * presence bits in bitField0. Its d and newBuilder follow the same request pattern as
 * ActionEnvelope, returning rma builders.
 */
package unnamed;

public final class ConfigMessage2 extends pca implements dga {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 name, 2 label, 4 retryCount, 8 timestampMs; setName then setTimestamp
     * leaves 1 | 8 = 9, and bits are only ever added.
     */
    private int bitField0;
    private String name_ = "";
    private String label_ = "";
    private int retryCount_;
    private long timestampMs_;

    public static void setRetryCount(ConfigMessage2 message, int retryCount) {
        message.bitField0 |= 4;
        message.retryCount_ = retryCount;
    }

    public static void setTimestamp(ConfigMessage2 message, long timestampMs) {
        message.bitField0 |= 8;
        message.timestampMs_ = timestampMs;
    }

    public static void setLabel(ConfigMessage2 message, String label) {
        // Null is rejected with NullPointerException before the bit is set, so a failed call
        // leaves the message unchanged.
        label.getClass();
        message.bitField0 |= 2;
        message.label_ = label;
    }

    public static void setName(ConfigMessage2 message, String name) {
        name.getClass();
        message.bitField0 |= 1;
        message.name_ = name;
    }

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        // Registers the default instance with pca for this class when the class loads.
        pca.o(ConfigMessage2.class, configMessage2);
    }

    @Override
    public final Object d(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new zga(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new rma(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static rma newBuilder() {
        return (rma) DEFAULT_INSTANCE.e();
    }
}
