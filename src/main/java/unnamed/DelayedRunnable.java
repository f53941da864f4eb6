package unnamed;

import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * Opens the keyboard on the phone screen once its views are laid out: kind 1 for the captcha
 * field, any other kind for the phone field. Nothing happens after the view is gone.
 */
public final class DelayedRunnable implements Runnable {
    public final InputPhoneFragment fragment;
    public final int kind;

    public DelayedRunnable(InputPhoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        InputPhoneBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (kind == 1) {
            binding.captchaField.showKeyboard();
        } else {
            new ShowKeyboardRunnable(binding.phoneInput).run();
        }
    }
}
