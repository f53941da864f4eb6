package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Every instance, INSTANCE included, carries an empty stack trace.
 */
public final class LightweightCancellation extends CancellationException {
  public static final LightweightCancellation INSTANCE = new LightweightCancellation();

  // Shared instance, so no stack trace is captured.
  @Override
  public final Throwable fillInStackTrace() {
    setStackTrace(StackTraceElements.EMPTY);
    return this;
  }
}
