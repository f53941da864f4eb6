package unnamed;

/**
 * Single-method callback; implementations receive each result through onResult.
 */
@KeepAnnotation
public interface ResultListener {

    /**
     * Result listener
     *
     * @param result object to receive
     */
    void onResult(ProcessedResult result);
}
