package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;

/**
 * Takes the answer to a code check once. A right code has signed the user in, and the sign-in
 * screens are left; a wrong code is cleared with a message.
 */
public final class CodeResultObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InputCodeFragment fragment;

    public CodeResultObserver(InputCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        Object result = ((Event<?>) value).getContentIfNotHandled();
        if (result instanceof Result.Success) {
            // Set first, so that the flow is not saved again as the screen pauses.
            fragment.leaving = true;
            SignInNavigation.leave(fragment, fragment.getViewModel().repository);
        } else if (result instanceof Result.Error) {
            ToastHelper.showToast(fragment, fragment.getString(R.string.code_check_error));
            ProgressHandle binding = fragment.binding;
            if (binding != null) {
                binding.codeView.setEnteredCode("");
            }
        } else if (result instanceof Result.Failure) {
            FragmentErrors.showError(fragment, (Result<?>) result);
        }
        return Unit.INSTANCE;
    }
}
