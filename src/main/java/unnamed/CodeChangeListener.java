package unnamed;

import androidx.lifecycle.LiveData;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;
import ru.albevio.rolly.ui.activities.main.inputphone.MaxCodeFragment;

/**
 * Checks a code once all its cells are filled. The code screen checks it for the phone through
 * its view model, which reports the answer in codeResult; the MAX code screen checks it for the
 * saved MAX session and leaves the sign-in or shows the failure itself.
 */
public final class CodeChangeListener implements SmsConfirmationView.OnChangeListener {
    public final InputCodeFragment inputCodeFragment;
    public final String phone;
    public final MaxCodeFragment maxCodeFragment;

    public CodeChangeListener(InputCodeFragment fragment, String phone) {
        this.inputCodeFragment = fragment;
        this.phone = phone;
        this.maxCodeFragment = null;
    }

    public CodeChangeListener(MaxCodeFragment fragment) {
        this.inputCodeFragment = null;
        this.phone = null;
        this.maxCodeFragment = fragment;
    }

    @Override
    public final void onCodeChange(String code, boolean isComplete) {
        if (!isComplete) {
            return;
        }
        if (inputCodeFragment != null) {
            inputCodeFragment.getViewModel().checkCode(phone, code);
            return;
        }
        MaxCodeFragment fragment = maxCodeFragment;
        AuthFlowState state = fragment.getViewModel().repository.getAuthFlow();
        LiveData<Result<?>> result = fragment.getViewModel().verifyMaxCode(state != null ? state.sessionId : null, code);
        result.observe(fragment.getViewLifecycleOwner(), value -> {
            if (value instanceof Result.Success) {
                SignInNavigation.leave(fragment, fragment.getViewModel().repository);
            } else if (value instanceof Result.Error) {
                String message = ((Result.Error) value).message;
                fragment.showToast(message != null ? message : fragment.getString(R.string.code_check_error));
            } else if (value instanceof Result.Failure) {
                fragment.showToast(String.valueOf(((Result.Failure) value).throwable.getMessage()));
            }
        });
    }
}
