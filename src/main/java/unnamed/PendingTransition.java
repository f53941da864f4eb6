/*
 * Transition listener whose applyTargets replaces targets on the owner for each of the start and
 * end values that is non-null, passing the saved target list and null as the replacement. accept
 * detaches the listener by calling removeListener on the transition it is given.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTransition extends TransitionListenerBase {
   public final TransitionSupport owner;
   public final Object startValue;
   public final ArrayList startTargets;
   public final Object endValue;
   public final ArrayList endTargets;

   public PendingTransition(TransitionSupport owner, Object startValue, ArrayList startTargets, Object endValue, ArrayList endTargets) {
      this.owner = owner;
      this.startValue = startValue;
      this.startTargets = startTargets;
      this.endValue = endValue;
      this.endTargets = endTargets;
   }

   @Override
   public final void accept(TransitionBase transition) {
      transition.removeListener(this);
   }

   @Override
   public final void applyTargets(TransitionBase transition) {
      TransitionSupport owner = this.owner;
      Object value = this.startValue;
      // Each side is checked on its own, so a null start value still lets the end targets be
      // replaced, and the reverse.
      if (value != null) {
         owner.replaceTargets(value, this.startTargets, null);
      }

      value = this.endValue;
      if (value != null) {
         owner.replaceTargets(value, this.endTargets, null);
      }
   }
}
