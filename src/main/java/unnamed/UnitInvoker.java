/*
 * Zero-argument function that runs LazyInitializer.init and then returns Unit.INSTANCE.
 */
package unnamed;

public final class UnitInvoker implements ZeroArgFunction {
   @Override
   public final Object invoke() {
      LazyInitializer instance = LazyInitializer.INSTANCE;
      LazyInitializer.init();
      return Unit.INSTANCE;
   }
}
