package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.data.UserAuthResponse;
import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

/**
 * Takes the server's answer to a new code request from the code screen. On success the captcha is
 * put away, the code cells come back and the resend countdown starts again from the interval the
 * server gave (180 seconds without one). A failure re-enables the button and shows why.
 */
public final class SubmitCallbackHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InputCodeFragment fragment;

    public SubmitCallbackHandler(InputCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        ProgressHandle binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        if (value instanceof Result.Success) {
            UserAuthResponse response = (UserAuthResponse) ((Result.Success) value).data;
            int interval = response.smsCanReSentAfterSec != null ? response.smsCanReSentAfterSec : 180;
            binding.captchaField.setValue("");
            binding.captchaField.setVisibility(View.GONE);
            fragment.setControlsVisibility(View.VISIBLE);
            fragment.refreshHint();
            fragment.resendDeadline = 0L;
            fragment.startCountdown(interval, true);
        } else if (value instanceof Result.Error || value instanceof Result.Failure) {
            binding.submitButton.setEnabled(true);
            FragmentErrors.showError(fragment, (Result<?>) value);
        }
        return Unit.INSTANCE;
    }
}
