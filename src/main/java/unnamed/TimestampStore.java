package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the last timestamp set; TimestampFailureListener puts its timestamp back there when a
 * task fails.
 */
public final class TimestampStore {
    public final AtomicLong lastTimestamp = new AtomicLong();
}
