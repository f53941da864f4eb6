package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.albevio.rolly.R;
import ru.albevio.rolly.ui.activities.main.inputcode.InputCodeFragment;
import ru.albevio.rolly.ui.activities.main.inputphone.RegistrationFragment;

/**
 * The main button of a sign-in screen. On the registration screen it goes on to the phone entry.
 * On the code screen it asks for a new captcha while none is typed, and with a typed captcha it
 * asks the server for a new code.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final RegistrationFragment registrationFragment;
    public final InputCodeFragment inputCodeFragment;
    /** On the address map: closes the map without an address. */
    public final ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment mapFragment;

    public SubmitClickListener(RegistrationFragment fragment) {
        this.registrationFragment = fragment;
        this.inputCodeFragment = null;
        this.mapFragment = null;
    }

    public SubmitClickListener(InputCodeFragment fragment) {
        this.registrationFragment = null;
        this.inputCodeFragment = fragment;
        this.mapFragment = null;
    }

    public SubmitClickListener(ru.albevio.rolly.ui.activities.main.mapaddress.MapAddressFragment fragment) {
        this.registrationFragment = null;
        this.inputCodeFragment = null;
        this.mapFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (mapFragment != null) {
            NavHostFragment.findNavController(mapFragment).navigateUp();
            return;
        }
        if (registrationFragment != null) {
            NavHostFragment.findNavController(registrationFragment).navigate(R.id.action_registration_to_input_phone, null, null);
            return;
        }
        InputCodeFragment fragment = inputCodeFragment;
        ProgressHandle binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (fragment.requestToken == null || binding.captchaField.getValue().isEmpty()) {
            fragment.sendCode();
            return;
        }
        InputCodeArgs args = fragment.getArgs();
        String phone = args.phone;
        if (phone == null) {
            AuthFlowState state = fragment.getViewModel().repository.getAuthFlow();
            phone = state != null && state.phone != null ? state.phone : "";
        }
        fragment.submitCode(view, phone);
    }
}
