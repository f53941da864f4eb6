package unnamed;

import android.view.View;

import com.ui.view.CaptchaField;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;
import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * Follows the typed captcha. On the phone screen the submit button is enabled only for a whole
 * phone and a captcha of 5 or more characters; on the code screen an edit clears the field's
 * error.
 */
public final class CaptchaChangeListener implements FieldChangeListener {
    public final InputPhoneFragment inputPhoneFragment;
    public final InputCodeFragment inputCodeFragment;

    public CaptchaChangeListener(InputPhoneFragment fragment) {
        this.inputPhoneFragment = fragment;
        this.inputCodeFragment = null;
    }

    public CaptchaChangeListener(InputCodeFragment fragment) {
        this.inputPhoneFragment = null;
        this.inputCodeFragment = fragment;
    }

    @Override
    public final void onFieldChanged(CaptchaField field) {
        if (inputCodeFragment != null) {
            field.setError(null);
            return;
        }
        InputPhoneBinding binding = inputPhoneFragment.binding;
        if (binding != null) {
            boolean enabled = inputPhoneFragment.captchaPassed && field.getValue().length() >= 5;
            View button = binding.submitButton;
            if (button.isEnabled() != enabled) {
                button.setEnabled(enabled);
            }
        }
    }
}
