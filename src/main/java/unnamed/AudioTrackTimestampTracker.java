/*
 * Holds the polling state for reading playback timestamps from an AudioTrack. A state number
 * chooses how often to poll, and state 0 also resets the recorded positions and times. The nested
 * poller keeps the track and one reusable AudioTimestamp.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestampTracker {
   public long lastPlaybackPosition;
   public long lastRawTimestampUs;
   public long lastSampleTimeUs;
   public long lastTimestampPosition;
   public final AudioOutput.PositionListener listener;
   public final int sampleRate;
   public int state;
   public final TimestampPoller timestampPoller;
   public long updateIntervalUs;

   public AudioTrackTimestampTracker(AudioTrack audioTrack, AudioOutput.PositionListener listener) {
      this.timestampPoller = new TimestampPoller(audioTrack);
      // The sample rate is read once here, so later changes to the track are not seen.
      this.sampleRate = audioTrack.getSampleRate();
      this.listener = listener;
      this.setState(0);
   }

   /**
    * Sets the polling interval for each state: 0 and 1 poll every 10 ms, 2 and 3 every 10 s, and 4
    * every 500 ms. Any other value goes to UnexpectedValue.raise(). Only state 0 clears the
    * position fields.
    */
   public final void setState(int state) {
      this.state = state;
      if (state != 0) {
         if (state != 1) {
            if (state != 2 && state != 3) {
               if (state == 4) {
                  this.updateIntervalUs = 500000L;
               } else {
                  UnexpectedValue.raise();
               }
            } else {
               this.updateIntervalUs = 10000000L;
            }
         } else {
            this.updateIntervalUs = 10000L;
         }
      } else {
         this.lastPlaybackPosition = 0L;
         // -1 means that no timestamp position has been recorded yet.
         this.lastTimestampPosition = -1L;
         this.lastRawTimestampUs = -9223372036854775807L;
         // A monotonic clock is used, converted from nanoseconds to microseconds to match the
         // other timestamp fields.
         this.lastSampleTimeUs = System.nanoTime() / 1000L;
         this.updateIntervalUs = 10000L;
      }

   }

   public static final class TimestampPoller {
      public final AudioTrack audioTrack;
      public final AudioTimestamp audioTimestamp;
      public boolean hasTimestamp;
      public long lastFramePosition;
      public long lastNanoTime;
      public long lastPosition;
      public long lastTimestamp;

      public TimestampPoller(AudioTrack audioTrack) {
         this.audioTrack = audioTrack;
         this.audioTimestamp = new AudioTimestamp();
      }
   }
}
