package unnamed;

import android.view.View;

import com.ui.view.CaptchaField;

/**
 * A tap on the captcha picture or its reload control asks the field's listener for a new captcha
 * and clears what was typed for the old one. Without a listener nothing happens.
 */
public final class CaptchaClickListener implements View.OnClickListener {
    public final CaptchaField field;

    public CaptchaClickListener(CaptchaField field) {
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
        CaptchaField.CaptchaListener listener = field.listener;
        if (listener != null) {
            field.setValue("");
            listener.onCaptchaAction();
        }
    }
}
