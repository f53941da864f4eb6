package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.R;
import ru.albevio.rolly.data.CaptchaResponse;
import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

/**
 * Takes the captcha the code screen fetched before a new code may be asked for (kind 0): it is
 * shown, its id becomes the request token, and the submit button sends the code once the captcha
 * is typed. A failed fetch re-enables the button and shows why.
 */
public final class SendCodeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final InputCodeFragment fragment;

    public SendCodeHandler(int kind, InputCodeFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        ProgressHandle binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        binding.submitButton.setText(fragment.getString(R.string.code_submit));
        binding.submitButton.setEnabled(true);
        if (value instanceof Result.Success) {
            CaptchaResponse captcha = (CaptchaResponse) ((Result.Success) value).data;
            fragment.requestToken = captcha.getId();
            binding.captchaField.setCaptchaImage(captcha.getBitmap());
            binding.captchaField.setValue("");
            binding.captchaField.setVisibility(View.VISIBLE);
            binding.captchaField.showKeyboard();
        } else if (value instanceof Result.Error || value instanceof Result.Failure) {
            FragmentErrors.showError(fragment, (Result<?>) value);
        }
        return Unit.INSTANCE;
    }
}
