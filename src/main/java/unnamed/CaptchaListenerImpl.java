package unnamed;

import com.ui.view.CaptchaField;

import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

/**
 * A captcha refresh on the code screen fetches a new captcha.
 */
public final class CaptchaListenerImpl implements CaptchaField.CaptchaListener {
    public final InputCodeFragment fragment;

    public CaptchaListenerImpl(InputCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCaptchaAction() {
        fragment.sendCode();
    }
}
