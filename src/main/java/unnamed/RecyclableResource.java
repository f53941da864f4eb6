package unnamed;

/**
 * Pooled wrapper around a resource whose recycling is deferred while it is locked.
 */
public final class RecyclableResource<Z> implements Resource<Z>, ResourcePools.Poolable {

    public static final ResourcePools.Pool resourcePool =
            ResourcePools.pool(
                    20,
                    new ResourcePools.Factory() {
                        @Override
                        public final Object create() {
                            return new RecyclableResource<>();
                        }
                    });

    public final RecycleVerifier.Impl stateVerifier = new RecycleVerifier.Impl();
    public Resource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    /**
     * Recycles the wrapped resource and returns this wrapper to the pool, or marks it for recycling
     * while it is locked.
     */
    @Override
    public final synchronized void a() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        if (!isLocked) {
            resource.a();
            resource = null;
            resourcePool.release(this);
        }
    }

    @Override
    public final Class<Z> b() {
        return resource.b();
    }

    @Override
    public final RecycleVerifier.Impl getVerifier() {
        return stateVerifier;
    }

    @Override
    public final Z get() {
        return resource.get();
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    // Releases the lock and performs a recycle requested while locked.
    public final synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        if (isRecycled) {
            a();
        }
    }
}
