/*
 * Immutable value holding two collection statuses and a session sampling rate, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

public final class DataCollectionStatus {
    public final sm1 crashlytics;
    public final sm1 performance;
    public final double sessionSamplingRate;

    public DataCollectionStatus(sm1 performance, sm1 crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // Statuses are compared by identity. Double.compare treats NaN as equal to NaN and 0.0 as
        // different from -0.0, unlike ==.
        return this.performance == dataCollectionStatus.performance && this.crashlytics == dataCollectionStatus.crashlytics && Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.sessionSamplingRate);
        // The rate is folded into 32 bits the way Double.hashCode does it. A null status would
        // throw here, although equals accepts it.
        return (((this.performance.hashCode() * 31) + this.crashlytics.hashCode()) * 31) + (int) (bits ^ (bits >>> 32));
    }

    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }

    public DataCollectionStatus() {
        // Both statuses default to COLLECTION_SDK_NOT_INSTALLED, with a sampling rate of 1.0.
        this(sm1.COLLECTION_SDK_NOT_INSTALLED, sm1.COLLECTION_SDK_NOT_INSTALLED, 1.0d);
    }
}
