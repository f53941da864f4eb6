/*
 * Immutable value linking a work spec id and its generation to an integer system id. Equality,
 * hashing and text form all cover the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(final String workSpecId, final int generation, final int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemIdInfo)) {
            return false;
        }
        final SystemIdInfo systemIdInfo = (SystemIdInfo)o;
        // areEqual compares workSpecId null-safely. hashCode calls workSpecId.hashCode directly,
        // however, so hashing needs a non-null id.
        return Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // With a workSpecId hash of 1, generation 0 and systemId 5, this gives (1*31 + 0)*31 + 5 =
        // 966.
        return (this.workSpecId.hashCode() * 31 + this.generation) * 31 + this.systemId;
    }

    @Override
    public final String toString() {
        // Produces text such as SystemIdInfo(workSpecId=x, generation=0, systemId=5).
        final StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        sb.append(this.systemId);
        sb.append(')');
        return sb.toString();
    }
}
