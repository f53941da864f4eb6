package unnamed;

import sun.misc.Unsafe;

public final class UnsafeCasHelper {
   // Retries the swap only while the field still holds the expected waiter.
   public static boolean compareAndSwap(Unsafe unsafe, AtomicFuture future, long offset, AtomicFuture.Waiter expected, AtomicFuture.Waiter update) {
      while(!unsafe.compareAndSwapObject(future, offset, expected, update)) {
         // A failure that still leaves expected in place is retried. Any other value ends the
         // attempt with false.
         if (unsafe.getObject(future, offset) != expected) {
            return false;
         }
      }

      return true;
   }
}
