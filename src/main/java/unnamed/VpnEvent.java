package unnamed;

/**
 * A VPN that counts as active was found: what started the check, the VPN network and the message
 * the warning shows.
 */
public final class VpnEvent {
    public final VpnCheckTrigger trigger;
    public final NetworkHelper.VpnNetworkInfo info;
    public final String message;

    public VpnEvent(VpnCheckTrigger trigger, NetworkHelper.VpnNetworkInfo info, String message) {
        this.trigger = trigger;
        this.info = info;
        this.message = message;
    }
}
