package unnamed;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.d;

public final class DialogCancelClickListener implements View.OnClickListener {
   public final d dialog;

   public DialogCancelClickListener(d dialog) {
      this.dialog = dialog;
   }

   /**
    * T() runs first, and the underlying Dialog is cancelled only when getDialog() returns one.
    */
   @Override
   public final void onClick(View view) {
      d dialog = this.dialog;
      dialog.T();
      if (dialog.getDialog() != null) {
         dialog.getDialog().cancel();
      }
   }
}
