/*
 * Runnable that looks up the platform audio service from the given context and stores it in the
 * shared AudioManagerHolder.audioManager field. It signals the callback only after that field is
 * set, so the callback can read it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerInitializer implements Runnable {
   public final Context context;
   public final AudioReadyCallback callback;

   public AudioManagerInitializer(Context context, AudioReadyCallback callback) {
      this.context = context;
      this.callback = callback;
   }

   @Override
   public final void run() {
      AudioManagerHolder.audioManager = (AudioManager)this.context.getSystemService("audio");
      this.callback.onReady();
   }
}
