/*
 * Holds a body either as bytes or as a source in volatile fields and reports its size.
 */
package unnamed;

public final class RequestBodyHolder {
    public volatile i9a bytes;
    public volatile aga source;

    /**
     * Bytes take priority over source when both are set; with neither set the size is 0.
     */
    public final int size() {
        if (bytes != null) {
            return ((d9a) bytes).c.length;
        } else if (source != null) {
            return source.i();
        } else {
            return 0;
        }
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
