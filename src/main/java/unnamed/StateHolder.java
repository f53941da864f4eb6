/*
 * Holds one cf8, created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder {
    public final cf8 state = new cf8();
}
