/*
 * Declares a source with suspending and blocking apply operations over a long value, plus
 * readiness and metadata queries.
 */
package unnamed;

public interface StreamSource {
    Object applySuspending(long value, cx6 block, yc1 continuation);

    long apply(long value, int source, dx6 block);

    boolean isReady();

    sx1 getMetadata();
}
