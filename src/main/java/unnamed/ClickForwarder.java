/*
 * Forwards every click on the view it is attached to as one onClicked call on its target,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
   public final ClickTarget target;

   public ClickForwarder(ClickTarget target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      this.target.onClicked();
   }
}
