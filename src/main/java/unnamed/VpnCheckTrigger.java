package unnamed;

/**
 * What started a VPN check.
 */
public enum VpnCheckTrigger {
    ON_START,
    ON_RESUME,
    ON_RESUME_DELAYED,
    PERIODIC,
    NETWORK_AVAILABLE,
    NETWORK_LOST
}
