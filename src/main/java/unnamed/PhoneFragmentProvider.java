/*
 * Zero-argument function (arity 0 passed to Lambda) whose every invoke returns the same
 * InputPhoneFragment it was constructed with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

public final class PhoneFragmentProvider extends Lambda implements Function0 {
    public final InputPhoneFragment fragment;

    public PhoneFragmentProvider(InputPhoneFragment inputPhoneFragment) {
        super(0);
        this.fragment = inputPhoneFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
