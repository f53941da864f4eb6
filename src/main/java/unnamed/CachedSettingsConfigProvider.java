/*
 * Singleton that reads the value field of a Memoization.MemoizedProvider wrapping a
 * SettingsConfigProvider and returns it as a SettingsConfig.
 */
package unnamed;

public final class CachedSettingsConfigProvider implements ValueProvider {
   public static final CachedSettingsConfigProvider INSTANCE = new CachedSettingsConfigProvider();
   public final Memoization.MemoizedProvider lazyValue = new Memoization.MemoizedProvider<>(new SettingsConfigProvider());

   @Override
   public final SettingsConfig get() {
      return (SettingsConfig)this.lazyValue.value;
   }
}
