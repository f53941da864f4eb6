/*
 * Extractor that delivers a whole stream as one sample on a single track. sniff compares a value
 * read from the first headerSize bytes with expectedSignature. After init publishes the MIME
 * format and an unseekable map, read copies data in chunks of at most 1024 bytes and, at end of
 * input, commits one sample covering all bytes copied.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class SignatureSniffingExtractor implements StreamExtractor {
  public int bytesRead;
  /**
   * 1 while copying, 2 after the sample is committed; the initial 0 is rejected by read, so init
   * must run first.
   */
  public int state;
  public OutputSink extractorOutput;
  public SampleTrack trackOutput;
  public final int expectedSignature;
  public final int headerSize;
  public final String mimeType;

  public SignatureSniffingExtractor(int expectedSignature, int headerSize, String mimeType) {
    this.expectedSignature = expectedSignature;
    this.headerSize = headerSize;
    this.mimeType = mimeType;
  }

  @Override
  public final boolean sniff(StreamInput input) throws IOException {
    Checks.checkState(this.expectedSignature != -1 && this.headerSize != -1);
    ByteScratch scratch = new ByteScratch(this.headerSize);
    byte[] data = scratch.data;
    ((DefaultStreamInput)input).peek(0, this.headerSize, false, data);
    return scratch.readValue() == this.expectedSignature;
  }

  @Override
  public final void init(OutputSink output) {
    this.extractorOutput = output;
    SampleTrack track = this.trackOutput = output.track(1024, 4);
    androidx.media3.common.a.a_2 builder = new androidx.media3.common.a.a_2();
    String mimeType = this.mimeType;
    builder.l = MimeNames.normalize(mimeType);
    builder.m = MimeNames.normalize(mimeType);
    FormatOutputs.publish(builder, track);
    this.extractorOutput.endTracks();
    this.extractorOutput.seekMap(new UnseekableMap());
    this.state = 1;
  }

  @Override
  public final void seek(long position, long timeUs) {
    // A seek restarts copying only at position 0 or while still copying; after the sample is
    // committed, a nonzero seek leaves the extractor finished.
    if (position == 0L || this.state == 1) {
      this.state = 1;
      this.bytesRead = 0;
    }
  }

  @Override
  public final int read(StreamInput input, SeekTarget seekPosition) throws IOException {
    SampleTrack trackOutputEffect;
    int trackOutput;
    switch (this.state) {
      case 1: {
        trackOutputEffect = this.trackOutput;
        trackOutputEffect.getClass();
        trackOutput = trackOutputEffect.sampleData(input, 1024, true);
        if (trackOutput == -1) {
          this.state = 2;
          // The committed sample starts at time 0 and its size is the running total, e.g. reads of
          // 1024, 1024 and 300 bytes give 2348.
          this.trackOutput.sampleMetadata(0L, 1, this.bytesRead, 0, null);
          this.bytesRead = 0;
          trackOutput = 0;
        } else {
          this.bytesRead += trackOutput;
          trackOutput = 0;
        }

        return trackOutput;
      }
      case 2: {
        return -1;
      }
      default: {
        StateErrors.unexpected();
        return 0;
      }
    }
  }

  @Override
  public final List getSeekPoints() {
    FrozenList.Itr emptyItr = FrozenList.EMPTY_ITR;
    return ArrayFrozenList.EMPTY;
  }

  @Override
  public final void release() {
  }

  @Override
  public final StreamExtractor asExtractor() {
    return this;
  }
}
