package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.data.CaptchaResponse;
import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * Shows a fetched captcha on the phone screen and keeps its id for the request; what was typed for
 * the previous captcha is cleared. A failed fetch drops the old id and shows why.
 */
public final class StateObserverHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InputPhoneFragment fragment;

    public StateObserverHandler(InputPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        InputPhoneBinding binding = fragment.binding;
        if (value instanceof Result.Success) {
            CaptchaResponse captcha = (CaptchaResponse) ((Result.Success) value).data;
            fragment.captchaKey = captcha.getId();
            if (binding != null) {
                binding.captchaField.setCaptchaImage(captcha.getBitmap());
                binding.captchaField.setValue("");
                binding.submitButton.setEnabled(false);
            }
        } else if (value instanceof Result.Error || value instanceof Result.Failure) {
            fragment.captchaKey = null;
            if (binding != null) {
                FragmentErrors.showError(fragment, (Result<?>) value);
            }
        }
        return Unit.INSTANCE;
    }
}
