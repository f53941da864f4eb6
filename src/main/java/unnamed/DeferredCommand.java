/*
 * Runnable that, when run, passes the stored PlayerUpdate to listener.this$0.s.c0, where the
 * listener is the one the owner holds at run time.
 */
package unnamed;

public final class DeferredCommand implements Runnable {
   public final ListenerHolder owner;
   public final PlayerUpdate command;

   public DeferredCommand(ListenerHolder owner, PlayerUpdate command) {
      this.owner = owner;
      this.command = command;
   }

   @Override
   public final void run() {
      androidx.media3.exoplayer.d.a listener = this.owner.listener;
      String tag = PlayerConstants.TAG;
      listener.this$0.s.c0(this.command);
   }
}
