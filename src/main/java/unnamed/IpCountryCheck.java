package unnamed;

/**
 * Where the device's public address is, as far as the lookup could tell.
 */
public enum IpCountryCheck {
    RUSSIA,
    NOT_RUSSIA,
    UNKNOWN
}
