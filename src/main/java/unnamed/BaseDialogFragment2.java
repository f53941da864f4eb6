package unnamed;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment2 extends DialogFragment {
    public DialogController controller;
    public TextView statusText;
    public Button confirmButton;
    public Button cancelButton;

    /**
     * Switches the confirm button between its busy and idle state; the cancel button stays enabled.
     *
     * @param isSubmitting whether the busy state is shown
     */
    public final void updateButtons(final boolean isSubmitting) {
        if (this.confirmButton != null) {
            this.confirmButton.setEnabled(!isSubmitting);
        }
        TextView actionBtn = this.confirmButton;
        if (actionBtn != null) {
            actionBtn.setText(isSubmitting ? this.getString(2132018054) : this.getString(2132018053));
        }
        Button cancelBtn = this.cancelButton;
        if (cancelBtn != null) {
            cancelBtn.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
    }
}
