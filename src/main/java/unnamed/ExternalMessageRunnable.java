/*
 * Delivers a stored player message on an external thread. It calls the message's handler with its
 * two stored arguments and then calls a(true) in a finally, so that call runs even when delivery
 * throws. A DeliveryException is logged and reported rather than thrown out of run().
 */
package unnamed;

public final class ExternalMessageRunnable
implements Runnable {
    public final androidx.media3.exoplayer.j target;

    public ExternalMessageRunnable(androidx.media3.exoplayer.e player, androidx.media3.exoplayer.j target) {
        this.target = target;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.j target = this.target;
        try {
            synchronized (target) {}
            try {
                target.a.s(target.c, target.d);
            }
            finally {
                target.a(true);
            }
            return;
        }
        catch (DeliveryException deliveryException) {
            SynchronizedLogger.errorWithThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", deliveryException);
            ErrorLogger.report(deliveryException);
            return;
        }
    }
}
