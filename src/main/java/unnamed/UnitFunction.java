package unnamed;

public final class UnitFunction extends tw3 implements yz2 {

  public static final UnitFunction INSTANCE = new UnitFunction(1);

  public UnitFunction(int i) {
    super(i);
  }

  /**
   * Ignores the event and always returns the same p88.a value.
   */
  @Override
  public final Object invoke(Object event) {
    return p88.a;
  }
}
