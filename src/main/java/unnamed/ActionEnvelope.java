/*
 * Message type holding one payload object in a shared slot tagged by payloadCase_, plus an
 * optional ConfigMessage2 tracked by a presence bit. Static setters change an envelope in place. d
 * answers numbered requests with a zga field table, a fresh instance, a qoa builder or the default
 * instance, and newBuilder gets its builder through e on the default instance.
 */
package unnamed;

public final class ActionEnvelope extends pca implements dga {
    private static final ActionEnvelope DEFAULT_INSTANCE;
    private Object payload_;
    private int bitField0;
    /**
     * Tag for payload_: 2 request, 3 response, 4 result, 7 event, 8 action, 0 while unset; each
     * setter overwrites both, so only the latest payload survives.
     */
    private int payloadCase_ = 0;
    private ConfigMessage2 config_;
    private cna details_;

    public static void setRequest(ActionEnvelope envelope, ika request) {
        envelope.payload_ = request;
        envelope.payloadCase_ = 2;
    }

    public static void setResponse(ActionEnvelope envelope, gla response) {
        envelope.payload_ = response;
        envelope.payloadCase_ = 3;
    }

    public static void setEvent(ActionEnvelope envelope, yla event) {
        // getClass throws NullPointerException on null before the envelope is touched.
        event.getClass();
        envelope.payload_ = event;
        envelope.payloadCase_ = 7;
    }

    public static void setConfig(ActionEnvelope envelope, ConfigMessage2 configMessage2) {
        configMessage2.getClass();
        envelope.config_ = configMessage2;
        // Bit 1 of bitField0 marks config_ as set, and it stays set once any config has been
        // stored.
        envelope.bitField0 |= 1;
    }

    public static void setAction(ActionEnvelope envelope, kpa action) {
        action.getClass();
        envelope.payload_ = action;
        envelope.payloadCase_ = 8;
    }

    public static void setResult(ActionEnvelope envelope, upa result) {
        envelope.payload_ = result;
        envelope.payloadCase_ = 4;
    }

    static {
        ActionEnvelope actionEnvelope = new ActionEnvelope();
        DEFAULT_INSTANCE = actionEnvelope;
        pca.o(ActionEnvelope.class, actionEnvelope);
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
                return new zga(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ika.class, gla.class, upa.class, oma.class, "", yla.class, kpa.class});
            case 3:
                return new ActionEnvelope();
            case 4:
                return new qoa(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static qoa newBuilder() {
        return (qoa) DEFAULT_INSTANCE.e();
    }
}
