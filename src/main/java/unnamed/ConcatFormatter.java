/*
 * Fold step that appends a coroutine context element to an accumulated string. An empty
 * accumulator yields the element's text alone, for example "" and E give "E", while "A" and B give
 * "A, B".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConcatFormatter implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      String prefix = (String)first;
      kotlin.coroutines.CoroutineContext.Element entry = (kotlin.coroutines.CoroutineContext.Element)second;
      // Both getClass() calls act as null checks and throw before any string is built.
      prefix.getClass();
      entry.getClass();
      if (prefix.length() == 0) {
         return entry.toString();
      }

      return prefix + ", " + entry;
   }
}
