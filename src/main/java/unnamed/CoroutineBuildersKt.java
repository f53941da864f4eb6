/*
 * Coroutine builders: launch and async start a coroutine in a scope and return it at once,
 * runBlocking parks the calling thread until its coroutine completes, and withContext runs a block
 * under a merged context. Each builder first builds a context through CoroutineContexts, then
 * wraps the block in a coroutine object and starts it. runBlocking and withContext then read the
 * coroutine's final state, unboxing it and rethrowing the cause of an ExceptionalCompletion
 * through sneakyThrow. The class is also a DispatcherProvider whose dispatcher is resolved from
 * the current DispatcherRegistry entry on each call.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public final class CoroutineBuildersKt implements DispatcherProvider {
    public static final CoroutineBuildersKt INSTANCE = new CoroutineBuildersKt();

    /**
     * Starts a coroutine in the given scope. When bit 0 of the mask is set, the empty context is used instead of
     * the given one.
     */
    public static CoroutineImpl launch(LaunchScope scope, DispatcherContext dispatcher, CoroutineBlock block, int mask) {
        ConfigStore context = CoroutineContexts.newScopeContext(scope, (mask & 1) != 0 ? EmptyContext.INSTANCE : dispatcher);
        // The coroutine is started with the default mode and returned without waiting. For
        // example, a mask of 1 discards the dispatcher, so the context comes from the scope and
        // the empty context alone.
        CoroutineImpl coroutine = new CoroutineImpl<>(context, true);
        coroutine.start(StartMode.DEFAULT, coroutine, block);
        return coroutine;
    }

    /**
     * Fails when the parallelism level is below one.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        Checks.fail(Strings.concat(parallelism, "Expected positive parallelism level, but got "));
    }

    /**
     * Creates a deferred coroutine in the given scope; the lazy start mode uses a lazily started coroutine.
     */
    public static final AsyncCoroutine async(LaunchScope scope, ConfigStore context, StartMode start, CoroutineBlock block) {
        ConfigStore context2 = CoroutineContexts.newScopeContext(scope, context);
        // Dereferencing start throws NullPointerException for a null mode before any coroutine is
        // created.
        start.getClass();
        AsyncCoroutine deferred;
        // Only the lazy mode picks LazyAsyncCoroutine, which is handed the block itself; every
        // other mode builds a plain AsyncCoroutine. Both kinds are then started with the caller's
        // mode.
        if (start == StartMode.LAZY) {
            deferred = new LazyAsyncCoroutine(context2, block);
        } else {
            deferred = new AsyncCoroutine(context2, true);
        }
        deferred.start(start, deferred, block);
        return deferred;
    }

    /**
     * Calls {@link #async}, using the empty context when bit 0 of the mask is set and the default start mode when
     * bit 1 is set.
     */
    public static AsyncCoroutine asyncDefaults(LaunchScope scope, ConfigStore context, StartMode start, CoroutineBlock block, int mask) {
        // For example, a mask of 3 replaces both arguments, giving the empty context and the
        // default mode, while a mask of 2 keeps the given context but forces the default mode.
        return async(scope, (mask & 1) != 0 ? EmptyContext.INSTANCE : context, (mask & 2) != 0 ? StartMode.DEFAULT : start, block);
    }

    /**
     * Runs the block on the current thread, parking it until the coroutine completes, and returns its result.
     */
    public static final Object runBlocking(ConfigStore context, CoroutineBlock block) throws InterruptedException {
        ConfigStore context2;
        BlockingEventLoop eventLoop;
        Thread currentThread = Thread.currentThread();
        ContextElement.Key key = ContextElement.Key.INSTANCE;
        ContextElement element = context.get(key);
        EmptyContext empty = EmptyContext.INSTANCE;
        // Without an element under ContextElement.Key, a new event loop is created and added to
        // the context. Otherwise the loop from EventLoops.eventLoop is reused and the given
        // context is merged as is.
        if (element == null) {
            eventLoop = EventLoops.createEventLoop();
            context2 = context.plus(eventLoop);
            context2 = CoroutineContexts.newContext(empty, context2, true);
            MainDispatcher dispatcher = MainDispatchers.INSTANCE;
            // The main dispatcher is added only when the merged context still has no element under
            // the key.
            if (context2 != dispatcher && context2.get(key) == null) {
                context2 = context2.plus(dispatcher);
            }
        } else {
            eventLoop = EventLoops.eventLoop.get();
            context2 = CoroutineContexts.newContext(empty, context, true);
            MainDispatcher dispatcher = MainDispatchers.INSTANCE;
            if (context2 != dispatcher && context2.get(key) == null) {
                context2 = context2.plus(dispatcher);
            }
        }
        ThreadBlockingCoroutine coroutine = new ThreadBlockingCoroutine<>(context2, currentThread, eventLoop);
        coroutine.start(StartMode.DEFAULT, coroutine, block);
        BlockingEventLoop loop = coroutine.eventLoop;
        // The loop's use count is raised before waiting and lowered in the finally block, so the
        // count stays balanced even when the wait ends in an exception.
        if (loop != null) {
            int increment = BlockingEventLoop.INCREMENT;
            loop.incrementUseCount(false);
        }
        try {
            while (true) {
                // The park time is the loop's next scheduled time, or Long.MAX_VALUE without a
                // loop. The completion check comes before parking, so a coroutine that finished
                // during start never parks the thread. Early wakeups just go round again.
                long parkNanos = loop != null ? loop.nextTime() : Long.MAX_VALUE;
                if (coroutine.isCompleted()) {
                    break;
                }
                LockSupport.parkNanos(coroutine, parkNanos);
                // Thread.interrupted clears the flag and the coroutine is cancelled with an
                // InterruptedException; the loop still waits until the cancelled coroutine
                // completes.
                if (Thread.interrupted()) {
                    coroutine.cancel(new InterruptedException());
                }
            }
        }
        finally {
            if (loop != null) {
                int decrement = BlockingEventLoop.INCREMENT;
                loop.decrementUseCount(false);
            }
        }
        // A state holding an ExceptionalCompletion is rethrown as its cause; any other state is
        // returned as the block's result.
        Object state = Results.unbox(coroutine.getState());
        ExceptionalCompletion exceptionally = null;
        if (state instanceof ExceptionalCompletion) {
            exceptionally = (ExceptionalCompletion) state;
        }
        if (exceptionally != null) {
            throw sneakyThrow(exceptionally.cause);
        }
        return state;
    }

    /**
     * Runs the block with the empty context.
     */
    public static Object runBlocking(CoroutineBlock block) throws InterruptedException {
        return runBlocking(EmptyContext.INSTANCE, block);
    }

    /**
     * Runs the block in the current context combined with the given one and returns its result. When the
     * combined context changes the dispatcher element, the block is dispatched and the suspension marker may be
     * returned.
     */
    public static final Object withContext(ConfigStore context, CoroutineBlock block, CoroutineContinuation continuation) {
        ConfigStore context2;
        ConfigStore oldContext = continuation.getContext();
        // The fold asks whether any element is a copyable thread-context element. Without one the
        // contexts are joined with plus; otherwise newContext merges them.
        if (!((Boolean) context.fold(Boolean.FALSE, (kotlin.jvm.functions.Function2<Object, Object, Object>) (found, element) ->
                (Boolean) found || element instanceof kotlinx.coroutines.CopyableThreadContextElement))) {
            context2 = oldContext.plus(context);
        } else {
            context2 = CoroutineContexts.newContext(oldContext, context, false);
        }
        CoroutineContextChecks.checkContext(context2);
        Object result;
        // When the merged context is the very same object as the caller's, the block runs directly
        // in a SameContextCoroutine, with no dispatch and no thread-context switch.
        if (context2 == oldContext) {
            SameContextCoroutine coroutine = new SameContextCoroutine<>(continuation, context2);
            result = CoroutineStarter.startCoroutine(coroutine, true, coroutine, block);
        } else {
            ContextElement.Key key = ContextElement.Key.INSTANCE;
            // A different element under ContextElement.Key means the block must be dispatched. It
            // is started through an intercepted continuation and may finish later rather than
            // within this call.
            if (!RuntimeChecks.areEqual(context2.get(key), oldContext.get(key))) {
                SuspendedCoroutine coroutine = new SuspendedCoroutine<>(continuation, context2);
                try {
                    CoroutineContinuation intercepted = Continuations.intercepted(Continuations.createUnintercepted(coroutine, coroutine, block));
                    ContinuationResumer.resume(intercepted, UnitValue.INSTANCE);
                } catch (Throwable e) {
                    Throwable e2 = e;
                    if (e2 instanceof RecoveredException) {
                        e2 = ((RecoveredException) e2).cause;
                    }
                    coroutine.resumeWith(Failures.createFailure(e2));
                    throw sneakyThrow(e2);
                }
                // STATE settles the race between this caller and the block's completion. At 0,
                // winning the swap to 1 returns COROUTINE_SUSPENDED, so the caller suspends and is
                // resumed later. At 2 the block has already completed, so its result is returned
                // at once or its cause thrown. Any other value reports an error, and a lost
                // compare-and-set is retried.
                AtomicIntegerFieldUpdater updater = SuspendedCoroutine.STATE;
                while (true) {
                    int state = updater.get(coroutine);
                    if (state != 0) {
                        if (state == 2) {
                            result = Results.unbox(coroutine.getState());
                            if (result instanceof ExceptionalCompletion) {
                                throw sneakyThrow(((ExceptionalCompletion) result).cause);
                            }
                        } else {
                            CoroutineErrors.error("Already suspended");
                            result = null;
                        }
                        break;
                    } else {
                        if (updater.compareAndSet(coroutine, 0, 1)) {
                            result = SuspensionMarkers.COROUTINE_SUSPENDED;
                            break;
                        }
                    }
                }
            } else {
                // With the same dispatcher element but a changed context, the block runs on this
                // thread with the thread context switched to the new one. The finally block
                // restores the previous thread state even when the block throws.
                ThreadContextCoroutine coroutine = new ThreadContextCoroutine<>(continuation, context2);
                ConfigStore ownContext = coroutine.context;
                Object oldState = ThreadContexts.updateThreadContext(ownContext, null);
                try {
                    result = CoroutineStarter.startCoroutine(coroutine, true, coroutine, block);
                } finally {
                    ThreadContexts.restoreThreadContext(ownContext, oldState);
                }
            }
        }
        return result;
    }

    @Override
    public Object getDispatcher() {
        List list = DispatcherDefaults.DEFAULTS;
        return DispatcherRegistry.current.get().resolve();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check happens and checked exceptions pass through
        // undeclared. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
