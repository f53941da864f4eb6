package unnamed;

import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * Lambda that always returns the fragment given at construction and keeps a reference to it.
 */
public final class PhoneFragmentProvider extends BaseLambda implements ZeroArgFunction {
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
