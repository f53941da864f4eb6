package unnamed;

import android.view.View;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class DialogCancelClickListener implements View.OnClickListener {
   public final TimePickerDialog dialog;

   public DialogCancelClickListener(TimePickerDialog dialog) {
      this.dialog = dialog;
   }

   /**
    * tryVibrate() runs first, and the underlying Dialog is cancelled only when getDialog() returns one.
    */
   @Override
   public final void onClick(View view) {
      TimePickerDialog dialog = this.dialog;
      dialog.tryVibrate();
      if (dialog.getDialog() != null) {
         dialog.getDialog().cancel();
      }
   }
}
