package unnamed;

public final class EmptyCoroutineContextElement implements ConfigStore.Element, ConfigStore.Key<EmptyCoroutineContextElement> {
   public static final EmptyCoroutineContextElement INSTANCE = new EmptyCoroutineContextElement();

   @Override
   public final <R> R fold(R initial, Function2<? super R, ? super ConfigStore.Element, ? extends R> operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final <E extends ConfigStore.Element> E get(ConfigStore.Key<E> key) {
      return ConfigStore.Element.Defaults.get(this, key);
   }

   @Override
   public final ConfigStore.Key<?> getKey() {
      return this;
   }

   @Override
   public final ConfigStore minusKey(ConfigStore.Key<?> key) {
      return ConfigStore.Element.Defaults.minusKey(this, key);
   }

   @Override
   public final ConfigStore plus(ConfigStore context) {
      return ConfigStore.Element.Defaults.plus(this, context);
   }
}
