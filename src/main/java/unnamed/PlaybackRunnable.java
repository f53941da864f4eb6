package unnamed;

/**
 * A {@link Runnable} that passes a format and its change details to the dispatcher's listener.
 */
public final class PlaybackRunnable implements Runnable {
  public final FormatListener.Dispatcher dispatcher;
  public final androidx.media3.common.a format;
  public final FormatChangeDetails details;

  public PlaybackRunnable(
      FormatListener.Dispatcher dispatcher,
      androidx.media3.common.a format,
      FormatChangeDetails details) {
    this.dispatcher = dispatcher;
    this.format = format;
    this.details = details;
  }

  @Override
  public final void run() {
    // The listener is read when run() executes, not when the runnable is built. A listener
    // replaced in between gets the call.
    FormatListener listener = dispatcher.listener;
    // Reads the shared constant; the value itself is not used.
    String text = MediaUtils.TEXT;
    listener.onFormatChanged(format, details);
  }
}
