package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.albevio.rolly.ui.activities.main.inputphone.InputPhoneFragment;

/**
 * Back on the phone screen: the shared view model forgets the typed phone, then the screen goes
 * up. It does what FragmentObserver's kind 1 does, without the favorites screen FragmentObserver
 * also needs.
 */
public final class PhoneBackCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final InputPhoneFragment fragment;

    public PhoneBackCallback(InputPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        fragment.getViewModel().reset();
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
