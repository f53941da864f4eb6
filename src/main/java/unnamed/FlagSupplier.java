package unnamed;

/**
 * Reads the current flag value; the supplier in force on this thread is kept in holder.
 */
public interface FlagSupplier {
    ThreadLocal<FlagSupplier> holder = ThreadLocal.withInitial(() -> () -> null);

    Object readValue();
}
