/*
 * Clears the running flag on the owner's animation controller when an animation ends, then
 * detaches itself so it runs once per registration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
   public final AnimationHolder owner;

   public AnimatorCleanupListener(AnimationHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      animation.getClass();
      this.owner.animationState.controller.running = false;
      animation.removeListener(this);
   }
}
