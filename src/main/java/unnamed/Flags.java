/*
 * Bit set held in one int: addFlag ORs bits in, and hasFlag is true only when every bit of the
 * mask is set, e.g. flags 5 has 4 but not 6.
 */
package unnamed;

public abstract class Flags {
    public int flags;

    public final void addFlag(int flag) {
        this.flags = flag | this.flags;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }
}
