/*
 * Snapshot-aware holder of one double. Values live in records tagged with a snapshot id; reads
 * pick the record readable in the current snapshot, and writes fill an overwritable record under
 * the global snapshot lock and then notify observers. A merge conflict is accepted only when both
 * sides hold the same value.
 */
package unnamed;

public class MutableDoubleStateImpl extends TrackedStateObject implements ValueHolder, MutableState, PolicyAwareState {
    public DoubleStateRecord record;

    public static final class DoubleStateRecord extends StateSnapshotRecord {
        public double value;

        public DoubleStateRecord(long snapshotId, double value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public final void assign(StateSnapshotRecord other) {
            // Copies only the value; the other record must be a DoubleStateRecord, or the cast
            // throws.
            this.value = ((DoubleStateRecord) other).value;
        }

        @Override
        public final StateSnapshotRecord create() {
            // Produces a copy tagged with this record's own snapshot id.
            return createForSnapshot(snapshotId);
        }

        @Override
        public final StateSnapshotRecord createForSnapshot(long snapshotId) {
            return new DoubleStateRecord(snapshotId, this.value);
        }
    }

    @Override
    public final MergePolicy<Double> getPolicy() {
        return MergePolicies.DEFAULT_POLICY;
    }

    @Override
    public final StateSnapshotRecord getFirstRecord() {
        return this.record;
    }

    @Override
    public final StateSnapshotRecord mergeRecords(StateSnapshotRecord previous, StateSnapshotRecord current, StateSnapshotRecord applied) {
        // Exact double equality decides. Equal values keep current; otherwise null is returned and
        // there is no merged record.
        if (((DoubleStateRecord) current).value == ((DoubleStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return SnapshotOps.readable(this.record, this).value;
    }

    @Override
    public final void prependRecord(StateSnapshotRecord value) {
        this.record = (DoubleStateRecord) value;
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is accepted and converted, so an Integer 2 is stored as 2.0.
        double doubleValue = ((Number) obj).doubleValue();
        DoubleStateRecord current = SnapshotOps.current(this.record);
        // Writing the value already held is a no-op: no record is touched and no write is
        // notified.
        if (current.value == doubleValue) {
            return;
        }
        DoubleStateRecord doubleStateRecord = this.record;
        SnapshotScope snapshot;
        // The target record is chosen and filled while the lock is held, and the write
        // notification runs after the lock is released.
        synchronized (SnapshotOps.LOCK) {
            snapshot = SnapshotOps.currentSnapshot();
            ((DoubleStateRecord) SnapshotOps.overwritable(doubleStateRecord, this, snapshot, current)).value = doubleValue;
            UnitValue unit = UnitValue.INSTANCE;
        }
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableDoubleState(value=" + ((DoubleStateRecord) SnapshotOps.current(this.record)).value + ")@" + hashCode();
    }
}
