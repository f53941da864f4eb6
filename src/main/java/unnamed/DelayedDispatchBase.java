/*
 * Dispatcher base class that hands all timeout scheduling, with arguments unchanged, to the shared
 * DefaultDelays instance.
 */
package unnamed;

public abstract class DelayedDispatchBase extends MainDispatcherBase implements DelaySupport {
    @Override
    public TimeoutHandle scheduleTimeout(long timeMillis, Runnable block, ExecutionContext context) {
        return DefaultDelays.instance.scheduleTimeout(timeMillis, block, context);
    }
}
