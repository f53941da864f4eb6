package unnamed;

/**
 * The map location's settings: kind 0 turns the location on, with the pulsing mark.
 */
public final class LocationSettingsBlock {
    public final int kind;

    public LocationSettingsBlock(int kind) {
        this.kind = kind;
    }
}
