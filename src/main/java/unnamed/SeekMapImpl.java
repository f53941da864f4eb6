/*
 * Reports seeking as always possible: each requested time maps to a single point at that time with
 * byte offset 0. The duration is a fixed constant.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekMapImpl implements SeekMap {
   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekMap.SeekPoints getSeekPoints(long pos) {
      SeekPoint sp = new SeekPoint(pos, 0L);
      return new SeekMap.SeekPoints(sp, sp);
   }

   @Override
   public final long getDurationUs() {
      return -9223372036854775807L;
   }
}
