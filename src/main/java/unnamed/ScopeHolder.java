package unnamed;

/**
 * What the phone screen asks the server for along with the phone: deviceId is the value of the
 * code type the code should come by (see CodeType; 0, the default, is an SMS).
 */
public final class ScopeHolder {
    public int deviceId;
}
