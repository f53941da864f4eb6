package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnitFunction extends Lambda implements Function1 {

  public static final UnitFunction INSTANCE = new UnitFunction(1);

  public UnitFunction(int i) {
    super(i);
  }

  /**
   * Ignores the event and always returns the same Unit.INSTANCE value.
   */
  @Override
  public final Object invoke(Object event) {
    return Unit.INSTANCE;
  }
}
