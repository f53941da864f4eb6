package unnamed;

import com.ui.view.CaptchaField;

/**
 * Told after each edit the user makes in a captcha field.
 */
public interface FieldChangeListener {
    void onFieldChanged(CaptchaField field);
}
