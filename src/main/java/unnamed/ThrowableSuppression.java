/*
 * Adds and reads suppressed exceptions on a Throwable through reflection, using Method objects
 * looked up once when the nested holder class initialises. If a method was not found, adding does
 * nothing and reading yields an empty list. Any exception from the reflective call is rethrown as
 * caught, without wrapping.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class ThrowableSuppression {
   public void addSuppressed(Throwable target, Throwable suppressed) {
      try {
         // Both getClass() calls act as null checks, and the NullPointerException is rethrown
         // through the catch below.
         target.getClass();
         suppressed.getClass();
         Method method = ThrowableSuppression.SuppressionMethods.addSuppressedMethod;
         if (method != null) {
            method.invoke(target, suppressed);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public List<Throwable> getSuppressed(Throwable target) {
      try {
         target.getClass();
         Method method = ThrowableSuppression.SuppressionMethods.getSuppressedMethod;
         if (method != null) {
            // A null argument array calls the no-argument getter.
            Object result = method.invoke(target, null);
            if (result != null) {
               // Arrays.asList returns a fixed-size list backed by the returned array.
               return Arrays.asList((Throwable[])result);
            }
         }

         return EmptyList.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class SuppressionMethods {
      public static final Method addSuppressedMethod;
      public static final Method getSuppressedMethod;

      static {
         // getMethods returns public methods, including inherited ones.
         Method[] methods = Throwable.class.getMethods();
         int length = methods.length;
         int index = 0;
         Method getter = null;
         Method adder;

         // Linear search for an addSuppressed method with exactly one Throwable parameter. When
         // the loop runs out, adder is reset to null, so a non-matching last method is not kept.
         while(true) {
            if (index >= length) {
               adder = null;
               break;
            }

            adder = methods[index];
            if (Intrinsics.areEqual(adder.getName(), "addSuppressed")) {
               Class[] parameterTypes = adder.getParameterTypes();
               if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                  break;
               }
            }

            ++index;
         }

         addSuppressedMethod = adder;

         // getSuppressed is matched by name only, and the first match is used.
         for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
               getter = candidate;
               break;
            }
         }

         getSuppressedMethod = getter;
      }
   }
}
