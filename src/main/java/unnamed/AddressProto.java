/*
 * A generated-message style record with a mode code, an enabled flag and three text fields, where
 * presence bits in bitField0 record which fields are set. The static block builds one shared
 * default instance and registers it with gra. The q method answers numbered requests from that
 * runtime by returning a descriptor, a new empty message, a builder or the default instance.
 */
package unnamed;

public final class AddressProto extends gra implements zta {
    private static final AddressProto DEFAULT_INSTANCE;
    private int bitField0;
    private int modeCode;
    private boolean enabled;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;

    static {
        // The registered default instance is the same object that getDefaultInstance and q hand
        // out.
        AddressProto defaultInstance = new AddressProto();
        DEFAULT_INSTANCE = defaultInstance;
        gra.o(AddressProto.class, defaultInstance);
    }

    /**
     * The text fields start as empty strings instead of null, so a fresh message returns "" from
     * each getter.
     */
    public AddressProto() {
        super();
        this.primaryText = "";
        this.secondaryText = "";
        this.tertiaryText = "";
    }

    public static AddressProto getDefaultInstance() {
        return AddressProto.DEFAULT_INSTANCE;
    }

    /**
     * Stored codes 1 to 4 map to numbers 2 to 5, and any other code, including 0, gives 1; for
     * example, a modeCode of 3 returns 4.
     */
    public int getModeNumber() {
        int code = this.modeCode;
        int number = 1;
        switch(code) {
            case 1: {
                number = 2;
                break;
            }
            case 2: {
                number = 3;
                break;
            }
            case 3: {
                number = 4;
                break;
            }
            case 4: {
                number = 5;
            }
        }

        if(number == 0) {
            return 1;
        }
        return number;
    }

    @Override
    public Object q(int method) {
        // The request number is 1-based. After 1 is subtracted, case 0 returns byte 1 and cases 2
        // to 5 return the descriptor, a new message, a builder or the default instance. Any other
        // value, such as a request of 2, reaches the final throw.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new pua(AddressProto.DEFAULT_INSTANCE, "", new Object[]{"", "", ModeCodeVerifier.INSTANCE, "", "", "", ""});
            }
            case 3: {
                return new AddressProto();
            }
            case 4: {
                return new AddressProtoBuilder(AddressProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return AddressProto.DEFAULT_INSTANCE;
            }
        }

        throw null;
    }

    /**
     * Presence bits are 1 for the primary text, 2 for the secondary text, 4 for the tertiary text,
     * 8 for the mode and 16 for the extra flag.
     */
    public boolean hasPrimaryText() {
        return (this.bitField0 & 1) != 0;
    }

    public boolean hasSecondaryText() {
        return (this.bitField0 & 2) != 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasTertiaryText() {
        return (this.bitField0 & 4) != 0;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public boolean hasModeNumber() {
        return (this.bitField0 & 8) != 0;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public boolean hasExtra() {
        return (this.bitField0 & 16) != 0;
    }

    public String getTertiaryText() {
        return this.tertiaryText;
    }
}
