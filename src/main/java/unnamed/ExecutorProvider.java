/*
 * Answers a component lookup with the ScheduledExecutorService held in ExecutorsRegistrar.b, and
 * answers a() with the result of a static call.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider
implements InstanceFactory,
com.my.tracker.obfuscated.b2 {
    @Override
    public Object create(ComponentLookup lookup) {
        return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
    }

    @Override
    public Object a() {
        return com.my.tracker.obfuscated.p2.e();
    }
}
