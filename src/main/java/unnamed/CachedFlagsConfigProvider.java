/*
 * Singleton that reads the value field of a Memoization.MemoizedProvider wrapping a
 * FlagsConfigProvider and casts it to FlagsConfig.
 */
package unnamed;

public final class CachedFlagsConfigProvider implements ValueProvider {
   public static final CachedFlagsConfigProvider INSTANCE = new CachedFlagsConfigProvider();
   public final Memoization.MemoizedProvider lazyValue = new Memoization.MemoizedProvider<>(new FlagsConfigProvider());

   @Override
   public final Object get() {
      return (FlagsConfig)this.lazyValue.value;
   }
}
