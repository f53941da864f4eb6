/*
 * Named function whose call ignores the environment and the arguments and returns the function
 * itself.
 */
package unnamed;

import java.util.List;

public final class SelfFunction extends NamedFunction {
   public SelfFunction(String name) {
      super(name);
   }

   @Override
   public final Value call(Environment environment, List arguments) {
      return this;
   }
}
