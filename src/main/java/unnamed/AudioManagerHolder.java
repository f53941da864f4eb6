package unnamed;

import android.media.AudioManager;

/**
 * The shared AudioManager, stored by AudioManagerInitializer.
 */
public final class AudioManagerHolder {
    public static volatile AudioManager audioManager;

    private AudioManagerHolder() {
    }
}
