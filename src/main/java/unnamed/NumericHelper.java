/*
 * Implements two interfaces: a forwards a Throwable to s2.a, and computeFactor applies
 * TransferFunctions.DEFAULT to its input. fail concatenates the message, two floats and two
 * details, for example "x", 1.0, "<", 2.0, "" gives "x1.0<2.0", and throws that text as an
 * IllegalArgumentException.
 */
package unnamed;

import io.appmetrica.analytics.impl.s2;
import io.appmetrica.analytics.impl.y6;

public final class NumericHelper implements DoubleTransform, y6 {
   @Override
   public boolean a(Throwable error) {
      return s2.a(error);
   }

   @Override
   public double computeFactor(double value) {
      float[] coefficients = TransferFunctions.COEFFICIENTS;
      return TransferFunctions.apply(TransferFunctions.DEFAULT, value);
   }

   public static void fail(String message, float first, Object firstDetail, float second, Object secondDetail) {
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(firstDetail).append(second).append(secondDetail).toString());
   }
}
