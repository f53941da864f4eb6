package unnamed;

/**
 * Told once AudioManagerInitializer has stored the shared AudioManager.
 */
public interface AudioReadyCallback {
    void onReady();
}
