package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * Shows the phone screen's progress bar over the submit button while a request runs.
 */
public final class ResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InputPhoneFragment fragment;

    public ResultHandler(InputPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object loading) {
        InputPhoneBinding binding = fragment.binding;
        if (binding != null) {
            boolean running = Boolean.TRUE.equals(loading);
            binding.progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
            binding.submitButton.setVisibility(running ? View.INVISIBLE : View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
